package enfc.metro.metro_mobile_car.androidpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that holds its CardPay_BindCard_DefaultPayCard in this$0. It keeps that activity
 * reachable for as long as the listener is referenced.
 */
@NBSInstrumented
class CardPay_BindCard_DefaultPayCard$1 implements View.OnClickListener
{
    final CardPay_BindCard_DefaultPayCard this$0;

    static {
        fixHelper.fixfunc(new int[]{1412, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CardPay_BindCard_DefaultPayCard$1(CardPay_BindCard_DefaultPayCard this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onClick(View view);
}
