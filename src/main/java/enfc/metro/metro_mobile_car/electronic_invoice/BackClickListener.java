/*
 * Closes the invoice page when the toolbar's back arrow is tapped: finish runs on the activity
 * given at construction, between the trace engine's enter and exit calls.
 */
package enfc.metro.metro_mobile_car.electronic_invoice;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

//Class2：返回上一页面
@NBSInstrumented
class BackClickListener implements View.OnClickListener {

    final MobileCar_Electronic_InvoiceActivity activity;

    BackClickListener(MobileCar_Electronic_InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
