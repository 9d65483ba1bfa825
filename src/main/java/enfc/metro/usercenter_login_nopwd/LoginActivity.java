/*
 * Holds the phone-and-SMS login screen's state, while its lifecycle, click, validation and
 * presenter-callback methods are declared native, so only the fields and the text watcher carry
 * Java logic here. The WeChat-link dialog state lives in package-private fields that
 * LoginActivity$3 and LoginActivity$4 read and write directly.
 */
package enfc.metro.usercenter_login_nopwd;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import enfc.metro.custom.dialog.ProgressDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.toolview.CustomProgressDialog;

/**
 * 地铁登陆界面
 */
@NBSInstrumented
public class LoginActivity extends BaseAppCompatActivity implements View.OnClickListener, iViewMetroLogin,
        TraceFieldInterface {
    /**
     * Intent extra key "phoneNum".
     */
    public static final String INTENT_SHOULD_PHONE = "phoneNum";
    /**
     * Package-private because LoginActivity$4 calls relateWechat on it directly.
     */
    iPreMetroLogin preMetroLogin;

    private Button btSendSMS;
    private View btnOk;
    private EditText etPhone;
    private EditText etSMS;
    private IWXAPI api;//微信登录
    /**
     * Hold the SMS-request and login inputs for this screen; LoginInfoBean keeps only its first
     * validation error, so one instance per screen carries any earlier error forward.
     */
    SendSMSBean sendSMSBean = new SendSMSBean();
    LoginInfoBean loginInfoBean = new LoginInfoBean();

    private ProgressDialog pDialog;

    /**
     * Set and read by this class and cleared by both dialog buttons in LoginActivity$3 and
     * LoginActivity$4.
     */
    boolean relateWechat;
    /**
     * Read by LoginActivity$4 when the link is confirmed.
     */
    String relateWechatId;
    private String relateWechatIcon;
    private String relateWechatNick;
    /**
     * Dismissed by LoginActivity$3.
     */
    CustomProgressDialog relateWechatDialog;

    //EditText输入框改变通知
    private TextWatcher tWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Only this callback acts, so the button state is checked once per edit, after the text
        // has changed.
        @Override
        public void afterTextChanged(Editable s) {
            changeBtnState();
        }
    };

    /**
     * Starts null, separate from pDialog and relateWechatDialog.
     */
    private CustomProgressDialog progressDialog = null;

    // the native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{4888, 4889, 4890, 4891, 4892, 4893, 4894, 4895, 4896, 4897, 4898, 4899, 4900, 4901,
                4902, 4903, 4904, 4905, 4906, 4907, 4908, 4909});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void InitView();

    private native void registerWeixin();

    private native void toWechat();

    //显示关联微信界面
    private native void showRelateWechat();

    //关联微信结果
    @Override
    public native void relateWechatResult(boolean success, String message);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onNewIntent(Intent intent);


    @Override
    public native void onClick(View v);

    //验证按钮是否可以点击
    native void changeBtnState();

    @Override
    public native void connectRC(String token);

    @Override
    public native void aoteLoginFail();

    @Override
    public native void startProgressDialog();

    @Override
    public native void stopProgressDialog();

    @Override
    public native void showToast(String message);

    @Override
    public native void hide();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    public native void onStart();

    @Override
    public native void onStop();
}
