/*
 * Handles the confirm button of the ticket-taking result dialog. Its listener replaced the
 * dialog's automatic close, so it dismisses mDialog itself and then redraws through the static
 * InitViewData accessor, since the instance method is private. The redraw uses whatever order
 * queryResponseModel holds at the click.
 */
package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Closes the ticket-taking result and redraws the page.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$9 implements View.OnClickListener {
    final SuccessOrderInfoActivity owner;

    static {
        fixHelper.fixfunc(new int[]{10602, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$9(SuccessOrderInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        owner.mDialog.dismiss();
        SuccessOrderInfoActivity.InitViewData(owner);
        NBSEventTraceEngine.onClickEventExit();
    }
}
