/*
 * Handles the cancel button of the re-issue prompt. It closes the prompt through getMDialog and
 * sends nothing, so an order in status 003 keeps its re-issue and refund buttons. No progress
 * dialog was shown for the prompt, so none needs stopping.
 */
package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Cancels re-issuing.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$6 implements View.OnClickListener {
    final SuccessOrderInfoActivity owner;

    static {
        fixHelper.fixfunc(new int[]{10870, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$6(SuccessOrderInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        SuccessOrderInfoActivity.getMDialog(owner).dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
