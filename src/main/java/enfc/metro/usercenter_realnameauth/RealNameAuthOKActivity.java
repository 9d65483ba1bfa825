/*
 * Shows the page that follows a successful real-name check. onCreate sets the layout, reads the
 * className extra, sets up the toolbar and wires the complete button, in that order. The toolbar's
 * back arrow only closes the page, while onClick may first open the screen named by className. The
 * lifecycle overrides other than onCreate only call super.
 */
package enfc.metro.usercenter_realnameauth;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * 实名认证成功页面
 */
@NBSInstrumented
public class RealNameAuthOKActivity extends BaseAppCompatActivity implements View.OnClickListener, TraceFieldInterface {

    /**
     * Extra key under which the caller passes the fully qualified class name of the screen to open
     * when the user is done.
     */
    public static final String INTENT_STRING_CLASSNAME ="className";
    private String className;

    static {
        fixHelper.fixfunc(new int[]{3166, 3167, 3168, 3169, 3170, 3171, 3172, 3173, 3174, 3175, 3176});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_auth_ok);
        initGetIntent();
        initToolbar();
        initViews();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * 初始化传进来的参数
     */
    private void initGetIntent() {
        // Null when the extra is missing; onClick then only finishes.
        className = getIntent().getStringExtra(INTENT_STRING_CLASSNAME);
    }

    /**
     * 初始化适配toolbar
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_normal);
        super.initToolbar(toolbar, R.drawable.ic_arrow_back_white_24dp, getString(R.string.title_certification), false);
        // Set after super.initToolbar, so this listener is what the back arrow runs.
        toolbar.setNavigationOnClickListener(new RealNameAuthOKClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // Runs after setContentView because of the order in onCreate; before the layout is set,
        // findViewById would return null.
        findViewById(R.id.btn_complete).setOnClickListener(new RealNameAuthOKActivityOnClickListener(this));
    }

    /** Done: on to the screen named by the className extra, if one is; this page closes. */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_complete && !TextUtils.isEmpty(className)) {
            // setClassName with this context puts the component in the app's own package, so
            // className must name a class of this app.
            startActivity(new Intent().setClassName(this, className));
        }
        finish();
    }
}
