/*
 * Confirm button of the unlock dialog, used for every loss type other than "01". It closes the
 * dialog and makes the same presenter loss call as ReportLossListener.
 */
package enfc.metro.itpics.traffic_card_list;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.model.DO_REPORT_LOSS;

@NBSInstrumented
class ReportLossListener2 implements View.OnClickListener {

    final CreditIDCard_TrafficCardList fragment;
    final DO_REPORT_LOSS event;

    ReportLossListener2(CreditIDCard_TrafficCardList fragment, DO_REPORT_LOSS event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        //关闭对话框
        fragment.MDialog.dismiss();
        // As the fragment builds it, the loss type forwarded here is never "01", so the call
        // differs from the report case only in that value.
        fragment.P_InterF.do_TrafficCardLoss(event.getInputPassWord(), event.getLossType());
        NBSEventTraceEngine.onClickEventExit();
    }

}
