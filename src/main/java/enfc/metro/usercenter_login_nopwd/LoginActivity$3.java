/*
 * Handles the dismissing button of the WeChat-link dialog: it clears the pending-link flag, closes
 * the dialog and hides the login screen.
 */
package enfc.metro.usercenter_login_nopwd;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class LoginActivity$3 implements View.OnClickListener {
    final enfc.metro.usercenter_login_nopwd.LoginActivity owner;

    LoginActivity$3(enfc.metro.usercenter_login_nopwd.LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The flag is cleared before the dialog closes, so later code sees no link pending.
        this.owner.relateWechat = false;
        this.owner.relateWechatDialog.dismiss();
        this.owner.hide();
        NBSEventTraceEngine.onClickEventExit();
    }
}
