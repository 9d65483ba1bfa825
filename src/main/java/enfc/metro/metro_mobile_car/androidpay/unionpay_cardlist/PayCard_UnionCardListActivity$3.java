/*
 * Handles the negative button of the success dialog and reaches that dialog through the activity's
 * static accessor.
 */
package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 完成 on the dialog that tells the card was bound: closes the list.
 */
@NBSInstrumented
class PayCard_UnionCardListActivity$3 implements View.OnClickListener {
    final PayCard_UnionCardListActivity owner;

    static {
        // 运行时恢复本地方法的实现
        fixHelper.fixfunc(new int[] { 6388, 1 });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayCard_UnionCardListActivity$3(PayCard_UnionCardListActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        PayCard_UnionCardListActivity.getMDialog(owner).dismiss();
        // Nothing is left to do after a bind. Finishing runs the activity's onDestroy, which stops
        // the progress dialog and unbinds the TSM service.
        owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
