/*
 * Click handler for the result screen that finishes the activity only when the clicked view has
 * the id topBtn; it ignores clicks from any other view.
 */
package enfc.metro.usercenter_ex_deal;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;

@NBSInstrumented
class ViewExRouteDealResultClickListener1 implements View.OnClickListener {
    private final ViewExRouteDealResultActivity activity;

    ViewExRouteDealResultClickListener1(ViewExRouteDealResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.topBtn:
                activity.finish();
                break;
        }
    }
}
