/*
 * Back-button handler for the payment screen: a click finishes the stored activity between the
 * NBSEventTraceEngine enter and exit calls.
 */
package enfc.metro.itpics.add_secard;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PaymentFinishListener implements View.OnClickListener {
    final CreditIDCard_SECard_B_Payment activity;
    PaymentFinishListener(CreditIDCard_SECard_B_Payment activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }

}
