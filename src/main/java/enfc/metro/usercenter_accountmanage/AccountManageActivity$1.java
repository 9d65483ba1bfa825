/*
 * Closes AccountManageActivity when its toolbar navigation icon is tapped, with the finish call
 * placed between the trace engine's enter and exit calls.
 */
package enfc.metro.usercenter_accountmanage;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * activity finish
 */
@NBSInstrumented
class AccountManageActivity$1 implements View.OnClickListener {
    final enfc.metro.usercenter_accountmanage.AccountManageActivity owner;

    AccountManageActivity$1(enfc.metro.usercenter_accountmanage.AccountManageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Enter and exit stay paired around finish so the traced click is always closed.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
