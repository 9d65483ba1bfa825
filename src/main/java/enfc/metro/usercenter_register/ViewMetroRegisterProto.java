package enfc.metro.usercenter_register;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;

import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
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
     * The window size stays 0 until a native method sets it. Do not divide by these values before
     * then.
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
        // Runs once at class load, before any native method of the activity can be called.
        fixHelper.fixfunc(new int[]{2170, 2171, 2172, 2173, 2174, 2175, 2176, 2177, 2178, 2179, 2180, 2181, 2182, 2183,
                2184, 2185, 2186});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    /**
     * @param id 控件id
     * @param <T>部件
     * @return 页面对象
     */
    protected native <T> T $(int id);

    @Override
    protected native void onCreate(Bundle savedInstanceState);


    private native void initIntent();

    protected native void initView();


    /**
     * Accepts any CheckableInfo, for example a VerifyInfo whose getErrorCode is 0 once the phone
     * number passed.
     */
    protected native boolean checkPhoneNumAndPWDAndVerification(CheckableInfo data);


    /**
     * 进行验证码校验
     * @param mess 验证码信息
     */
    public native void checkMessCode(String mess);


    /**
     * 向服务器发送验证请求
     */
    protected native void sendVerifyRequest(String phoneStr, String errorStr);

    @Override
    public native void sendMessCodeResult(boolean res);

    private native void resetSendMsg();


    @Override
    public native void startProgressDialog(String dialogStr);

    @Override
    public native void stopProgressDialog();


    @Override
    protected native void onDestroy();

    @Override
    public native void showSingleBtnDialog(String code, String mess);

    @Override
    public native void showToast(String mess);

    @Override
    public native void hide();


}
