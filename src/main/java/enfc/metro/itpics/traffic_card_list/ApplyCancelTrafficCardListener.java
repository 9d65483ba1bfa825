/*
 * Confirm button of the card-cancellation dialog: it closes the fragment's current dialog and asks
 * the presenter to cancel the card with the password and lock type the event carries.
 */
package enfc.metro.itpics.traffic_card_list;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.model.DO_APPLY_CANCLETRAFFICCARD;

@NBSInstrumented
class ApplyCancelTrafficCardListener implements View.OnClickListener {

    final CreditIDCard_TrafficCardList fragment;
    final DO_APPLY_CANCLETRAFFICCARD event;

    ApplyCancelTrafficCardListener(CreditIDCard_TrafficCardList fragment, DO_APPLY_CANCLETRAFFICCARD event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        // The exit trace call is reached only when the body returns normally.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        //关闭对话框
        fragment.MDialog.dismiss();
        //申请取消票卡
        fragment.P_InterF.do_ApplyCancelTrafficCard(event.getInputPassWord(),event.getLockedType());
        NBSEventTraceEngine.onClickEventExit();
    }

}
