/*
 * Click listener that cancels its AlertDialog first and then calls owner.PayOK with the owner's
 * miss_payInfo. That field is package-private, so this class has to stay in the same package.
 */
package enfc.metro.miss.miss_pay;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ViewTicketOrderPayConfirmListener implements View.OnClickListener {
    final ViewTicketOrderPay owner;
    final AlertDialog dialog;

    ViewTicketOrderPayConfirmListener(ViewTicketOrderPay owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        dialog.cancel();
        owner.PayOK(owner.miss_payInfo);
        NBSEventTraceEngine.onClickEventExit();
    }
}
