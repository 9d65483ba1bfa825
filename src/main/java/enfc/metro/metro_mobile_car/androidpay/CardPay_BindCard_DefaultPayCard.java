/*
 * Activity that shows the default pay card screen. onCreate sets the layout, then adds a toolbar
 * with a back arrow and the title "默认支付卡". It then attaches the button listener that opens the
 * system NFC payment settings. The other lifecycle overrides only call super and add no behaviour.
 */
package enfc.metro.metro_mobile_car.androidpay;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * 默认支付卡: after a pay card is bound, rides are paid with the phone's default pay card; the
 * button opens the phone's own setting of it (NFC tap and pay).
 */
@NBSInstrumented
public class CardPay_BindCard_DefaultPayCard extends BaseAppCompatActivity implements TraceFieldInterface {
    static {
        fixHelper.fixfunc(new int[]{12590, 12591, 12592, 12593, 12594, 12595});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * find can only return these views once the layout has been set, which is why onCreate calls
     * this after setContentView.
     */
    private void initView() {
        initToolbar(find(R.id.toolbar), R.drawable.ic_arrow_back_white_24dp, "默认支付卡", true);
        ((View) find(R.id.DefaultPayCard_Btn_Set)).setOnClickListener(new CardPay_BindCard_DefaultPayCard$1(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because the toolbar and button lookups read from this layout.
        setContentView(R.layout.activity_cardpay_default_paycard);
        initView();
    }

    /**
     * The post-create, post-resume, start and stop overrides do nothing beyond super.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
