/*
 * Finishes the owning code-entry screen on a click. The call is wrapped in the trace engine's
 * click enter and exit hooks, so the whole handling is recorded as one traced click.
 */
package enfc.metro.usercenter_security_code;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ChangeSecurityCodeCheckSecurityCode$3 implements View.OnClickListener {
    final ChangeSecurityCodeCheckSecurityCode owner;

    ChangeSecurityCodeCheckSecurityCode$3(ChangeSecurityCodeCheckSecurityCode owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
