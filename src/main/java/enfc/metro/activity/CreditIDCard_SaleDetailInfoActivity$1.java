/*
 * Navigation listener of the trip detail toolbar. A tap finishes the activity, and the finish call
 * sits between the trace engine's click enter and exit calls.
 */
package enfc.metro.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class CreditIDCard_SaleDetailInfoActivity$1 implements View.OnClickListener {
  final CreditIDCard_SaleDetailInfoActivity activity;

  CreditIDCard_SaleDetailInfoActivity$1(CreditIDCard_SaleDetailInfoActivity activity) {
        this.activity = activity;
    }

  @Override public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
