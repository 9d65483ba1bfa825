package enfc.metro.metro_me_message.message_detailed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class Metro_MessageDetailedActivity$1 implements View.OnClickListener {
    /**
     * A strong reference to the activity. The activity stays reachable for as long as this
     * listener is held.
     */
    final Metro_MessageDetailedActivity outer;

    static {
        fixHelper.fixfunc(new int[]{10344, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Metro_MessageDetailedActivity$1(Metro_MessageDetailedActivity outer) {
        this.outer = outer;
    }

    /** The toolbar's back arrow closes the detail. */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        outer.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
