/*
 * Click listener on the order screen's cancel image. It finishes the owning ViewTicketOrderPay
 * between the trace engine's enter and exit calls.
 */
package enfc.metro.miss.miss_pay;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ViewTicketOrderPayFinishListener implements View.OnClickListener {
    final ViewTicketOrderPay owner;

    ViewTicketOrderPayFinishListener(ViewTicketOrderPay owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
