/*
 * Calls the invoice form's submit when its OK button is tapped, through the activity it was
 * constructed with. A disabled button receives no clicks, so this runs only after the text watcher
 * has seen both the e-mail and company name non-empty.
 */
package enfc.metro.metro_mobile_car.electronic_invoice.do_invoice;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class MobileCar_DoInvoiceActivity$2 implements View.OnClickListener {
    final MobileCar_DoInvoiceActivity activity;

    // Registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{5191, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MobileCar_DoInvoiceActivity$2(MobileCar_DoInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // OK: the form is checked and sent on to the result page
        activity.submit();
        NBSEventTraceEngine.onClickEventExit();
    }
}
