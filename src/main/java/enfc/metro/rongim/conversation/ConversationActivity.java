package enfc.metro.rongim.conversation;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * Every lifecycle override in this class is declared native, so none of them has a Java body in
 * this file.
 */
@NBSInstrumented
public class ConversationActivity extends BaseAppCompatActivity implements TraceFieldInterface {

    /**
     * Static reference shared across the process; nothing in this file assigns or clears it.
     */
    public static ConversationActivity intance;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{9638, 9639, 9640, 9641, 9642, 9643, 9644});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);


    @Override
    public native void onStart();

    @Override
    public native void onStop();


    @Override
    public native void onBackPressed();

    @Override
    protected native void onDestroy();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();


}
