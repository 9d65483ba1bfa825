/*
 * Closes only the result page when its toolbar navigation icon is pressed, leaving the invoice
 * form beneath it open so the user returns to it.
 */
package enfc.metro.metro_mobile_car.electronic_invoice.do_invoice_finish;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class MobileCar_DoInvoiceResultActivity$1 implements View.OnClickListener {
    final MobileCar_DoInvoiceResultActivity activity;

    MobileCar_DoInvoiceResultActivity$1(MobileCar_DoInvoiceResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
