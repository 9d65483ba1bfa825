/*
 * Navigation-icon click handler that closes the bank-card list activity, with the close wrapped in
 * the NBS click-trace hooks.
 */
package enfc.metro.itpics.bankcard_manager;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BackClickListener implements View.OnClickListener {
    final CreditIDCard_BankCardList activity;

    BackClickListener(CreditIDCard_BankCardList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The enter and exit hooks bracket finish() so the trace records this click as one event.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
