/*
 * A password-entry dialog: onCreate inflates the layout, sets heights from the screen size stored
 * in MyApplication, wires the forget-password and cancel controls, and gives the PayPwdEditText
 * the XNumberKeyboardView to type into. When the field reports a finished entry, the text goes
 * straight to the InputFinishListener passed to the constructor. All views are looked up in
 * onCreate, so setMess and clearInput only reach them after the dialog has been shown. Callers use
 * setMess to put a message above the field and clearInput to empty it for another try.
 */
package enfc.metro.metro_mobile_car.utils_password_board;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.usercenter_security_code.ChangeSecurityCodeCheckMsg;

/**
 * 自定义密码软键盘
 */

public class SafePasswordDialog extends BaseDialog {

    private RelativeLayout SafeKeyBoard_Layout_Main;//软键盘主布局

    /**
     * Must not be null: the field's finish callback calls it with no check, so a null listener
     * fails as soon as an entry completes.
     */
    private InputFinishListener listener;
    private XNumberKeyboardView keyboardView;
    private PayPwdEditText payPwdEditText;
    private LinearLayout SafeKeyBoard_Layout2;
    private TextView SafeKeyBoard_Text_ForgetSFPw;
    private LinearLayout SafeKeyBoard_Layout_Cancel;
    private TextView SafeKeyBoard_MessText;

    /**
     * Kept so the forget-password handler can start an activity; the dialog itself is dismissed
     * first.
     */
    private Context mContext;

    public SafePasswordDialog(Context context, InputFinishListener listener) {
        super(context);
        this.listener = listener;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_layout_safepassword);

        //获取控件对象
        SafeKeyBoard_Layout_Main = (RelativeLayout) findViewById(R.id.SafeKeyBoard_Layout_Main);
        //设置宽高
        RelativeLayout.LayoutParams SafeKeyBoard_Layout_MainParams = (RelativeLayout.LayoutParams) SafeKeyBoard_Layout_Main.getLayoutParams();
        // The main layout is a fixed share of the screen height, truncated to whole pixels. For
        // example, on a 1920-pixel-high screen (int) (1920 × 0.6234) = (int) 1196.928 = 1196.
        SafeKeyBoard_Layout_MainParams.height = (int) (MyApplication.deviceHeightPixels * 0.6234);
        SafeKeyBoard_Layout_Main.setLayoutParams(SafeKeyBoard_Layout_MainParams);

        //获取控件对象
        SafeKeyBoard_Layout2 = (LinearLayout) findViewById(R.id.SafeKeyBoard_Layout2);
        //设置宽高
        RelativeLayout.LayoutParams SafeKeyBoard_Layout2Params = (RelativeLayout.LayoutParams) SafeKeyBoard_Layout2.getLayoutParams();
        // Same rule for the second row: 1920 × 0.0750 = 144 pixels.
        SafeKeyBoard_Layout2Params.height = (int) (MyApplication.deviceHeightPixels * 0.0750);
        SafeKeyBoard_Layout2.setLayoutParams(SafeKeyBoard_Layout2Params);

        //获取控件对象
        SafeKeyBoard_Text_ForgetSFPw = (TextView) findViewById(R.id.SafeKeyBoard_Text_ForgetSFPw);
        //设置点击监听
        SafeKeyBoard_Text_ForgetSFPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Closes the dialog before the next screen opens, so the keyboard is not left on
                // top when the user comes back.
                dismiss();

                Intent intent = new Intent(mContext, ChangeSecurityCodeCheckMsg.class);
                intent.putExtra("setSecurityCodeflag", "02");
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //获取控件对象
        SafeKeyBoard_Layout_Cancel = (LinearLayout) findViewById(R.id.SafeKeyBoard_Layout_Cancel);
        //设置点击监听
        SafeKeyBoard_Layout_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Cancel only dismisses; the listener is not told, so the caller sees no result at
                // all.
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //获取当前窗口
        Window window = this.getWindow();
        //判断是否为空
        if (window != null) {
            //设置dialog【SafePassword_Dialog】弹出动画
            window.setWindowAnimations(R.style.dialog_slide_bottom);
        }

        //获取键盘对象
        keyboardView = (XNumberKeyboardView) findViewById(R.id.SafeKeyBoard_XNumberKeyboardView);
        //获取自定义密码编辑框
        payPwdEditText = (PayPwdEditText) findViewById(R.id.SafeKeyBoard_Text_PayPwdEditText);
        //获取提示信息
        SafeKeyBoard_MessText = (TextView) findViewById(R.id.SafeKeyBoard_MessText);

        //设置控件宽高
        RelativeLayout.LayoutParams PayPwdEditTextParams = (RelativeLayout.LayoutParams) payPwdEditText.getLayoutParams();
        // The field is sized from both screen dimensions: 1920 × 0.0672 = 129.024, truncated to
        // 129 pixels high.
        PayPwdEditTextParams.height = (int) (MyApplication.deviceHeightPixels * 0.0672);
        // On a 1080-pixel-wide screen, 1080 × 0.7983 = 862.164, truncated to 862 pixels wide.
        PayPwdEditTextParams.width = (int) (MyApplication.deviceWidthPixels * 0.7983);
        payPwdEditText.setLayoutParams(PayPwdEditTextParams);
        //初始化
        payPwdEditText.initStyle(keyboardView, R.drawable.safepassword_edit_num_bg, 6, 0.66f, R.color.color_Gray_DDDDDD, R.color.color_Black_000000, 30);
        //设置监听
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {//密码输入完成
                // The entered text is passed on unchanged; the dialog stays open, so the caller
                // decides whether to dismiss it or call clearInput and setMess.
                listener.inputFinish(str);
            }
        });
    }

    /**
     * 清空密码
     */
    public void clearInput() {
        // The field only exists once onCreate has run, so before the dialog is shown this call
        // does nothing.
        if (payPwdEditText != null) {
            //清空密码输入框已经输入的值
            payPwdEditText.clearText();
        }
    }

    /**
     * 设置提示信息
     *
     * @param mess 提示信息
     */
    public void setMess(String mess) {
        // Has no null guard: SafeKeyBoard_MessText is assigned in onCreate, so calling this before
        // the dialog is shown throws.
        SafeKeyBoard_MessText.setText(mess);
    }

    /**
     * 输入完成监听接口
     */
    public interface InputFinishListener {
        /**
         * Receives the full text from the password field once it reports that entry is finished.
         */
        void inputFinish(String text);
    }

}
