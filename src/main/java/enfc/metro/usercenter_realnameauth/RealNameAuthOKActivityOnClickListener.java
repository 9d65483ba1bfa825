/*
 * Forwards every click to RealNameAuthOKActivity.onClick, which decides what each view id does.
 * The forward sits between NBSEventTraceEngine enter and exit calls so the tracing library records
 * the event.
 */
package enfc.metro.usercenter_realnameauth;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class RealNameAuthOKActivityOnClickListener implements View.OnClickListener{
    final RealNameAuthOKActivity activity;

    RealNameAuthOKActivityOnClickListener(RealNameAuthOKActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.onClick(v);
        NBSEventTraceEngine.onClickEventExit();
    }
}
