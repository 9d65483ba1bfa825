/*
 * Closes the notice dialog when its cancel text is tapped, reading the dialog through the
 * activity's static getDialog because the field is private. Since the dialog is not cancelable,
 * this listener is its only shown way to close.
 */
package enfc.metro.usercenter_realnameauth;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class RealNameAuthenticationDialogListener implements View.OnClickListener{
    final RealNameAuthenticationActivity activity;

    RealNameAuthenticationDialogListener(RealNameAuthenticationActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        RealNameAuthenticationActivity.getDialog(activity).dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
