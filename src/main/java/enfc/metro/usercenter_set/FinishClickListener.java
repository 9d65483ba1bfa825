/*
 * Closes the SetActivity when the view is clicked, placing the finish call between the NBS
 * click-trace enter and exit calls.
 */
package enfc.metro.usercenter_set;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FinishClickListener implements View.OnClickListener {
    private final SetActivity activity;

    FinishClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Enter comes before finish() and exit after it, so the traced click event covers the
        // close.
        NBSEventTraceEngine.onClickEventEnter(view, this);

        activity.finish();

        NBSEventTraceEngine.onClickEventExit();

    }
}
