package enfc.metro.usercenter_realnameauth;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * 实名认证成功页面
 */
@NBSInstrumented
public class RealNameAuthOKActivity extends BaseAppCompatActivity implements View.OnClickListener, TraceFieldInterface {

    /**
     * Extra key "className". Code that writes the intent and code that reads it must both use this
     * constant so the keys match.
     */
    public static final String INTENT_STRING_CLASSNAME ="className";
    private String className;

    static {
        // This block runs once at class load, before onCreate or any other method here. Its
        // SDK_INT branch never runs.
        fixHelper.fixfunc(new int[]{3166, 3167, 3168, 3169, 3170, 3171, 3172, 3173, 3174, 3175, 3176});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Each method here is native and must be bound before its first call, or the VM throws
     * UnsatisfiedLinkError.
     */
    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    /**
     * 初始化传进来的参数
     */
    private native void initGetIntent();

    /**
     * 初始化适配toolbar
     */
    private native void initToolbar();

    @Override
    public native void onStart();
    @Override
    public native void onPostResume();
    @Override
    public native void onStop();

    /**
     * 初始化View
     */
    private native void initViews();

    @Override
    public native void onClick(View view);
}
