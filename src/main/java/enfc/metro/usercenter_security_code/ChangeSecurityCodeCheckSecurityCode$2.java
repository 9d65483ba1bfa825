/*
 * Click listener that keeps a reference to its code-entry screen and finishes it. The trace
 * engine's enter and exit hooks surround the call, so the click is recorded as a single event.
 */
package enfc.metro.usercenter_security_code;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ChangeSecurityCodeCheckSecurityCode$2 implements View.OnClickListener {
    final ChangeSecurityCodeCheckSecurityCode owner;

    ChangeSecurityCodeCheckSecurityCode$2(ChangeSecurityCodeCheckSecurityCode owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
