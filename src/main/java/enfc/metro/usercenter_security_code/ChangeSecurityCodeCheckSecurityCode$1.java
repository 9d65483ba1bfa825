/*
 * Closes the code-entry screen it was built with when clicked. The finish call sits between the
 * trace engine's click enter and exit hooks, so the handling is recorded as one click event.
 */
package enfc.metro.usercenter_security_code;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ChangeSecurityCodeCheckSecurityCode$1 implements View.OnClickListener {
    final ChangeSecurityCodeCheckSecurityCode owner;

    ChangeSecurityCodeCheckSecurityCode$1(ChangeSecurityCodeCheckSecurityCode owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
