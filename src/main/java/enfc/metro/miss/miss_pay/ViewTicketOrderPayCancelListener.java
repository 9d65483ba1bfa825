/*
 * Click listener that cancels the AlertDialog it was built with. The cancel runs between
 * NBSEventTraceEngine's enter and exit calls, so each click is traced as one event.
 */
package enfc.metro.miss.miss_pay;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ViewTicketOrderPayCancelListener implements View.OnClickListener {
    final ViewTicketOrderPay owner;
    final AlertDialog dialog;

    ViewTicketOrderPayCancelListener(ViewTicketOrderPay owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        dialog.cancel();
        NBSEventTraceEngine.onClickEventExit();
    }
}
