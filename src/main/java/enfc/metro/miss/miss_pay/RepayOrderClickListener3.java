/*
 * Negative button of the cancel-order confirmation. It only closes that dialog, leaving the order
 * and the re-pay screen as they were, so the user can still pay.
 */
package enfc.metro.miss.miss_pay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

//点击事件处理：不取消订单
@NBSInstrumented
class RepayOrderClickListener3 implements View.OnClickListener{
    final ViewRepayOrderPay activity;

    static {
        fixHelper.fixfunc(new int[]{9197, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RepayOrderClickListener3(ViewRepayOrderPay in_){
        activity = in_;
    }

    @Override
    public void onClick(View view) {
        activity.MDialog.dismiss();
    }
}
