/*
 * Click listener for the set button on the default pay card screen. It opens the system NFC
 * payment settings screen through Settings.ACTION_NFC_PAYMENT_SETTINGS. The start is wrapped
 * between the tracing engine's enter and exit calls.
 */
package enfc.metro.metro_mobile_car.androidpay;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 去设置: opens the phone's setting of its default pay card (NFC tap and pay).
 */
@NBSInstrumented
class CardPay_BindCard_DefaultPayCard$1 implements View.OnClickListener
{
    /**
     * The activity that starts the settings screen.
     */
    final CardPay_BindCard_DefaultPayCard owner;

    static {
        fixHelper.fixfunc(new int[]{1412, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CardPay_BindCard_DefaultPayCard$1(CardPay_BindCard_DefaultPayCard owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The Intent names no component, so the system chooses which settings screen handles the
        // action.
        owner.startActivity(new Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS));
        NBSEventTraceEngine.onClickEventExit();
    }
}
