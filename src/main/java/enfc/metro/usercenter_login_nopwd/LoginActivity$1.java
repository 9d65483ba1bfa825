/*
 * Closes the owning login activity on click, with the finish call placed between the trace
 * engine's click enter and exit calls.
 */
package enfc.metro.usercenter_login_nopwd;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * activity finish
 */
@NBSInstrumented
class LoginActivity$1 implements View.OnClickListener {
    final enfc.metro.usercenter_login_nopwd.LoginActivity owner;

    LoginActivity$1(enfc.metro.usercenter_login_nopwd.LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Enter and exit must stay paired around the body so the traced click is always closed.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
