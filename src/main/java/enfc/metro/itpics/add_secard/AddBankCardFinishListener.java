/*
 * Back-button handler for the add-card screen: a click finishes the stored activity between the
 * NBSEventTraceEngine enter and exit calls.
 */
package enfc.metro.itpics.add_secard;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class AddBankCardFinishListener implements View.OnClickListener {
    final CreditIDCard_SECard_A_AddBankCard activity;
    AddBankCardFinishListener(CreditIDCard_SECard_A_AddBankCard activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }

}
