/*
 * Click listener that holds its verification screen and closes it on a click. The trace engine's
 * enter and exit hooks wrap the finish call, so the click and its handling are recorded as one
 * event.
 */
package enfc.metro.usercenter_security_code;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ChangeSecurityCodeCheckMsg$1 implements View.OnClickListener {
    final ChangeSecurityCodeCheckMsg owner;

    ChangeSecurityCodeCheckMsg$1(ChangeSecurityCodeCheckMsg owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
