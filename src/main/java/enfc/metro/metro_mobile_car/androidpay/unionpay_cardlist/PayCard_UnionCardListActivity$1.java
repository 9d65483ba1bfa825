/*
 * Handles the toolbar's navigation icon, installed by the activity's initView, and keeps the
 * activity it acts on.
 */
package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * The toolbar's back: closes the list.
 */
@NBSInstrumented
class PayCard_UnionCardListActivity$1 implements View.OnClickListener {
    final PayCard_UnionCardListActivity owner;

    static {
        // 运行时恢复本地方法的实现
        fixHelper.fixfunc(new int[] { 6131, 1 });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayCard_UnionCardListActivity$1(PayCard_UnionCardListActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        // The trace engine's enter and exit calls bracket the click handling.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Finishing leads to the activity's onDestroy, which unbinds the TSM service.
        owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
