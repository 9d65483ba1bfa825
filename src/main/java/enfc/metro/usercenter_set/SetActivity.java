package enfc.metro.usercenter_set;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen with a push label, an exit button and a version title; its behaviour lives in the native
 * methods below, while getTime is plain Java.
 */
@NBSInstrumented
public class SetActivity extends BaseAppCompatActivity implements View.OnClickListener, TraceFieldInterface {


    TextView tvPush;
    Button exitBtn;
    private TextView versionTitle;

    // Native method bodies are registered by the hotfix helper
    static {
        // Twelve ids, the same count as the native methods this class declares.
        fixHelper.fixfunc(new int[]{2049, 2050, 2051, 2052, 2053, 2054, 2055, 2056, 2057, 2058, 2059, 2060});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    /**
     * 点击事件
     *
     * @param view 被点击的控件
     */
    @Override
    public native void onClick(View view);

    private native void showLogoutView();

    /**
     * 隐藏退出登录的按钮样式
     */
    private native void hideLogoutView();

    private native void toLogin();

    private native void initView();

    /**
     * 计算缓存的文件大小
     */
    final native void cacheSize();

    /**
     * Returns the current time as 24-hour HH:mm:ss, e.g. 14:05:09. A new formatter is built on
     * each call, so no SimpleDateFormat instance is shared between threads.
     */
    public static String getTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onPostResume();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);
}
