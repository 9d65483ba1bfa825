/*
 * Cancel button of the unlock dialog, shown for any loss type other than "01"; closing the
 * fragment's current dialog is all it does.
 */
package enfc.metro.itpics.traffic_card_list;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class DismissDialogListener2 implements View.OnClickListener {

    final CreditIDCard_TrafficCardList fragment;

    DismissDialogListener2(CreditIDCard_TrafficCardList fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // No request goes out, so the card keeps its loss state.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        //关闭对话框
        fragment.MDialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
