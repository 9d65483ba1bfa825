/*
 * Finishes its LicenseFailActivity when clicked. The finish call is wrapped between the NBS
 * tracer's click enter and exit events.
 */
package enfc.metro.metro_mobile_car.qr_code;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener bound to one LicenseFailActivity: its toolbar's back arrow.
 */
@NBSInstrumented
class LicenseFailActivity$1 implements View.OnClickListener {
    /**
     * The activity this listener finishes. It is fixed at construction.
     */
    final LicenseFailActivity owner;

    static {
        fixHelper.fixfunc(new int[]{11418, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LicenseFailActivity$1(LicenseFailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Enter is recorded before finish and exit after it, so the traced click spans the whole
        // handler.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
