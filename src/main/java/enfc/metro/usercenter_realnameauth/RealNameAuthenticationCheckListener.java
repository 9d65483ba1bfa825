/*
 * Passes check-button clicks to RealNameAuthenticationActivity.onClick, whose R.id.btn_check case
 * sends the trimmed name and card number to the presenter. NBSEventTraceEngine enter and exit
 * calls wrap the forward for click tracing.
 */
package enfc.metro.usercenter_realnameauth;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class RealNameAuthenticationCheckListener implements View.OnClickListener{
    final RealNameAuthenticationActivity activity;

    RealNameAuthenticationCheckListener(RealNameAuthenticationActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.onClick(v);
        NBSEventTraceEngine.onClickEventExit();
    }
}
