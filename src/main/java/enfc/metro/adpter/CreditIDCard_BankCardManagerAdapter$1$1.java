/*
 * Click handler that only closes the MaterialDialog it was built with and sends no request. Calls
 * to NBSEventTraceEngine on entry and exit bracket the dismissal, so the click is recorded by that
 * instrumentation.
 */
package enfc.metro.adpter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MaterialDialog;

@NBSInstrumented
class CreditIDCard_BankCardManagerAdapter$1$1 implements View.OnClickListener {

    final CreditIDCard_BankCardManagerAdapter$1 outer;

    final MaterialDialog materialDialog;

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        materialDialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Both references are fixed at construction; the dialog given here is the one closed on click.
     */
    CreditIDCard_BankCardManagerAdapter$1$1(CreditIDCard_BankCardManagerAdapter$1 outer, MaterialDialog materialDialog) {
        this.outer = outer;
        this.materialDialog = materialDialog;
    }
}
