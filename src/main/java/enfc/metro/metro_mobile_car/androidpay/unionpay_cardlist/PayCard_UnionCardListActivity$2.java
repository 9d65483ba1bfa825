/*
 * Handles the positive button of the success dialog built in the activity's HttpModel handler. It
 * reaches that dialog and the context through the activity's static accessors.
 */
package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.metro_mobile_car.androidpay.CardPay_BindCard_DefaultPayCard;

/**
 * 去设置 on the dialog that tells the card was bound: the default pay card's screen takes this one's
 * place.
 */
@NBSInstrumented
class PayCard_UnionCardListActivity$2 implements View.OnClickListener {
    final PayCard_UnionCardListActivity owner;

    static {
        // 运行时恢复本地方法的实现
        fixHelper.fixfunc(new int[] { 6117, 1 });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayCard_UnionCardListActivity$2(PayCard_UnionCardListActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The dialog is closed first, before this screen is left.
        PayCard_UnionCardListActivity.getMDialog(owner).dismiss();
        // mContext is the activity itself, set in initData.
        Context context = PayCard_UnionCardListActivity.getMContext(owner);
        context.startActivity(new Intent(context, CardPay_BindCard_DefaultPayCard.class));
        // Finishing after the start keeps the list off the back stack, so pressing back on the new
        // screen does not return to it.
        owner.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
