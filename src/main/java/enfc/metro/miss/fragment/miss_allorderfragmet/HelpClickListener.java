/*
 * Forwards taps on the help icon to the fragment's showHelpWindow, which anchors the popup to the
 * tapped view.
 */
package enfc.metro.miss.fragment.miss_allorderfragmet;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class HelpClickListener implements View.OnClickListener {
    final ViewMissAllOrderFragment fragment;

    HelpClickListener(ViewMissAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // The enter and exit calls bracket the handler for the click-tracing agent, so exit must
        // come after the work.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.fragment.showHelpWindow(view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
