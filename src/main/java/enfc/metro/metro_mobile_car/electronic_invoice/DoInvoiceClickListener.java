/*
 * Handles the OK button of the invoice page: with no ride chosen it shows a toast, otherwise it
 * opens the invoice form with the chosen total as the string extra TotalAmount.
 */
package enfc.metro.metro_mobile_car.electronic_invoice;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.metro_mobile_car.electronic_invoice.do_invoice.MobileCar_DoInvoiceActivity;

//Class3:开发票
@NBSInstrumented
class DoInvoiceClickListener implements View.OnClickListener {

    final MobileCar_Electronic_InvoiceActivity activity;

    DoInvoiceClickListener(MobileCar_Electronic_InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Every assignment of TotalAmount gives two decimals ("0.00" or setScale(2)), so an empty
        // choice reads exactly "0.00" here.
        if ("0.00".equals(activity.TotalAmount)) {
            activity.P_InterF.showToast("至少选择一条行程");
        } else {
            activity.startActivity(new Intent(activity, MobileCar_DoInvoiceActivity.class)
                    .putExtra("TotalAmount", activity.TotalAmount));
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
