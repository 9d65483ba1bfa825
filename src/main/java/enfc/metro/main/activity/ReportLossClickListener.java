/*
 * Closes the owning ReportLossActivity when the attached view is clicked, with the click wrapped
 * in NBSEventTraceEngine enter and exit calls.
 */
package enfc.metro.main.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ReportLossClickListener implements View.OnClickListener {
    final ReportLossActivity reportLossActivity;

    ReportLossClickListener(ReportLossActivity reportLossActivity) {
        this.reportLossActivity = reportLossActivity;
    }

    @Override
    public void onClick(View view) {
        // Enter and exit bracket finish(), so the traced event spans the whole handler; the exit
        // call must stay last.
        NBSEventTraceEngine.onClickEventEnter(view,this);
        reportLossActivity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
