/*
 * Click handler for the result screen that finishes the activity on every click, whichever view
 * was pressed, with no id check.
 */
package enfc.metro.usercenter_ex_deal;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ViewExRouteDealResultClickListener2 implements View.OnClickListener {
    private final ViewExRouteDealResultActivity activity;

    ViewExRouteDealResultClickListener2(ViewExRouteDealResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
