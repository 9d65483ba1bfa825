package enfc.metro.usercenter_register;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.Metro_CheckMessCode;
import enfc.metro.tools.CustomCountDownTimer;
import enfc.metro.toolview.CustomProgressDialog;

/**
 * Metro注册页面
 */
public abstract class ViewMetroRegisterProto extends BaseAppCompatActivity implements View.OnClickListener ,iViewMetroRegister{

    /**
     * Intent extra keys for WeChat linking. Senders must use these constants so the keys match.
     */
    public static final String INTENT_SHOULD_WECHATNICK = "wechatNick";
    public static final String INTENT_SHOULD_WECHATICON = "wechatIcon";
    public static final String INTENT_SHOULD_WECHATID = "wechatId";
    protected String relateWechatNick,relateWechatIcon;
    protected boolean relateWechat;
    /**
     * The window size stays 0 until onCreate sets it. Do not divide by these values before then.
     */
    protected int windowHeight = 0;
    protected int windowWidth = 0;

    /**
     * Stays null until a dialog is created, so check it before dismissing.
     */
    protected CustomProgressDialog progressDialog = null;
    protected CustomCountDownTimer CDTimer;
    boolean needLogin;

    /**
     * Starts as true. The class shows nothing that clears it.
     */
    boolean isFirst = true;

    protected iPreMetroRegister presenter;

    /**
     * 是否发送过验证过密码请求
     */
    protected boolean hasSendVerifyRequest;

    /**
     * 关联的微信id
     */
    protected String relateWechatId = "";

    /**输入手机号，输入验证码的视图及按钮
     *
     */
    protected EditText etPhone,etSMSVerify;
    protected Button btnSMSVerify,btnOK;

    protected MetroTipDialog MDialog;

    static {
        // Runs once at class load, before any method of the activity can be called.
        fixHelper.fixfunc(new int[]{2170, 2171, 2172, 2173, 2174, 2175, 2176, 2177, 2178, 2179, 2180, 2181, 2182, 2183,
                2184, 2185, 2186});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    /** Listens for the replies while shown. */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.RegisterEventBus();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * @param id 控件id
     * @param <T>部件
     * @return 页面对象
     */
    protected <T> T $(int id) {
        return find(id);
    }

    /** A subclass sets its layout and calls initView. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        windowWidth = getResources().getDisplayMetrics().widthPixels;
        windowHeight = getResources().getDisplayMetrics().heightPixels;
        CDTimer = CustomCountDownTimer.getInstance(getClass());
        presenter = new PreMetroRegister();
        presenter.init(this);
        initIntent();
    }


    /** The WeChat id (nick, icon) to tie to the phone once it is registered. */
    private void initIntent() {
        Intent intent = getIntent();
        relateWechatId = intent.getStringExtra(INTENT_SHOULD_WECHATID);
        relateWechatNick = intent.getStringExtra(INTENT_SHOULD_WECHATNICK);
        relateWechatIcon = intent.getStringExtra(INTENT_SHOULD_WECHATICON);
        relateWechat = !TextUtils.isEmpty(relateWechatId);
        if (relateWechatId == null) {
            relateWechatId = "";
        }
    }

    /** The phone and code fields and their buttons; the send button follows the countdown. */
    protected void initView() {
        etPhone = $(R.id.etPhone);
        etSMSVerify = $(R.id.etSMSVerify);
        btnSMSVerify = $(R.id.btnSMSVerify);
        btnOK = $(R.id.btnOK);
        btnSMSVerify.setOnClickListener(this);
        btnOK.setOnClickListener(this);
        CDTimer.setView(btnSMSVerify);
        new Handler().postDelayed(new ViewMetroRegisterProtoRunnable(this), 1000);
    }


    /**
     * Accepts any CheckableInfo, for example a VerifyInfo whose getErrorCode is 0 once the phone
     * number passed.
     */
    protected boolean checkPhoneNumAndPWDAndVerification(CheckableInfo data) {
        if (data.getErrorCode() != 0) {
            showToast(data.getErrorInfo());
            return false;
        }
        return true;
    }


    /**
     * 进行验证码校验
     * @param mess 验证码信息
     */
    public void checkMessCode(String mess) {
        String phone = etPhone.getText().toString().trim();
        int errorCode = CheckInfo.checkMessCode(mess, CheckInfo.checkPhone(phone, 0));
        if (errorCode != 0) {
            showToast(CheckInfo.getErrorInfo(errorCode));
            return;
        }
        startProgressDialog("请稍候...");
        presenter.checkMessCode(new Metro_CheckMessCode(1, phone, mess.trim()));
    }


    /**
     * 向服务器发送验证请求
     */
    /** Asks for a code by SMS; a refused phone shows errorStr, or the check's message without one. */
    protected void sendVerifyRequest(String phoneStr, String errorStr) {
        VerifyInfo info = new VerifyInfo();
        info.setPhoneNum(phoneStr);
        if (info.getErrorCode() != 0) {
            showToast(TextUtils.isEmpty(errorStr) ? info.getErrorInfo() : errorStr);
            return;
        }
        info.setVerificationCodeType("01");
        info.setNotificationType("01");
        hasSendVerifyRequest = true;
        startProgressDialog("请稍候...");
        presenter.sendVerifyRequest(info);
        CDTimer.start();
    }

    /** The register request's outcome: on success the dialog's button goes on to log in. */
    @Override
    public void sendMessCodeResult(boolean res) {
        stopProgressDialog();
        needLogin = res;
        if (!res) {
            resetSendMsg();
        }
    }

    /** Stops the countdown so that a new code can be asked for at once. */
    private void resetSendMsg() {
        CDTimer.cancel();
        CDTimer.onFinish();
    }


    @Override
    public void startProgressDialog(String dialogStr) {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.setMessage(dialogStr);
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        stopProgressDialog();
        presenter.unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    public void showSingleBtnDialog(String code, String mess) {
        MDialog = new MetroTipDialog(this).setMessage(mess).setCancelable(false)
                .setPositiveButton(needLogin ? "去登录" : "确定", needLogin
                        ? new ViewMetroRegisterProtoLoginClick(this) : new ViewMetroRegisterProtoDismissClick(this));
        MDialog.show();
        MDialog.setCanleBtnGone();
    }

    @Override
    public void showToast(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_SHORT).show();
    }

    /** Hides the keyboard. */
    @Override
    public void hide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


}
