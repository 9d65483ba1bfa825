package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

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
        // Runs once when the class is loaded, so it always happens before any of the native
        // methods below can be called.
        fixHelper.fixfunc(new int[]{4864, 4865, 4866, 4867, 4868, 4869, 4870, 4871, 4872, 4873});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private MyApplication application;
    /**
     * The presenter's model stays on the default EventBus until unRegisterEventBus is called, and
     * through it keeps this view reachable.
     */
    private iPreMetroChangeUserPhone preMetroChangeUserPhone;
    private Metro_ChangeUserPhoneModel metro_changeUserPhoneModel;
    protected SharedPreferences shared;
    private int Flag = 0;
    private int ChangeUserPhone = 1;

    /**
     * Implementing iViewChangeSecurityCode lets this activity be passed as the view to
     * PreMetroChangeUserPhone.
     */
    @Override
    protected  native void onCreate(Bundle savedInstanceState);
    //初始化布局
    @Override
    protected  native void initView() ;
    //实现监听事件
    @Override
    public native void onClick(View v);

    //获取Intent接收的数据
    private native void GetIntent() ;


    @Override
    protected native void onDestroy();

    @Override
    public native void onStart() ;

    @Override
    public native void onStop() ;

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    public native void hide();

}
