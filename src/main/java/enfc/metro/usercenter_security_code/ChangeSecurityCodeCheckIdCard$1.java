/*
 * Click listener for the back arrow of the ID-number check screen. It keeps the activity passed to
 * its constructor and finishes it, between the tracing library's enter and exit calls that bracket
 * every click handled here.
 */
package enfc.metro.usercenter_security_code;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ChangeSecurityCodeCheckIdCard$1 implements View.OnClickListener {
    final ChangeSecurityCodeCheckIdCard activity;

    static {
        fixHelper.fixfunc(new int[]{9627, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChangeSecurityCodeCheckIdCard$1(ChangeSecurityCodeCheckIdCard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Only finish, not checkPassed, so the message and choice screens stay open and no reset
        // toast appears.
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
