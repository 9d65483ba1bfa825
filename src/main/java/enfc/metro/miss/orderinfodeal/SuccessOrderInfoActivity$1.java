/*
 * Handles the confirm button of the refund prompt that dealRefund builds. It closes that prompt,
 * stops the ticket-taking result query, shows a progress dialog and passes a fresh refund model
 * carrying the current order number to preOrderInfo. The progress dialog stays up until
 * stopProgressDialog runs, and the activity's hind does that.
 */
package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.model.Miss_RefundModel;

/**
 * Confirms the refund: sends it for the order (its wait at the ticket machine stops first).
 */
@NBSInstrumented
class SuccessOrderInfoActivity$1 implements View.OnClickListener {
    final SuccessOrderInfoActivity owner;

    static {
        fixHelper.fixfunc(new int[]{10816, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$1(SuccessOrderInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        SuccessOrderInfoActivity.getMDialog(owner).dismiss();
        // Stopped before the refund is sent, because a result arriving later would go through
        // checkTicketResult and then hind(0) while the refund is still pending.
        owner.preOrderInfo.stopMissTicketTakingResult();
        owner.startProgressDialog("退款中...");
        Miss_RefundModel refund = new Miss_RefundModel();
        refund.setTransOrderNo(owner.queryResponseModel.getTransOrderNo());
        owner.preOrderInfo.Miss_Refund(refund);
        NBSEventTraceEngine.onClickEventExit();
    }
}
