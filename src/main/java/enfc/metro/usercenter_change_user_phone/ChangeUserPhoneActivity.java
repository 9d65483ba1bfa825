/*
 * Collects a new phone number and an SMS code, and submits them to change the signed-in user's
 * phone. onCreate builds a PreMetroChangeUserPhone around this screen, and the presenter creates
 * the model that sends the request and listens for the reply. A successful reply comes back
 * through the presenter to hide(), which opens ChangeUserPhoneOKActivity. One text watcher keeps
 * the OK button off until both fields are complete, and onDestroy has to unregister the model from
 * the event bus.
 */
package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.model.Metro_ChangeUserPhoneModel;
import enfc.metro.usercenter_register.ViewMetroRegisterProto;
import enfc.metro.usercenter_security_code.iViewChangeSecurityCode;

/**
 * Description  地铁乘车码修改手机的界面
 */
@NBSInstrumented
public class ChangeUserPhoneActivity extends ViewMetroRegisterProto implements iViewChangeSecurityCode, TraceFieldInterface {
    static {
        fixHelper.fixfunc(new int[]{4864, 4865, 4866, 4867, 4868, 4869, 4870, 4871, 4872, 4873});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private MyApplication application;
    private iPreMetroChangeUserPhone preMetroChangeUserPhone;
    private Metro_ChangeUserPhoneModel metro_changeUserPhoneModel;
    protected SharedPreferences shared;
    private int Flag = 0;
    private int ChangeUserPhone = 1;

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_phone);
        application = MyApplication.getAppInstance();
        // The presenter must exist before any click reaches onClick, which calls it for the OK
        // button; creating it also registers the model for reply events.
        preMetroChangeUserPhone = new PreMetroChangeUserPhone(this);
        initView();
        GetIntent();
    }
    //初始化布局: OK waits for a whole phone and code
    @Override
    protected  void initView() {
        super.initView();
        // One watcher serves both fields, because each edit has to recheck the phone and the code
        // together.
        ChangeUserPhoneActivityTextWatcher watcher = new ChangeUserPhoneActivityTextWatcher(this);
        etPhone.addTextChangedListener(watcher);
        etSMSVerify.addTextChangedListener(watcher);
        // Starts disabled, and ChangeUserPhoneActivityTextWatcher turns it on once both lengths
        // are reached, so an empty form can't be sent.
        btnOK.setEnabled(false);
        findViewById(R.id.changeuserphone_title_ivw_backto).setOnClickListener(new ChangeUserPhoneActivityClickListener(this));
    }
    //实现监听事件: a code for the new phone, then the change with it
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSMSVerify:
                sendVerifyRequest(etPhone.getText().toString().trim(), null);
                break;
            case R.id.btnOK:
                metro_changeUserPhoneModel = new Metro_ChangeUserPhoneModel();
                metro_changeUserPhoneModel.setNewPhoneNum(etPhone.getText().toString().trim());
                metro_changeUserPhoneModel.setMessageCode(etSMSVerify.getText().toString().trim());
                // The dialog stays up until the model receives an HTTP reply event, which closes
                // it whatever the outcome.
                startProgressDialog("请稍候...");
                preMetroChangeUserPhone.Metro_ChangeUserPhone(metro_changeUserPhoneModel);
                break;
            default:
                break;
        }
    }

    //获取Intent接收的数据: the screen is opened only to change the phone
    private void GetIntent() {
        Flag = ChangeUserPhone;
    }


    @Override
    protected void onDestroy() {
        // Unregisters the model the presenter created; without this the model keeps receiving
        // reply events after the screen is gone.
        preMetroChangeUserPhone.unRegisterEventBus();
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

    /** The phone was changed: the last step shows the new number. */
    @Override
    public void hide() {
        // finish() removes the form, so Back from the result screen does not return to it.
        startActivity(new Intent(this, ChangeUserPhoneOKActivity.class));
        finish();
    }

}
