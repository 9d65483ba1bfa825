/*
 * SMS step that comes before the security-code screen. It shows the user's phone number, sends a
 * verification code to that number and submits the typed code for checking. The confirm button is
 * enabled only while the trimmed entry is six characters long. When sendMessCodeResult reports
 * success, it opens the code-entry screen and passes on the flag it was started with, or "0" if
 * there was none.
 */
package enfc.metro.usercenter_security_code;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.model.Metro_CheckMessCode;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_register.ViewMetroRegisterProto;

/**
 * 修改支付密码
 */
@NBSInstrumented
public class ChangeSecurityCodeCheckMsg extends ViewMetroRegisterProto implements
		TraceFieldInterface {

	/**
	 * Extra read in initView. Its value goes on unchanged to the code-entry screen.
	 */
	public static final String INTENT_STRING_FLAG = "setSecurityCodeflag";

	private TextView ChangeSecurityCodeFgA_PhoneNum;
	private String setSecurityCodeflag;
	/**
	 * Points to the most recently created instance so other screens can reach it. It is cleared
	 * when that instance is destroyed.
	 */
	public static ChangeSecurityCodeCheckMsg intance;

	MyApplication myApplication;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_security_code_check_msg);
		intance = this;
		myApplication = MyApplication.getAppInstance();
		initView();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Rewritten on every start, so a phone number changed while the user was away shows when
		// they return.
		ChangeSecurityCodeFgA_PhoneNum.setText(myApplication
				.getmMetro_UserInfo().getPhone());

	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// The comparison keeps a newer instance's reference when an older instance is destroyed
		// later.
		if (intance == this) {
			intance = null;
		}

		super.onDestroy();
	}

	@Override
	protected void initView() {
		super.initView();
		// The watcher is a field set up at construction, so it already exists here. It needs the
		// text field from super.initView.
		etSMSVerify.addTextChangedListener(textWatcher);
		ChangeSecurityCodeFgA_PhoneNum = (TextView) findViewById(R.id.ChangeSecurityCodeFgA_PhoneNum);

		Intent intent = getIntent();
		setSecurityCodeflag = intent.getStringExtra(INTENT_STRING_FLAG);
		// Example: with no extra the flag becomes "0", and the "02" sent from the code screen is
		// kept as it is.
		setSecurityCodeflag = (setSecurityCodeflag == null) ? "0"
				: setSecurityCodeflag;

		findViewById(R.id.changesecuritycode_title_ivw_backto).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

		myApplication = MyApplication.getAppInstance();

	}

	@Override
	public void hide() {
		finish();
	}

	/** A code is sent to the user's own phone, then checked (the check of a password reset). */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnSMSVerify:
				// The second argument is passed as null. The send itself is done by the base
				// class.
				sendVerifyRequest(UserUtil.GetPhone(), null);
				break;
			case R.id.btnOK:
				startProgressDialog("请稍候...");
				// The entry is trimmed, as in the watcher, so spaces do not count toward the six
				// characters.
				presenter.checkMessCode(new Metro_CheckMessCode(2, UserUtil.GetPhone(), etSMSVerify.getText().toString().trim()));
				break;
			default:
				break;
		}
	}

	/** The code was right: the new security code is entered next, as a forgotten one (the flag). */
	@Override
	public void sendMessCodeResult(boolean res) {
		// The base handling runs first, for failure as well as success.
		super.sendMessCodeResult(res);
		if (res) {
			Intent intent = new Intent(this, ChangeSecurityCodeCheckSecurityCode.class);
			// The String flag goes under a key that the next screen reads as a String after its
			// boolean lookup falls back to false.
			intent.putExtra(ChangeSecurityCodeCheckSecurityCode.INTENT_BOOLEAN_INITIAL_SECURITY_CODE, setSecurityCodeflag);
			startActivity(intent);
		}
	}

	/** The check's message, in a toast: on success this screen has already gone on. */
	@Override
	public void showSingleBtnDialog(String title, String content) {
		showToast(content);
	}

	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Example: "12345" disables the button and sets the other background, while "123456"
			// or " 123456 " enables it.
			if (etSMSVerify.getText().toString().trim().length() == 6) {
				btnOK.setEnabled(true);
				btnOK.setBackgroundResource(R.drawable.pic_bg_btn);
			} else {
				btnOK.setEnabled(false);
				btnOK.setBackgroundResource(R.drawable.bg_color_bdc7ce);
			}
		}
	};

}
