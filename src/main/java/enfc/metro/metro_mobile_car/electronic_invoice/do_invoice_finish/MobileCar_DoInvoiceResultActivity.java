package enfc.metro.metro_mobile_car.electronic_invoice.do_invoice_finish;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * Finish screen with two buttons. $1 closes only this screen; $2 also closes the entry screen and
 * asks the list to refresh.
 */
@NBSInstrumented
public class MobileCar_DoInvoiceResultActivity extends BaseAppCompatActivity implements TraceFieldInterface {

    private TextView DoInvoiceFinish_Text_Mess;

    private Button MobileCar_DoInvoiceFinish_Btn_OK;

    // Registers the native method bodies
    static {
        // Runs once at class load, before onCreate or initView can be called.
        fixHelper.fixfunc(new int[]{7915, 7916, 7917, 7918, 7919, 7920});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onPostResume();

    private native void initView();
}
