/*
 * Handles the single button of the dialog shown when the list event carries a nonzero code.
 */
package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * OK on the dialog that tells the phone's UnionPay cards could not be read: closes the list.
 */
@NBSInstrumented
class PayCard_UnionCardListActivity$5 implements View.OnClickListener {
    final PayCard_UnionCardListActivity owner;

    static {
        // 运行时恢复本地方法的实现
        fixHelper.fixfunc(new int[] { 6448, 1 });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayCard_UnionCardListActivity$5(PayCard_UnionCardListActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        PayCard_UnionCardListActivity.getMDialog(owner).dismiss();
        // The screen closes because a failed read leaves no card to choose. Its onDestroy then
        // unbinds the TSM service.
        owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
