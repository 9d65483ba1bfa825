/*
 * Back-arrow click listener for the choice screen; between the tracing enter and exit calls it
 * only finishes that activity.
 */
package enfc.metro.usercenter_security_code;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ChangeSecurityCodeChoose$1 implements View.OnClickListener {
    final ChangeSecurityCodeChoose activity;

    ChangeSecurityCodeChoose$1(ChangeSecurityCodeChoose activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
