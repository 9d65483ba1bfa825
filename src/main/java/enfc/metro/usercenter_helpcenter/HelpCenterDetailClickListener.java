/*
 * Click handler tied to a HelpCenterDetailActivity that dispatches on the clicked view's id; the
 * switch has only a default branch, so any click does nothing.
 */
package enfc.metro.usercenter_helpcenter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener of the help center detail page
 */

@NBSInstrumented
class HelpCenterDetailClickListener implements View.OnClickListener {


    final HelpCenterDetailActivity activity;

    HelpCenterDetailClickListener(HelpCenterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            default : break;

        }
    }
}
