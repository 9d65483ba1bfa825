/*
 * Handles clicks on the records screen's toolbar navigation button. A click finishes the activity
 * passed to the constructor, with the finish call placed between the NBSEventTraceEngine enter and
 * exit calls.
 */
package enfc.metro.metro_mobile_car.pay_code.paycode_records;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class MobileCar_PayCodeRecordsActivity$1 implements View.OnClickListener {

    /**
     * The screen this listener closes; it is set once in the constructor and never changes.
     */
    final MobileCar_PayCodeRecordsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6701, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MobileCar_PayCodeRecordsActivity$1(MobileCar_PayCodeRecordsActivity activity) {
        super();
        this.activity = activity;
    }

    /** The title bar's back: the records close. */
    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the work, so finish runs between them.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
