/*
 * Ends the invoice flow from the result page's OK button: it closes this page, closes the form
 * through its static instance if one is still alive, and posts the list-refresh event on the bus.
 */
package enfc.metro.metro_mobile_car.electronic_invoice.do_invoice_finish;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.util.EventBusUtil;
import enfc.metro.metro_mobile_car.electronic_invoice.do_invoice.MobileCar_DoInvoiceActivity;

@NBSInstrumented
class MobileCar_DoInvoiceResultActivity$2 implements View.OnClickListener {
    final MobileCar_DoInvoiceResultActivity activity;

    MobileCar_DoInvoiceResultActivity$2(MobileCar_DoInvoiceResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();

        // The null check covers a form already destroyed, whose onDestroy has cleared instance.
        if (MobileCar_DoInvoiceActivity.instance != null) {
            MobileCar_DoInvoiceActivity.instance.finish();
        }

        // 刷新列表
        EventBusUtil.postEvent("Refresh_ElecInvoRouteList");
        NBSEventTraceEngine.onClickEventExit();
    }
}
