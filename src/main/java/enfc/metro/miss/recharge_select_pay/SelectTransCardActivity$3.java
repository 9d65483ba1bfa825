/*
 * Click listener that opens RechargeAddTransCardActivity on top of the selection screen. It uses
 * startActivity rather than asking for a result, so no card-list reload is triggered by this call.
 */
package enfc.metro.miss.recharge_select_pay;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectTransCardActivity$3 implements View.OnClickListener {

    final SelectTransCardActivity activity;

    SelectTransCardActivity$3(SelectTransCardActivity activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view,this);
        this.activity.startActivity(new Intent(this.activity, RechargeAddTransCardActivity.class));
        NBSEventTraceEngine.onClickEventExit();
    }
}
