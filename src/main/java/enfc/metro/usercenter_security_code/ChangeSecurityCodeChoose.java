package enfc.metro.usercenter_security_code;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * Entry screen for changing the security code. Its listeners either close it, or open
 * ChangeSecurityCodeCheckSecurityCode with flag "01", or open ChangeSecurityCodeCheckMsg with flag
 * "02".
 */
@NBSInstrumented
public class ChangeSecurityCodeChoose extends BaseAppCompatActivity implements TraceFieldInterface {

    /**
     * Static handle that starts as null. Readers must allow for null.
     */
    public static ChangeSecurityCodeChoose intance = null;
    MyApplication myApplication;
    //UI
    private TextView ChangeSecurityCode_PhoneNum;
    private View ChangeSecurityCode_Remember;      //记得
    private View ChangeSecurityCode_Forget;        //忘记
    //监控SDK传入的跟踪单元
    private NBSTraceUnit traceUnit;

    // 注册native方法的热修复实现
    static {
        // Six ids, matching in count the six native methods below. They are registered at class
        // load.
        fixHelper.fixfunc(new int[]{9909, 9910, 9911, 9912, 9913, 9914});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    native private void InitView();

    @Override
    native protected void onCreate(Bundle savedInstanceState);

    @Override
    native public void onStart();
    @Override
    native public void onStop();
    @Override
    native public void onPostCreate(Bundle savedInstanceState);
    @Override
    native public void onPostResume();

    @Override
    public void _nbs_setTrace(NBSTraceUnit traceUnit) {
        this.traceUnit = traceUnit;
    }
}
