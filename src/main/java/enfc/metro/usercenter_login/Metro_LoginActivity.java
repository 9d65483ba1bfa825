/*
 * Drives the login screen as the view side of an iPreMetroLogin presenter. onClick sorts clicks by
 * view id: the send-code button and the no-code tip's result go through sendSMS, the login button
 * checks a LoginInfoBean and passes it on, and the WeChat button sends an auth request. onResume
 * picks up the code that the WeChat reply leaves in TencentWechatUtil. The presenter answers
 * through the iViewMetroLogin methods here: toasts, the progress dialog, aoteLoginFail, hide,
 * connectRC and relateWechatResult. When the intent carried a WeChat id, hide() shows the tie
 * offer instead of finishing, and its two buttons reach private state through the static
 * accessors.
 */
package enfc.metro.usercenter_login;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import enfc.metro.R;
import enfc.metro.custom.dialog.ProgressDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.net.Logger;
import enfc.metro.tools.TencentWechatUtil;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_register.NoMessCodeActivity;
import enfc.metro.usercenter_register.UserRuleActivity;
import enfc.metro.usercenter_register.ViewMetroRegisterProto;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Login screen: phone and SMS code (a new phone is registered by its first login), WeChat sign-in,
 * the "no SMS code?" tip and the user agreement. After login it offers to tie the WeChat id that a
 * register screen handed in.
 */
@NBSInstrumented
public class Metro_LoginActivity extends BaseAppCompatActivity implements View.OnClickListener, iViewMetroLogin, TraceFieldInterface {

    private EditText etPhone, etSMS;

    private Button btSendSMS;

    private View btnOk;

    /**
     * One bean is reused for every code request, so each call overwrites the phone and types set
     * by the one before.
     */
    SendSMSBean sendSMSBean = new SendSMSBean();

    /**
     * This bean is reused for every login attempt, and onClick overwrites its phone and code on
     * each press.
     */
    LoginInfoBean loginInfoBean = new LoginInfoBean();

    /**
     * Set from the intent by initIntent and read only to show the expired-login toast.
     */
    private boolean isDealA001;
    /**
     * Created in onCreate before InitView, because InitView hands it the send-code button.
     */
    private iPreMetroLogin preMetroLogin;
    public static final String INTENT_BOOLEAN_DEAL_A001 = "dealA001";
    public static final String INTENT_SHOULD_PHONE = "phoneNum";

    // 热修复：注册由补丁在运行时替换的方法
    static {
        // Registers this class with fixHelper before any method runs. The array must stay in step
        // with the methods below.
        fixHelper.fixfunc(new int[]{9719, 9720, 9721, 9722, 9723, 9724, 9725, 9726, 9727, 9728, 9729, 9730, 9731, 9732,
                9733, 9734, 9735, 9736, 9737, 9738, 9739, 9740, 9741, 9742});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The static accessors let the separate listener classes read and write this activity's
     * private WeChat-tie state; setRelateWechat returns the value it stored.
     */
    static boolean setRelateWechat(Metro_LoginActivity activity, boolean relate) {
        activity.relateWechat = relate;
        return relate;
    }

    /**
     * This stays null until showRelateWechat has run once.
     */
    static CustomProgressDialog getRelateWechatDialog(Metro_LoginActivity activity) {
        return activity.relateWechatDialog;
    }

    static String getRelateWechatId(Metro_LoginActivity activity) {
        return activity.relateWechatId;
    }

    static iPreMetroLogin getPreMetroLogin(Metro_LoginActivity activity) {
        return activity.preMetroLogin;
    }

    /** The request code of the "no SMS code?" tip, which answers 1 to ask for a voice code. */
    private static final int REQUEST_NO_MESS_CODE = 1;
    /** The app id that WXEntryActivity registers too. */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metro_login);
        // The order matters: the presenter must exist before InitView uses it, and the views must
        // exist before initIntent may fill etPhone.
        preMetroLogin = new PreMetroLogin(this);
        InitView();
        initIntent();
        registerWeixin();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced first so initIntent reads the new extras, which reset the
        // A001 flag and the WeChat id; a phone is filled in only when one is given, so an earlier
        // one stays otherwise.
        setIntent(intent);
        initIntent();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /** The phone to fill in, a forced re-login (A001), and the WeChat id to tie after login. */
    private void initIntent() {
        Intent intent = getIntent();
        isDealA001 = intent.getBooleanExtra(INTENT_BOOLEAN_DEAL_A001, false);
        String phone = intent.getStringExtra(INTENT_SHOULD_PHONE);
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        relateWechatId = intent.getStringExtra(ViewMetroRegisterProto.INTENT_SHOULD_WECHATID);
        relateWechatNick = intent.getStringExtra(ViewMetroRegisterProto.INTENT_SHOULD_WECHATNICK);
        relateWechatIcon = intent.getStringExtra(ViewMetroRegisterProto.INTENT_SHOULD_WECHATICON);
        // The offer is made only for a non-empty id; a null or "" extra leaves the flag false, so
        // hide() just finishes.
        relateWechat = !TextUtils.isEmpty(relateWechatId);
        if (isDealA001) {
            showToast("登录已失效，请重新登录");
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /** Listens for replies while shown; signs in with the code a WeChat answer brought. */
    @Override
    protected void onResume() {
        super.onResume();
        // This registers again on every resume; the matching unregister calls are in onStop, when
        // finishing, and in onDestroy.
        preMetroLogin.RegisterEventBus();
        // The WeChat reply code is static shared state. It is cleared after use so that a later
        // resume does not start a second login with the same code.
        if (!TextUtils.isEmpty(TencentWechatUtil.respCode)) {
            startProgressDialog();
            preMetroLogin.loginByWechat(this);
            TencentWechatUtil.respCode = "";
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops listening as soon as the screen is finishing, instead of waiting for onDestroy.
        if (isFinishing()) {
            preMetroLogin.unRegisterEventBus();
        }
    }

    /** Stops listening when the screen goes, also where a reply closed it while it was stopped. */
    @Override
    protected void onDestroy() {
        preMetroLogin.unRegisterEventBus();
        super.onDestroy();
    }

    private IWXAPI api;
    private boolean relateWechat;
    private CustomProgressDialog relateWechatDialog;
    private String relateWechatId;
    private String relateWechatNick;
    private String relateWechatIcon;

    //微信登录注册
    private void registerWeixin() {
        // Registering under the same app id lets WeChat send its auth replies back to this app.
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
    }

    //点击了微信登录进行跳转
    private void toWechat() {
        // Without the WeChat client only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "metro_login_wechat";
        api.sendReq(req);
    }

    /**
     * 显示绑定微信的提示框
     */
    private void showRelateWechat() {
        // Each call builds a new dialog, and it cannot be cancelled, so the user has to pick one
        // of its two buttons.
        relateWechatDialog = new CustomProgressDialog(this);
        relateWechatDialog.setContentView(R.layout.dialog_relate_wechat);
        relateWechatDialog.setMessage(getString(R.string.relate_wechat_ask));
        relateWechatDialog.setCancelable(false);
        relateWechatDialog.show();
        // The buttons are looked up in the dialog's own layout, set just above, rather than in the
        // activity's layout.
        relateWechatDialog.findViewById(R.id.relateWechat_Cancel).setOnClickListener(new Metro_LoginActivity$3(this));
        relateWechatDialog.findViewById(R.id.relateWechat_OK).setOnClickListener(new Metro_LoginActivity$4(this));
    }

    /**
     * 绑定微信结果反馈
     *
     * @param mSuccess
     * @param phone
     */
    @Override
    public void relateWechatResult(boolean mSuccess, String phone) {
        // On failure the second argument is shown as the toast text. The confirm handler has
        // already cleared the relate flag, so hide() then finishes the screen.
        relateWechatDialog.dismiss();
        showToast(mSuccess ? "关联成功" : phone);
        hide();
    }

    /** The tip answers 1 when the user wants the code by a voice call. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 1 asks for a voice code ("02"); any other result, including a plain
        // back press, does nothing.
        if (requestCode == REQUEST_NO_MESS_CODE && resultCode == 1) {
            sendSMS("02");
        }
    }

    /** Login is offered once both a phone and a code are typed. */
    void changeBtnState() {
        // Trimming means blanks do not count: a typed phone with a code of "   " leaves the button
        // disabled with the grey background. InitView, the text watcher and aoteLoginFail all call
        // this.
        boolean ready = etPhone.getText().toString().trim().length() > 0
                && etSMS.getText().toString().trim().length() > 0;
        btnOk.setEnabled(ready);
        btnOk.setBackgroundResource(ready ? R.drawable.pic_bg_btn : R.drawable.bg_color_bdc7ce);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private ProgressDialog pDialog;

    /** A refused login: the button is offered again. */
    @Override
    public void aoteLoginFail() {
        changeBtnState();
    }

    /** The login is done: the screen closes, once the user has answered the WeChat offer. */
    @Override
    public void hide() {
        // While a WeChat id is waiting to be tied, the offer dialog comes up and the screen stays
        // open until one of its buttons runs.
        if (relateWechat) {
            showRelateWechat();
        } else {
            finish();
        }
    }

    @Override
    public void connectRC(String token) {
        // The outcome of the connection is only logged; there is no retry and nothing is shown to
        // the user.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Logger.e("onTokenIncorrect");
            }

            @Override
            public void onSuccess(String s) {
                Logger.e("onSuccess userid:" + s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                Logger.e("onError errorcode:" + e.getValue());
            }
        });
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startProgressDialog() {
        // The dialog is built on first use and reused after that; stopProgressDialog does nothing
        // if it was never built.
        if (pDialog == null) {
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("请稍候...");
        }
        pDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    private void InitView() {
        etPhone = (EditText) findViewById(R.id.etPhone);
        etSMS = (EditText) findViewById(R.id.etSMS);
        btSendSMS = (Button) findViewById(R.id.btSendSMS);
        btnOk = findViewById(R.id.btnOk);
        // The back button uses its own listener class, while every other control goes through
        // onClick.
        findViewById(R.id.Login_Back).setOnClickListener(new Metro_LoginActivity$1(this));
        btSendSMS.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        findViewById(R.id.Login_Wechat).setOnClickListener(this);
        findViewById(R.id.Login_NoMessCode).setOnClickListener(this);
        findViewById(R.id.Login_UserRule).setOnClickListener(this);
        etPhone.addTextChangedListener(tWatcher);
        etSMS.addTextChangedListener(tWatcher);
        preMetroLogin.setSendSMSView(btSendSMS);
        // Sets the disabled state before anything has been typed.
        changeBtnState();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btSendSMS:
                sendSMS("01");
                break;
            case R.id.btnOk:
                loginInfoBean.setPhoneNum(etPhone.getText().toString());
                loginInfoBean.setMessCode(etSMS.getText().toString());
                // A nonzero error code from the bean means its input check failed: the message is
                // shown, and the button stays enabled.
                if (loginInfoBean.getErrorCode() != 0) {
                    showToast(loginInfoBean.getErrorInfo());
                    break;
                }
                // The button is disabled while the request is pending, and aoteLoginFail turns it
                // on again through changeBtnState.
                btnOk.setEnabled(false);
                preMetroLogin.sendLoginRequest(loginInfoBean);
                break;
            case R.id.Login_Wechat:
                toWechat();
                break;
            case R.id.Login_NoMessCode:
                startActivityForResult(new Intent(this, NoMessCodeActivity.class), REQUEST_NO_MESS_CODE);
                break;
            case R.id.Login_UserRule:
                startActivity(new Intent(this, UserRuleActivity.class));
                break;
            default:
                break;
        }
    }

    /** Asks for a login code to the typed phone: by SMS ("01") or by a voice call ("02"). */
    private void sendSMS(String notificationType) {
        sendSMSBean.setPhoneNum(etPhone.getText().toString());
        // The bean checks the phone when it is set; a nonzero code stops the request before it
        // reaches the presenter.
        if (sendSMSBean.getErrorCode() != 0) {
            showToast(sendSMSBean.getErrorInfo());
            return;
        }
        // The verification code type is always "01"; only the notification type changes between
        // SMS and a voice call.
        sendSMSBean.setVerificationCodeType("01");
        sendSMSBean.setNotificationType(notificationType);
        preMetroLogin.sendSMSRequest(sendSMSBean);
    }

    /**
     * After each edit to either field, the watcher re-evaluates the login button.
     */
    private TextWatcher tWatcher = new TextWatcher() {
        static {
            fixHelper.fixfunc(new int[]{7553, 7554, 7555});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            changeBtnState();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    private CustomProgressDialog progressDialog = null;
}
