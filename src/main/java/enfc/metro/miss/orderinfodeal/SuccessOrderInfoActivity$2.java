/*
 * Handles the cancel button of the refund prompt from dealRefund. It only closes the prompt,
 * reaching the private MDialog through getMDialog, so no refund is sent and the ticket-taking
 * result query that SuccessOrderInfoActivity$1 would stop keeps running.
 */
package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Cancels the refund.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$2 implements View.OnClickListener {
    final SuccessOrderInfoActivity owner;

    static {
        fixHelper.fixfunc(new int[]{10812, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$2(SuccessOrderInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        SuccessOrderInfoActivity.getMDialog(owner).dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
