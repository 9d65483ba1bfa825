/*
 * A numeric keypad view that inflates its key layout into itself, collects pressed digits into a
 * buffer capped at maxLength, and reports each change to one optional listener. Every key goes
 * through onClick. It sends digits to InputNumber, the delete key to DelNumber and the btn_ok key
 * to ClearNumber. Each of these edits sb_PwdNum and then hands the listener the root view and that
 * same buffer object. formatNumber empties the buffer without any callback, so a caller that
 * resets it must update its own display. All three constructors run getView, so the buttons exist
 * before any listener can be set.
 */
package enfc.metro.custom.numberkeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;

/**
 * 密码键盘 自定义组件
 *
 */
@NBSInstrumented
public class NumKeyPad extends LinearLayout implements View.OnClickListener {
	private Context mContext;
	private View mView;
	/**
	 * Holds the digits entered so far. It is created in getView and passed by reference to every
	 * callback, so a listener that keeps it sees later edits.
	 */
	private StringBuffer sb_PwdNum;

	private Button btn_num_one; // 数字键 1
	private Button btn_num_two; // 数字键 2
	private Button btn_num_three; // 数字键 3
	private Button btn_num_fore; // 数字键 4
	private Button btn_num_five; // 数字键 5
	private Button btn_num_six; // 数字键 6
	private Button btn_num_seven; // 数字键 7
	private Button btn_num_eight; // 数字键 8
	private Button btn_num_nine; // 数字键 9
	private Button btn_num_zero; // 数字键 0

	private Button btn_del; // 退格键

	private ImageButton btn_ok; // 清除键

	private NumKeyPadClickListener numKeyPadClickListener = null;

	/**
	 * Digit cap enforced in InputNumber. With 6, a seventh press leaves the buffer at six digits
	 * but still fires InputPwd.
	 */
	private int maxLength = 6;

	public NumKeyPad(Context context) {
		super(context);
		getView(context);
	}

	public NumKeyPad(Context context, AttributeSet attrs) {
		super(context, attrs);
		getView(context);
	}

	/**
	 * Only one listener is kept: a later call replaces the earlier one, and null stops all
	 * callbacks.
	 */
	public void setNumKeyPadClickListener(
			NumKeyPadClickListener numKeyPadClickListener) {
		this.numKeyPadClickListener = numKeyPadClickListener;
	}

	/** The same as setNumKeyPadClickListener, under the name some screens call. */
	public void setOnNumKeyPadClickListener(NumKeyPadClickListener numKeyPadClickListener) {
		setNumKeyPadClickListener(numKeyPadClickListener);
	}

	@SuppressLint("NewApi")
	public NumKeyPad(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		getView(context);
	}

	/**
	 * 初始化键盘界面 并为 btn添加监听器
	 *
	 * @param mContext
	 *            上下文
	 */
	private void getView(Context mContext) {
		this.mContext = mContext;
		LayoutInflater mInflater = LayoutInflater.from(mContext);
		// Inflating with this as root attaches the layout's views to this LinearLayout, so the
		// findViewById calls below and in InputNumber search that tree.
		mView = mInflater.inflate(R.layout.numberkeyboard, this);
		btn_num_one = (Button) mView.findViewById(R.id.btn_num_one);
		btn_num_two = (Button) mView.findViewById(R.id.btn_num_two);
		btn_num_three = (Button) mView.findViewById(R.id.btn_num_three);
		btn_num_fore = (Button) mView.findViewById(R.id.btn_num_fore);
		btn_num_five = (Button) mView.findViewById(R.id.btn_num_five);
		btn_num_six = (Button) mView.findViewById(R.id.btn_num_six);
		btn_num_seven = (Button) mView.findViewById(R.id.btn_num_seven);
		btn_num_eight = (Button) mView.findViewById(R.id.btn_num_eight);
		btn_num_nine = (Button) mView.findViewById(R.id.btn_num_nine);
		btn_num_zero = (Button) mView.findViewById(R.id.btn_num_zero);
		btn_del = (Button) mView.findViewById(R.id.btn_del);
		btn_ok = (ImageButton) mView.findViewById(R.id.btn_ok);

		sb_PwdNum = new StringBuffer(); // 输入的密码字符串 6位数字
		btn_num_one.setOnClickListener(this);
		btn_num_two.setOnClickListener(this);
		btn_num_three.setOnClickListener(this);
		btn_num_fore.setOnClickListener(this);
		btn_num_five.setOnClickListener(this);
		btn_num_six.setOnClickListener(this);
		btn_num_seven.setOnClickListener(this);
		btn_num_eight.setOnClickListener(this);
		btn_num_nine.setOnClickListener(this);
		btn_num_zero.setOnClickListener(this);
		btn_del.setOnClickListener(this);
		btn_ok.setOnClickListener(this);

	}

	/**
	 * 监听器实现
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// 将输入的密码 放入 StringBuffer sb_PwdNum字符串中去
			case R.id.btn_num_one:
			case R.id.btn_num_two:
			case R.id.btn_num_three:
			case R.id.btn_num_fore:
			case R.id.btn_num_five:
			case R.id.btn_num_six:
			case R.id.btn_num_seven:
			case R.id.btn_num_eight:
			case R.id.btn_num_nine:
			case R.id.btn_num_zero:
				InputNumber(v.getId());
				break;
			// 点击退格键 删掉 输入的密码字符串 最后面的一个数字
			case R.id.btn_del:
				DelNumber();
				break;
			// 点击 清除键 清空 输入的密码字符串
			case R.id.btn_ok:
				ClearNumber();

				break;
		}
	}

	/**
	 * 将输入的密码 放入 StringBuffer sb_PwdNum字符串中去
	 *
	 * @param viewId
	 *            被点击的数字键 id
	 */
	private void InputNumber(int viewId) {
		if (sb_PwdNum.length() < maxLength) {
			// The appended character is the button's label text, so the buffer's contents follow
			// whatever text the layout gives each key.
			sb_PwdNum.append(((Button) findViewById(viewId)).getText()
					.toString());
		}
		// Runs even when the cap blocked the append, so a listener can be handed an unchanged
		// six-digit buffer again.
		if (null != numKeyPadClickListener) {
			numKeyPadClickListener.InputPwd(mView, sb_PwdNum);
		}
	}

	/**
	 * 点击退格键 删掉 输入的密码字符串 最后面的一个数字
	 *
	 */
	private void DelNumber() {
		// The guard makes delete on an empty buffer a no-op that still notifies the listener.
		if (sb_PwdNum.length() > 0) {
			sb_PwdNum.deleteCharAt(sb_PwdNum.length() - 1);
		}
		if (null != numKeyPadClickListener) {
			numKeyPadClickListener.DeletePwd(mView, sb_PwdNum);
		}
	}

	/**
	 * 点击清除键 清空 输入的密码字符串
	 */
	private void ClearNumber() {
		sb_PwdNum.delete(0, sb_PwdNum.length()); // 清空 输入的密码字符串
		if (null != numKeyPadClickListener) {
			numKeyPadClickListener.ClearPwd(mView, sb_PwdNum);
		}
	}

	/**
	 * 清空键盘已输入的密码字符串
	 */
	public void formatNumber() {
		sb_PwdNum.delete(0, sb_PwdNum.length());
	}

	/**
	 * 密码键盘事件监听器
	 *
	 */
	public interface NumKeyPadClickListener {
		public void InputPwd(View mView, StringBuffer pwdNum);

		public void DeletePwd(View mView, StringBuffer pwdNum);

		public void ClearPwd(View mView, StringBuffer pwdNum);
	}

}
