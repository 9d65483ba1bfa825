/*
 * Closes the RealNameAuthOKActivity it was made with when clicked, and places that finish call
 * between the trace engine's enter and exit calls for the click.
 */
package enfc.metro.usercenter_realnameauth;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * The toolbar's back: closes the page.
 */
@NBSInstrumented
class RealNameAuthOKClickListener implements View.OnClickListener{


    /**
     * The page given at construction, held for as long as the listener lives.
     */
    final RealNameAuthOKActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6733, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     RealNameAuthOKClickListener(RealNameAuthOKActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            activity.finish();
            NBSEventTraceEngine.onClickEventExit();
        }
}
