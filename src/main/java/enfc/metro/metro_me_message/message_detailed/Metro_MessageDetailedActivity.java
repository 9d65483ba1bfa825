package enfc.metro.metro_me_message.message_detailed;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.NBSAppAgent;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_all_route.ViewNormalRouteActivity;

/**
 * Message detail screen. The toolbar and three TextViews show the message, and a button opens the
 * bill of a message that names one (its addition).
 */
@NBSInstrumented
public class Metro_MessageDetailedActivity extends BaseAppCompatActivity implements View.OnClickListener, TraceFieldInterface {

    private MyApplication application;
    private Toolbar toolbar;
    private TextView Tv_MessDetail_Title;
    private TextView Tv_MessDetail_DateTime;
    private TextView Tv_MessDetail_Content;
    private Button Btn_MessDetail_Bill;

    /**
     * These fields start as empty strings, not null, so they can be shown or compared before real
     * values are set.
     */
    private String MessID = "";
    private String MessSubType = "";
    private String MessTitle = "";
    private String MessTime = "";
    private String MessContent = "";
    private String MessAddition = "";

    static {
        fixHelper.fixfunc(new int[]{9276, 9277, 9278, 9279, 9280, 9281, 9282});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_message_detailed);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        NBSAppAgent.onAppStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        NBSAppAgent.onAppStop();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    /** The message the list passed; a message that names a bill offers it. */
    private void initView() {
        toolbar = find(R.id.toolbar);
        initToolbar(toolbar, R.drawable.ic_arrow_back_white_24dp, getString(R.string.message_detail_title), false);
        toolbar.setNavigationOnClickListener(new Metro_MessageDetailedActivity$1(this));
        Intent intent = getIntent();
        MessID = valueOf(intent, "messId");
        MessSubType = valueOf(intent, "messSubType");
        MessTitle = valueOf(intent, "title");
        MessTime = valueOf(intent, "time");
        MessContent = valueOf(intent, "content");
        MessAddition = valueOf(intent, "addition");

        Tv_MessDetail_Title = find(R.id.Tv_MessDetail_Title);
        Tv_MessDetail_DateTime = find(R.id.Tv_MessDetail_DateTime);
        Tv_MessDetail_Content = find(R.id.Tv_MessDetail_Content);
        Btn_MessDetail_Bill = find(R.id.Btn_MessDetail_Bill);
        Tv_MessDetail_Title.setText(MessTitle);
        Tv_MessDetail_DateTime.setText(MessTime);
        Tv_MessDetail_Content.setText(MessContent);
        Btn_MessDetail_Bill.setVisibility(TextUtils.isEmpty(MessAddition) ? View.GONE : View.VISIBLE);
        Btn_MessDetail_Bill.setOnClickListener(this);
    }

    private static String valueOf(Intent intent, String name) {
        String value = intent.getStringExtra(name);
        return value == null ? "" : value;
    }

    // 点击事件监听
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // the bill: the trips that were paid (logged out, the login screen)
        if (view.getId() == R.id.Btn_MessDetail_Bill && UserUtil.hasLoginStatus(this)) {
            startActivity(new Intent(this, ViewNormalRouteActivity.class));
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
