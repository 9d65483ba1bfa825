/*
 * Settings screen that shows and drives the user's preferences. onCreate inflates the layout and
 * initView wires every control, which must happen before onResume because onResume uses exitBtn.
 * Each time the screen returns, onResume re-reads the cache size and styles exitBtn from
 * UserUtil.hasLogin. onClick then dispatches by view id: clear the caches, open the business list,
 * or log out or in. The button's style and the login flag are the shared state, and onClick
 * chooses its action from the flag, not from the button's text.
 */
package enfc.metro.usercenter_set;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.NBSAppAgent;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.tools.CacheUtil;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UpDateManager;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_login.Metro_LoginActivity;
import enfc.metro.usercentre_destroybusiness.ViewBusinessList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Settings: the push switch with its label, the image cache's size and its clearing, the business
 * list, the app's version, and the button that logs out (logged out: that opens the login screen).
 */
@NBSInstrumented
public class SetActivity extends BaseAppCompatActivity implements View.OnClickListener, TraceFieldInterface {


    /**
     * Label beside the push switch, filled in initView from the saved "pushEnable" flag.
     */
    TextView tvPush;
    /**
     * One button serves both to log out and to log in; showLogoutView and hideLogoutView keep its
     * text and colour in step with UserUtil.hasLogin.
     */
    Button exitBtn;
    private TextView versionTitle;
    /** Clearing the disk cache runs on its own thread: the new size is read this long after. */
    private static final long CACHE_CLEAR_MS = 1000;
    /**
     * Built on the thread that creates the activity, so the delayed cache runnable runs on that
     * thread.
     */
    private final Handler handler = new Handler();

    // Native method bodies are registered by the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{2049, 2050, 2051, 2052, 2053, 2054, 2055, 2056, 2057, 2058, 2059, 2060});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // initView assigns exitBtn, which onResume (called after onCreate) needs.
        initView();
    }

    /** The login state may have changed on the screens opened from here. */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every return, so the size is current after leaving and coming back.
        cacheSize();
        if (UserUtil.hasLogin) {
            showLogoutView();
        } else {
            hideLogoutView();
        }
    }

    /**
     * 点击事件
     *
     * @param view 被点击的控件
     */
    @Override
    public void onClick(View view) {
        // The trace engine's enter and exit bracket the whole switch; every case ends with break,
        // so the exit call is reached.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.set_clear_cache:
                // Memory is cleared first, then the disk; CacheClearedRunnable gets this activity
                // and runs on handler after CACHE_CLEAR_MS, 1000 ms.
                CacheUtil.clearMemoryCache(this);
                CacheUtil.clearDiskCache();
                handler.postDelayed(new CacheClearedRunnable(this), CACHE_CLEAR_MS);
                break;
            case R.id.set_business:
                // This check takes the activity, unlike the hasLogin flag used elsewhere; when it
                // fails, nothing opens from here.
                if (UserUtil.hasLoginStatus(this)) {
                    startActivity(new Intent(this, ViewBusinessList.class));
                }
                break;
            case R.id.exitBtn:
                if (UserUtil.hasLogin) {
                    UserUtil.logout();
                    ShowToast.showToast(this, "已退出登录");
                    // The button switches to the login style at once, so a second tap goes to
                    // toLogin.
                    hideLogoutView();
                } else {
                    toLogin();
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Logged-in style: the button reads as log out, in the set_logout colour.
     */
    private void showLogoutView() {
        exitBtn.setText("退出登录");
        exitBtn.setTextColor(getResources().getColor(R.color.set_logout));
    }

    /**
     * 隐藏退出登录的按钮样式
     */
    private void hideLogoutView() {
        // Logged-out style: the button reads as log in, in the set_login colour.
        exitBtn.setText("登录");
        exitBtn.setTextColor(getResources().getColor(R.color.set_login));
    }

    private void toLogin() {
        startActivity(new Intent(this, Metro_LoginActivity.class));
    }

    private void initView() {
        findViewById(R.id.set_back).setOnClickListener(new FinishClickListener(this));
        tvPush = (TextView) findViewById(R.id.tvPush);
        CompoundButton pushSwitch = (CompoundButton) findViewById(R.id.set_push_switch);
        // pushes are on until the user turns them off
        boolean pushEnable = ShareConfig.getBoolean("pushEnable", true);
        pushSwitch.setChecked(pushEnable);
        // The label uses the same value as the switch, so both start out agreeing.
        tvPush.setText(pushEnable ? "已开启" : "未开启");
        pushSwitch.setOnCheckedChangeListener(new PushSwitchListener(this));
        findViewById(R.id.set_clear_cache).setOnClickListener(this);
        findViewById(R.id.set_business).setOnClickListener(this);
        versionTitle = (TextView) findViewById(R.id.versionTitle);
        // The version name gets a "V" prefix, e.g. "1.2.3" shows as "V1.2.3".
        versionTitle.setText("V" + UpDateManager.getVersionName(this));
        exitBtn = (Button) findViewById(R.id.exitBtn);
        exitBtn.setOnClickListener(this);
    }

    /**
     * 计算缓存的文件大小
     */
    final void cacheSize() {
        ((TextView) findViewById(R.id.set_cache_size)).setText(CacheUtil.getCacheSize(this) + "M");
    }

    /**
     * Current time as 24-hour hours, minutes and seconds, e.g. 14:05:09.
     */
    public static String getTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The agent's start and stop follow the screen's visible lifetime.
        NBSAppAgent.onAppStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        NBSAppAgent.onAppStop();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
}
