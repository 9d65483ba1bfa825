package enfc.metro.usercenter_accountmanage;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_setpic.UserInfoEvent;

/**
 * Account management screen. It acts as the view for AccountManagePresenter and holds the icon,
 * real-name state, nick and phone views.
 */
@NBSInstrumented
public class AccountManageActivity extends BaseAppCompatActivity implements View.OnClickListener, AccountManageView,
        TraceFieldInterface
{
    private ImageView ivIcon;
    private TextView tvRealNameState;
    private TextView tvNick;
    private TextView tvPhone;

    private AccountManagePresenter presenter;
    private CustomProgressDialog progressDialog;

    // the native method bodies are supplied by fixHelper
    static
    {
        // This runs once, when the class loads, so the native methods below are bound before any
        // instance method can be called.
        fixHelper.fixfunc(new int[]{3243, 3244, 3245, 3246, 3247, 3248, 3249, 3250, 3251, 3252, 3253, 3254, 3255, 3256,
                3257, 3258, 3259});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists2.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initPresenter();

    private native void initToolbar();

    private native void initViews();

    private native void loadPhone();

    private native void loadRealNameState();

    @Override
    public native void onClick(View v);

    native void check();

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    /**
     * UserInfoEvent posts arrive here through the event bus, not through direct calls.
     */
    @Subscribe
    public native void onEventMainThread(UserInfoEvent event);

    @Override
    public native void startLoading();

    /**
     * Ends what startLoading began. isSuccess and message report how the load turned out.
     */
    @Override
    public native void stopLoading(boolean isSuccess, String message);
}
