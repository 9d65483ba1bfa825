/*
 * Shows a layout with a back control and a confirm button. Back is handed to
 * ReportLossClickListener with this activity. Confirm opens ConfirmReportLossActivity and closes
 * this screen, so the two never sit stacked. Like every base-class screen, it also gets analytics,
 * AppManager registration and the order tip on resume.
 */
package enfc.metro.main.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;

/**
 * The account-locked screen that login opens on A125: the account was reported lost. It inherits
 * the base class's analytics, order tip and Home key receiver.
 */
@NBSInstrumented
public class ReportLossActivity extends BaseAppCompatActivity implements View.OnClickListener, TraceFieldInterface {
    // 由 fixHelper 绑定下列方法的实现
    static {
        fixHelper.fixfunc(new int[]{7515, 7516, 7517, 7518, 7519, 7520, 7521});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_loss);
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
        // Back goes through a separate listener that holds this activity; only confirm reaches
        // onClick below.
        findViewById(R.id.ReportLoss_Back).setOnClickListener(new ReportLossClickListener(this));
        findViewById(R.id.ReportLoss_Btn_Confirm).setOnClickListener(this);
    }

    /** On to how the account is unlocked. */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The id check keeps onClick to the confirm button even if another view is later given
        // this listener.
        if (v.getId() == R.id.ReportLoss_Btn_Confirm) {
            startActivity(new Intent(this, ConfirmReportLossActivity.class));
            // Finished right after starting the next screen, so back from there does not land here
            // again.
            finish();
        }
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
