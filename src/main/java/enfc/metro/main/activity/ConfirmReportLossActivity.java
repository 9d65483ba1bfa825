/*
 * Shows a static layout whose single OK button finishes the screen, with the click wrapped in the
 * tracing engine's enter and exit calls. Like every base-class screen, it registers with
 * AppManager, reports to analytics, and may show the order tip on resume.
 */
package enfc.metro.main.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;

/**
 * After the account-locked screen: how a reported-lost account is unlocked. It inherits the base
 * class's analytics, order tip and Home key receiver.
 */
@NBSInstrumented
public class ConfirmReportLossActivity extends BaseAppCompatActivity implements View.OnClickListener   ,TraceFieldInterface{
    // 由 fixHelper 绑定下列方法的实现
    static {
        fixHelper.fixfunc(new int[]{3786, 3787, 3788, 3789, 3790, 3791, 3792});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, which looks up the OK button in it.
        setContentView(R.layout.activity_confirm_report_loss);
        initView();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override 
    public void onPostResume() {
        super.onPostResume();
    }

    private void initView() {
        // This activity is the button's listener; no other view is wired, so onClick needs no id
        // check.
        findViewById(R.id.ConfirmReportLoss_Btn_OK).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Back to the screen below; ReportLossActivity finished itself when it opened this one, so
        // it is not there to return to.
        finish();
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
	public void onStart() {
        super.onStart();
    }

    @Override
	public void onStop() {
        super.onStop();
    }
}
