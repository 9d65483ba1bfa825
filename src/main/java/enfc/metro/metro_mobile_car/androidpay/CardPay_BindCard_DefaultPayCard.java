package enfc.metro.metro_mobile_car.androidpay;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * Activity whose initView and lifecycle methods are all native. These overrides replace the base
 * versions unless the native code calls super.
 */
@NBSInstrumented
public class CardPay_BindCard_DefaultPayCard extends BaseAppCompatActivity implements TraceFieldInterface {
    static {
        fixHelper.fixfunc(new int[]{12590, 12591, 12592, 12593, 12594, 12595});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native void initView();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();
}
