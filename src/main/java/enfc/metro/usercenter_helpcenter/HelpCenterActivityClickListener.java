/*
 * Closes the help-center screen: onClick finishes the HelpCenterActivity it was built with,
 * whichever view was clicked.
 */
package enfc.metro.usercenter_helpcenter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class HelpCenterActivityClickListener implements View.OnClickListener{
    final HelpCenterActivity activity;

    HelpCenterActivityClickListener(HelpCenterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
