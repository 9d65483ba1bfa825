package enfc.metro.usercenter_setnick;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.searchlist.ClearEditText;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_setpic.UserInfoEvent;

@NBSInstrumented
public class SetNickAndPicActivity extends BaseAppCompatActivity implements View.OnClickListener, SetNickAndPicView,
        TraceFieldInterface {

    // Registers the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{2441, 2442, 2443, 2444, 2445, 2446, 2447, 2448, 2449, 2450, 2451, 2452, 2453, 2454,
                2455, 2456, 2457, 2458, 2459});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native void showToastMsg(String msg);

    @Override
    public native void startLoading();

    @Override
    public native void stopLoading(boolean isSucceed, String msg);

    @Override
    public native void onClick(View view);

    @Subscribe
    public native void onEventMainThread(UserInfoEvent userInfoEvent);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    final native void uploadNick();

    private native void initPresenter();

    private native void initViews();

    private native void initToolbar();

    @Override
    public native void onBackPressed();

    final native void showKeyboard();

    private native void hideKeyboard();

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

    private ImageView ivIcon;
    ClearEditText etNick;
    private CustomProgressDialog progressDialog;
    private SetNickAndPicPresenter presenter;

    class EditFocus implements View.OnFocusChangeListener {
        static {
            fixHelper.fixfunc(new int[]{5122, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onFocusChange(View view, boolean hasFocus);
    }
}
