/*
 * Handles the confirm button of the re-issue prompt, which is offered only for status 003. It
 * closes the prompt, shows a progress dialog and sends a fresh Miss_RefreshFailOrderModel carrying
 * the current order number to preOrderInfo. Unlike the refund handler it leaves the ticket-taking
 * result query alone, because onStart and SendQueryObject start that query only for status 001.
 */
package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.model.Miss_RefreshFailOrderModel;

/**
 * Confirms re-issuing the tickets of a failed take.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$5 implements View.OnClickListener {
    final SuccessOrderInfoActivity owner;

    static {
        fixHelper.fixfunc(new int[]{10921, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$5(SuccessOrderInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        SuccessOrderInfoActivity.getMDialog(owner).dismiss();
        owner.startProgressDialog("重新出票中...");
        Miss_RefreshFailOrderModel refresh = new Miss_RefreshFailOrderModel();
        refresh.setTransOrderNo(owner.queryResponseModel.getTransOrderNo());
        owner.preOrderInfo.Miss_RefreshOrderQuest(refresh);
        NBSEventTraceEngine.onClickEventExit();
    }
}
