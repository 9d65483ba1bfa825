/*
 * Closes the invoice form when the toolbar's navigation icon is pressed; each form instance gets
 * its own listener, which holds only that activity.
 */
package enfc.metro.metro_mobile_car.electronic_invoice.do_invoice;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click handler tied to one activity instance.
 */
@NBSInstrumented
class MobileCar_DoInvoiceActivity$1 implements View.OnClickListener {
    final MobileCar_DoInvoiceActivity activity;

    // Registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{5231, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MobileCar_DoInvoiceActivity$1(MobileCar_DoInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls are paired around the handler's work; any step added to this
        // click belongs between them so the exit call is still reached.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // the title bar's back: the form closes
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
