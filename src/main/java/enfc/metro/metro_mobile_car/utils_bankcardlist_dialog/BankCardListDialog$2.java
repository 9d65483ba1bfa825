/*
 * Click handler for the cancel text of the bank-card list dialog. It dismisses the dialog it
 * holds, between the trace engine's enter and exit calls.
 */
package enfc.metro.metro_mobile_car.utils_bankcardlist_dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BankCardListDialog$2 implements View.OnClickListener {
    final BankCardListDialog dialog;

    BankCardListDialog$2(BankCardListDialog bankCardListDialog) {
        this.dialog = bankCardListDialog;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
