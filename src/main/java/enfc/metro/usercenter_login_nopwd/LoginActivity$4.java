/*
 * Handles the confirming button of the WeChat-link dialog: it clears the pending-link flag and
 * asks the presenter to link the stored WeChat ID.
 */
package enfc.metro.usercenter_login_nopwd;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class LoginActivity$4 implements View.OnClickListener {
    final enfc.metro.usercenter_login_nopwd.LoginActivity owner;

    LoginActivity$4(enfc.metro.usercenter_login_nopwd.LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The dialog stays open here; only the flag changes before the presenter call.
        this.owner.relateWechat = false;
        // Uses the ID stored on the activity, so it must be set before the dialog is shown.
        this.owner.preMetroLogin.relateWechat(this.owner.relateWechatId);
        NBSEventTraceEngine.onClickEventExit();
    }
}
