/*
 * Shows a failure message for the withholding licence and lets the user leave. onCreate inflates
 * the layout, then initView sets up the toolbar, takes the message passed in the intent and hooks
 * the single button to onClick. Both the button and the back key end in finish(); the remaining
 * lifecycle overrides only pass through to the base class.
 */
package enfc.metro.metro_mobile_car.qr_code;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * The page shown when the withholding licence of a pay channel failed: its message and a button
 * back.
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

    /** The message comes in the extra "msg"; without one the layout's stays. */
    private void initView() {
        Toolbar toolbar = find(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back);
        toolbar.setNavigationOnClickListener(new LicenseFailActivity$1(this));
        failMsg = find(R.id.failMsg);
        msg = getIntent().getStringExtra("msg");
        // TextUtils.isEmpty is true for both null and an empty string, so an empty extra is
        // treated the same as a missing one.
        if (!TextUtils.isEmpty(msg)) {
            failMsg.setText(msg);
        }
        findViewById(R.id.license_fail_btn).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before initView, because its view lookups search this
        // layout and would find nothing earlier.
        setContentView(R.layout.activity_license_fail);
        initView();
    }

    /** The back key leaves the page as its button does. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Returning true consumes the key, so the base class does not also handle back after
            // finish().
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // The trace engine's enter and exit calls bracket the handler, so finish() runs between
        // them.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        finish();
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
}
