/*
 * Screen where the user picks between the remembered and forgotten security code paths, with the
 * account phone number shown. onCreate stores the activity in the static intance field and wires
 * three listeners: back finishes the screen, remember starts ChangeSecurityCodeCheckSecurityCode
 * with setSecurityCodeflag "01", and forget starts ChangeSecurityCodeCheckMsg with "02". The
 * static intance lets ChangeSecurityCodeCheckIdCard finish this screen at the end of the
 * forgotten-code flow.
 */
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

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.tools.UserUtil;

@NBSInstrumented
public class ChangeSecurityCodeChoose extends BaseAppCompatActivity implements TraceFieldInterface {

    public static ChangeSecurityCodeChoose intance = null;
    MyApplication myApplication;
    //UI
    private TextView ChangeSecurityCode_PhoneNum;
    private View ChangeSecurityCode_Remember;      //记得
    private View ChangeSecurityCode_Forget;        //忘记
    //监控SDK传入的跟踪单元
    private NBSTraceUnit traceUnit;

    static {
        fixHelper.fixfunc(new int[]{9909, 9910, 9911, 9912, 9913, 9914});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private void InitView() {
        ChangeSecurityCode_PhoneNum = (TextView) findViewById(R.id.ChangeSecurityCode_PhoneNum);
        ChangeSecurityCode_Remember = findViewById(R.id.ChangeSecurityCode_Remember);
        ChangeSecurityCode_Forget = findViewById(R.id.ChangeSecurityCode_Forget);
        findViewById(R.id.changesecuritycode_title_ivw_backto).setOnClickListener(new ChangeSecurityCodeChoose$1(this));
        ChangeSecurityCode_Remember.setOnClickListener(new ChangeSecurityCodeChoose$2(this));
        ChangeSecurityCode_Forget.setOnClickListener(new ChangeSecurityCodeChoose$3(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_security_code_choose);
        // Set before the views are wired; ChangeSecurityCodeCheckIdCard.checkPassed reads it to
        // close this screen.
        intance = this;
        myApplication = MyApplication.getAppInstance();
        InitView();
    }

    /** The phone the forgotten code's SMS goes to. */
    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart rather than onCreate, so returning from a later screen re-reads the
        // current value of UserUtil.GetPhone().
        ChangeSecurityCode_PhoneNum.setText(UserUtil.GetPhone());
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        // Cleared only if the handle still points here, so an older instance's destruction does
        // not unset a newer one.
        if (intance == this) {
            intance = null;
        }
        super.onDestroy();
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
    public void _nbs_setTrace(NBSTraceUnit traceUnit) {
        this.traceUnit = traceUnit;
    }
}
