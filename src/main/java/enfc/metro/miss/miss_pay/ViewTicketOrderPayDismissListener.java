/*
 * Click listener for the stations dialog's cancel button. It dismisses whatever dialog
 * owner.MDialog holds when clicked, which is the one onClick built together with this listener.
 */
package enfc.metro.miss.miss_pay;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ViewTicketOrderPayDismissListener implements View.OnClickListener {
    final ViewTicketOrderPay owner;

    ViewTicketOrderPayDismissListener(ViewTicketOrderPay owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        owner.MDialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
