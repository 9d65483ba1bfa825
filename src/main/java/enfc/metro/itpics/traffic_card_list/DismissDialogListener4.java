/*
 * Cancel button of the delete-card dialog; it closes the fragment's current dialog, and the
 * event's password is discarded unused.
 */
package enfc.metro.itpics.traffic_card_list;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class DismissDialogListener4 implements View.OnClickListener {

    final CreditIDCard_TrafficCardList fragment;

    DismissDialogListener4(CreditIDCard_TrafficCardList fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The card stays in the list; no reload is triggered.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        //关闭对话框
        fragment.MDialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }

}
