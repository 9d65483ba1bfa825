/*
 * Click handler that closes the failed-purchase result screen by finishing its activity, wrapped
 * in instrumentation tracing.
 */
package enfc.metro.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BuyTicket_ResultFailActivity$1  implements View.OnClickListener {
    final BuyTicket_ResultFailActivity activity;

    BuyTicket_ResultFailActivity$1(BuyTicket_ResultFailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls bracket finish() so the tracing engine records this click as
        // one event.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
