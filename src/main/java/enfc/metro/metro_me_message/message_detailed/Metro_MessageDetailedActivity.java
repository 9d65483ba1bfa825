package enfc.metro.metro_me_message.message_detailed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * Message detail screen. The toolbar and three TextViews show the message, and a button goes with
 * it.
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
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    private native void initView();

    // 点击事件监听
    @Override
    public native void onClick(View view);
}
