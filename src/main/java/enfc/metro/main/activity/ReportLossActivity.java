package enfc.metro.main.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Screen whose lifecycle, view setup and click handling are all native. It inherits the base
 * class's analytics, order tip and Home key receiver.
 */
@NBSInstrumented
public class ReportLossActivity extends BaseAppCompatActivity implements View.OnClickListener, TraceFieldInterface {
    // 由 fixHelper 绑定下列 native 方法的实现
    static {
        fixHelper.fixfunc(new int[]{7515, 7516, 7517, 7518, 7519, 7520, 7521});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override 
    public native void onPostResume();

    private native void initView();

    @Override
    public native void onClick(View v);

    @Override
	public native void onStart();

    @Override
	public native void onStop();
}
