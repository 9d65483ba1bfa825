/*
 * Handles the single button of the dialog shown when the bind reply is missing or is not a
 * success.
 */
package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * OK on the dialog that tells why the card was not bound.
 */
@NBSInstrumented
class PayCard_UnionCardListActivity$4 implements View.OnClickListener {
    final PayCard_UnionCardListActivity owner;

    static {
        // 运行时恢复本地方法的实现
        fixHelper.fixfunc(new int[] { 6367, 1 });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayCard_UnionCardListActivity$4(PayCard_UnionCardListActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Only the dialog closes. The list, the chosen card and its token stay, so OK can be
        // pressed again to retry.
        PayCard_UnionCardListActivity.getMDialog(owner).dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
