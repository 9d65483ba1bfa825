/*
 * Click listener for the stations dialog's confirm button. When SystemTime.isFastDoubleClick
 * reports a fast repeat, it does nothing else.
 */
package enfc.metro.miss.miss_pay;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.tools.SystemTime;

@NBSInstrumented
class ViewTicketOrderPaySelectChanelListener implements View.OnClickListener {
    final ViewTicketOrderPay owner;

    ViewTicketOrderPaySelectChanelListener(ViewTicketOrderPay owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (SystemTime.isFastDoubleClick()) {
            NBSEventTraceEngine.onClickEventExit();
        } else {
            // The dialog is dismissed before SelectPayChanel runs. The exit call is made on both
            // branches, so every enter is paired.
            owner.MDialog.dismiss();
            owner.SelectPayChanel();
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
