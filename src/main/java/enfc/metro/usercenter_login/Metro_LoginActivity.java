package enfc.metro.usercenter_login;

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
 * Login screen. Almost all methods are native, so their bodies are bound at runtime by name and
 * signature. Renaming or changing a signature breaks that binding.
 */
@NBSInstrumented
public class Metro_LoginActivity extends BaseAppCompatActivity implements View.OnClickListener, iViewMetroLogin, TraceFieldInterface {

    private EditText etPhone, etSMS;

    private Button btSendSMS;

    private View btnOk;

    SendSMSBean sendSMSBean = new SendSMSBean();

    LoginInfoBean loginInfoBean = new LoginInfoBean();

    private boolean isDealA001;
    private iPreMetroLogin preMetroLogin;
    /**
     * Intent extra keys; whoever starts this screen must use these exact strings.
     */
    public static final String INTENT_BOOLEAN_DEAL_A001 = "dealA001";
    public static final String INTENT_SHOULD_PHONE = "phoneNum";

    // 热修复：注册由补丁在运行时替换的方法
    static {
        // Registers this class with fixHelper before any method runs. The array must stay in step
        // with the native methods below.
        fixHelper.fixfunc(new int[]{9719, 9720, 9721, 9722, 9723, 9724, 9725, 9726, 9727, 9728, 9729, 9730, 9731, 9732,
                9733, 9734, 9735, 9736, 9737, 9738, 9739, 9740, 9741, 9742});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives the listener classes in this package write access to the private relateWechat flag. It
     * returns the value that was set.
     */
    static boolean access$002(Metro_LoginActivity activity, boolean relate) {
        activity.relateWechat = relate;
        return relate;
    }

    /**
     * Read-only access for the same listener classes. Each accessor returns the field as it is.
     */
    static CustomProgressDialog access$100(Metro_LoginActivity activity) {
        return activity.relateWechatDialog;
    }

    static String access$200(Metro_LoginActivity activity) {
        return activity.relateWechatId;
    }

    static iPreMetroLogin access$300(Metro_LoginActivity activity) {
        return activity.preMetroLogin;
    }

    /**
     * Native, like most lifecycle callbacks here; there is no Java body to edit.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    private native void initIntent();

    @Override
    public native void onPostResume();

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    private IWXAPI api;
    private boolean relateWechat;
    private CustomProgressDialog relateWechatDialog;
    private String relateWechatId;
    private String relateWechatNick;
    private String relateWechatIcon;

    //微信登录注册
    private native void registerWeixin();

    //点击了微信登录进行跳转
    private native void toWechat();

    /**
     * 显示绑定微信的提示框
     */
    private native void showRelateWechat();

    /**
     * 绑定微信结果反馈
     *
     * @param mSuccess
     * @param phone
     */
    @Override
    public native void relateWechatResult(boolean mSuccess, String phone);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    native void changeBtnState();

    @Override
    public native void onBackPressed();

    private ProgressDialog pDialog;

    @Override
    public native void aoteLoginFail();

    @Override
    public native void hide();

    @Override
    public native void connectRC(String token);

    @Override
    public native void showToast(String message);

    @Override
    public native void startProgressDialog();

    @Override
    public native void stopProgressDialog();

    private native void InitView();

    @Override
    public native void onClick(View v);

    /**
     * Watches the input fields. It registers with fixHelper in its own static block, the same way
     * the activity does.
     */
    private TextWatcher tWatcher = new TextWatcher() {
        static {
            fixHelper.fixfunc(new int[]{7553, 7554, 7555});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void afterTextChanged(Editable s);

        @Override
        public native void beforeTextChanged(CharSequence s, int start, int count, int after);

        @Override
        public native void onTextChanged(CharSequence s, int start, int before, int count);
    };

    private CustomProgressDialog progressDialog = null;
}
