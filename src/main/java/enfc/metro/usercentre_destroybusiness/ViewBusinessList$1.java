/*
 * Back-button listener of the business list screen: a click closes the owning activity. The close
 * sits between the click-trace engine's enter and exit calls, so the tap is recorded as one event.
 */
package enfc.metro.usercentre_destroybusiness;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ViewBusinessList$1 implements View.OnClickListener {
    /**
     * The screen this listener closes, set once by the constructor.
     */
    final ViewBusinessList owner;

    static {
        fixHelper.fixfunc(new int[]{11443, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewBusinessList$1(ViewBusinessList owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Enter must come before the real work and exit after it, so the traced interval covers
        // the finish() call.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // back
        owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
