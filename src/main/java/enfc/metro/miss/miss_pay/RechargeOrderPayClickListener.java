/*
 * Back-button handler for the top-up payment screen. It keeps the activity it was built with and
 * closes it on a tap; the order and any payment are left untouched.
 */
package enfc.metro.miss.miss_pay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

//点击事件处理：返回
@NBSInstrumented
class RechargeOrderPayClickListener implements View.OnClickListener{
    final ViewRechargeOrderPay activity;

    static {
        fixHelper.fixfunc(new int[]{5750, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RechargeOrderPayClickListener(ViewRechargeOrderPay in_){
        activity = in_;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
