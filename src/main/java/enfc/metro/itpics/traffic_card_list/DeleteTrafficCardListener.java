/*
 * Confirm button of the delete-card dialog: it closes the fragment's current dialog and passes
 * only the event's password to the presenter's delete call.
 */
package enfc.metro.itpics.traffic_card_list;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.model.DO_DELETE_TRAFFICCARD;

@NBSInstrumented
class DeleteTrafficCardListener implements View.OnClickListener {

    final CreditIDCard_TrafficCardList fragment;
    final DO_DELETE_TRAFFICCARD event;

    DeleteTrafficCardListener(CreditIDCard_TrafficCardList fragment, DO_DELETE_TRAFFICCARD event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        //关闭对话框
        fragment.MDialog.dismiss();
        // Unlike the loss and cancel listeners, no second value is read from the event.
        fragment.P_InterF.do_deleteTrafficCard(event.getInputPassWord());
        NBSEventTraceEngine.onClickEventExit();
    }

}
