/*
 * Click listener that closes the card selection screen by finishing its activity, between trace
 * enter and exit calls. It sets no activity result.
 */
package enfc.metro.miss.recharge_select_pay;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectTransCardActivity$1 implements View.OnClickListener {

    final SelectTransCardActivity activity;

    SelectTransCardActivity$1(SelectTransCardActivity activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view,this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
