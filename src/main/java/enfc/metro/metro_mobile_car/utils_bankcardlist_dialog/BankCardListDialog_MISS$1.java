/*
 * Click handler for the cancel area of the ResData card-list dialog. It dismisses the dialog it
 * holds, between the trace engine's enter and exit calls.
 */
package enfc.metro.metro_mobile_car.utils_bankcardlist_dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BankCardListDialog_MISS$1 implements View.OnClickListener {
    final BankCardListDialog_MISS dialog;

    BankCardListDialog_MISS$1(BankCardListDialog_MISS bankCardListDialog_MISS) {
        this.dialog = bankCardListDialog_MISS;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
