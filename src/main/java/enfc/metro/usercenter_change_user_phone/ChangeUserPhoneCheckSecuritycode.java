/*
 * Asks for the six-digit security code before the phone can be changed, using a numeric keypad and
 * a grid of password boxes. Keypad input goes to ChangeUserPhoneCheckKeyPadListener, which sends
 * the code to a PreChangeSecurityCode presenter and schedules ChangeUserPhoneCheckRunnable on
 * mHandler to clear the entry. The screen implements iViewChangeSecurityCode so that presenter can
 * call it back: checkPassed moves on to ShowUserPhoneActivity, and the dialog and toast methods
 * show progress and messages. A separate button leads to resetting a forgotten code.
 */
package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.jungly.gridpasswordview.GridPasswordView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.numberkeyboard.NumKeyPad;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.tools.ToastUtil;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_security_code.ChangeSecurityCodeCheckMsg;
import enfc.metro.usercenter_security_code.PreChangeSecurityCode;
import enfc.metro.usercenter_security_code.iViewChangeSecurityCode;

/**
 * Description  iView层
 */
@NBSInstrumented
public class ChangeUserPhoneCheckSecuritycode extends BaseAppCompatActivity implements View.OnClickListener, iViewChangeSecurityCode,TraceFieldInterface {
    static {
        fixHelper.fixfunc(new int[]{5572, 5573, 5574, 5575, 5576, 5577, 5578, 5579, 5580, 5581, 5582, 5583, 5584});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private MyApplication application;
    /**
     * Package-private, so the keypad listener and the clearing runnable can reach it, like
     * passWord_view, mHandler and the presenter.
     */
    NumKeyPad numKeyPad;

    /**
     * Holds the most recently created instance; onDestroy clears it only while it still points to
     * that instance.
     */
    static ChangeUserPhoneCheckSecuritycode viewMetroChangeUserPhone_a;

    //P层
    PreChangeSecurityCode preMetroChangeUserPhone;

    //界面布局
    GridPasswordView passWord_view;
    //输入的密码
    private String InputPassWord = "";
    private int detchTime = 5;
    /**
     * Created in onCreate on the main thread, so the posted clearing runnable runs there and may
     * touch the views.
     */
    Handler mHandler;
    private Button ChangeUserPhoneA_Btn_ChangePw;
    protected CustomProgressDialog progressDialog = null;


    //初始化布局
    private void InitView() {
        numKeyPad = (NumKeyPad) findViewById(R.id.numkeyPad_ChangeUserPhone);
        passWord_view = (GridPasswordView) findViewById(R.id.passwordview_ChangeUserPhone);
        ChangeUserPhoneA_Btn_ChangePw = (Button) findViewById(R.id.ChangeUserPhoneA_Btn_ChangePw);
        ChangeUserPhoneA_Btn_ChangePw.setOnClickListener(this);
        findViewById(R.id.changeuserphone_title_ivw_backto).setOnClickListener(new ChangeUserPhoneCheckClickListener(this));
    }

    //启动设置数字键盘的监听事件
    private void setNumKeyPadListener() {
        numKeyPad.setNumKeyPadClickListener(new ChangeUserPhoneCheckKeyPadListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_phone_check);
        viewMetroChangeUserPhone_a = this;
        application = MyApplication.getAppInstance();
        preMetroChangeUserPhone = new PreChangeSecurityCode(this);
        // The handler has to exist before the keypad listener is set, because the sixth digit
        // posts to it.
        mHandler = new Handler();
        // InitView must run before setNumKeyPadListener, which needs numKeyPad to have been found.
        InitView();
        setNumKeyPadListener();
    }
    //实现监听事件: the forgotten code is set anew from an SMS check
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ChangeUserPhoneA_Btn_ChangePw) {
            Intent intent = new Intent(this, ChangeSecurityCodeCheckMsg.class);
            intent.putExtra(ChangeSecurityCodeCheckMsg.INTENT_STRING_FLAG, "02");
            startActivity(intent);
        }
    }


    @Override
    protected void onDestroy() {
        // Drops a pending clearing runnable, so it cannot run on the views of a finished screen.
        mHandler.removeCallbacksAndMessages(null);
        preMetroChangeUserPhone.unRegisterEventBus();
        // If a newer instance has already replaced the static reference, this older one leaves it
        // alone.
        if (viewMetroChangeUserPhone_a == this) {
            viewMetroChangeUserPhone_a = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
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
    public void hide() {
        finish();
    }

    /** The security code was right: the current phone is shown next. */
    @Override
    public void checkPassed() {
        // finish() removes the code entry, so Back from the next screen skips it.
        startActivity(new Intent(this, ShowUserPhoneActivity.class));
        finish();
    }

    @Override
    public void startProgressDialog(String loadDes) {
        // The dialog is built once and reused on later calls.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show(loadDes);
    }

    @Override
    public void stopProgressDialog() {
        // Nothing happens if no dialog was ever started.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showToast(message, this);
    }
}
