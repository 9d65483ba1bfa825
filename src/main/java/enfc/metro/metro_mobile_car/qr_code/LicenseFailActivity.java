package enfc.metro.metro_mobile_car.qr_code;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * No Java code here assigns failMsg or msg; only the native method bodies can touch these private
 * fields.
 */
@NBSInstrumented
public class LicenseFailActivity extends BaseAppCompatActivity implements View.OnClickListener,TraceFieldInterface {

    private TextView failMsg;
    private String msg;

    // Registers the native method bodies with the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{9380, 9381, 9382, 9383, 9384, 9385, 9386, 9387});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native void initView();

    /**
     * These native overrides replace the BaseAppCompatActivity versions, which run only if the
     * native bodies call them.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native void onClick(View view);

    @Override
    public native void onPostResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);
}
