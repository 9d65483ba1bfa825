/*
 * Closes the owning activity on click, with the finish call placed between the trace engine's
 * click enter and exit calls.
 */
package enfc.metro.miss.miss_pay;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * activity finish
 */
@NBSInstrumented
class Miss_PayChanel$1 implements View.OnClickListener {
    final enfc.metro.miss.miss_pay.Miss_PayChanel owner;

    Miss_PayChanel$1(enfc.metro.miss.miss_pay.Miss_PayChanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls must stay paired around the handler body so the traced click is
        // closed on every run.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
