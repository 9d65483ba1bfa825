/*
 * Wires the register layout's buttons to the flow inherited from ViewMetroRegisterProto. The SMS
 * button asks for a code for the typed phone. OK gathers the phone, the code and device details
 * into a RegisterInfo and hands it to the presenter. Back closes the screen.
 */
package enfc.metro.usercenter_register;

import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.tools.DeviceInfo;
import enfc.metro.tools.SystemTime;
import enfc.metro.tools.UpDateManager;

/**
 * Register screen: a phone and the SMS code sent to it (/UserCenter/UserRegisterLogin). Opened when
 * a WeChat sign-in finds no account (extras wechatId, wechatNick, wechatIcon); once registered, its
 * dialog goes on to log in, which then ties the WeChat id.
 */
public class RegisterActivity extends ViewMetroRegisterProto {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
        findViewById(R.id.Register_Back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // A tap that comes too soon after the previous one is dropped, but the trace is still
        // exited, so every onClickEventEnter is paired with an onClickEventExit.
        if (SystemTime.isFastDoubleClick()) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.btnSMSVerify:
                // The code is requested for the phone text exactly as typed; nothing here trims it
                // or checks it first.
                sendVerifyRequest(etPhone.getText().toString(), null);
                break;
            case R.id.btnOK:
                register();
                break;
            case R.id.Register_Back:
                finish();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void register() {
        RegisterInfo info = new RegisterInfo();
        info.setPhoneNum(etPhone.getText().toString());
        info.setMessageCode(etSMSVerify.getText().toString());
        // If the inherited check rejects the phone or the SMS code, the method returns before any
        // device details are read and before any dialog is shown.
        if (!checkPhoneNumAndPWDAndVerification(info)) {
            return;
        }
        info.setPhoneIMEI("000000000000000");
        info.setPhoneBrand(DeviceInfo.Device_BRAND());
        info.setPhoneType(DeviceInfo.Device_MODEL());
        info.setPhoneSystem(DeviceInfo.Android_Version());
        info.setAppVersion(UpDateManager.getVersionName(MyApplication.mContext));
        hide();
        // The progress dialog is shown before the request is handed to the presenter, so it is
        // already up while the reply is awaited.
        startProgressDialog("正在注册...");
        presenter.sendRegisterRequest(info);
    }
}
