/*
 * Click listener that closes the add-card screen by finishing its activity, placed between a
 * click-trace enter call and a click-trace exit call.
 */
package enfc.metro.miss.recharge_select_pay;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class RechargeAddTransCardActivity$1 implements View.OnClickListener {

    final RechargeAddTransCardActivity activity;

    RechargeAddTransCardActivity$1(RechargeAddTransCardActivity activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
