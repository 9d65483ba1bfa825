package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.jungly.gridpasswordview.GridPasswordView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.application.MyApplication;
import enfc.metro.custom.numberkeyboard.NumKeyPad;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_security_code.PreChangeSecurityCode;
import enfc.metro.usercenter_security_code.iViewChangeSecurityCode;

/**
 * Description  iView层
 */
@NBSInstrumented
public class ChangeUserPhoneCheckSecuritycode extends BaseAppCompatActivity implements View.OnClickListener, iViewChangeSecurityCode,TraceFieldInterface {
    static {
        // Runs once at class load, before any native method of this class is called.
        fixHelper.fixfunc(new int[]{5572, 5573, 5574, 5575, 5576, 5577, 5578, 5579, 5580, 5581, 5582, 5583, 5584});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private MyApplication application;
    private NumKeyPad numKeyPad;

    /**
     * Static, so an instance stored here outlives its own screen until the field is overwritten or
     * set to null.
     */
    static ChangeUserPhoneCheckSecuritycode viewMetroChangeUserPhone_a;

    //P层
    PreChangeSecurityCode preMetroChangeUserPhone;

    //界面布局
    private GridPasswordView passWord_view;
    //输入的密码
    private String InputPassWord = "";
    private int detchTime = 5;
    /**
     * Runnables posted to a Handler keep the activity reachable until they run or are removed.
     */
    private Handler mHandler;
    private Button ChangeUserPhoneA_Btn_ChangePw;
    /**
     * Stays null until a dialog is built, so stopping before any start must cope with null.
     */
    protected CustomProgressDialog progressDialog = null;


    //初始化布局
    private native void InitView() ;

    //启动设置数字键盘的监听事件
    private native void setNumKeyPadListener() ;


    /**
     * The presenter here is PreChangeSecurityCode, not PreMetroChangeUserPhone, although the field
     * name matches the latter.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    //实现监听事件
    @Override
    public native void onClick(View v);


    @Override
    protected native void onDestroy() ;

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    public native void hide();

    /**
     * View side of iViewChangeSecurityCode; a presenter forwards model replies to these unchanged.
     */
    @Override
    public native void startProgressDialog(String loadDes);

    @Override
    public native void stopProgressDialog();

    @Override
    public native void showToast(String message);
}
