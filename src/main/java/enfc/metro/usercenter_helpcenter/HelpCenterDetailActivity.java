/*
 * Shows the questions and answers of one help topic. onStart reads the topic title from the
 * launching intent and puts it in the window title. onPostResume runs after it, looks the title up
 * in HelpUtil.titleDescMap and attaches a new HelpCenterDetailAdapter to the list set up in
 * onCreate.
 */
package enfc.metro.usercenter_helpcenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.liuguangqiang.recyclerview.widget.SuperRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

import java.util.List;

/**
 * 帮助中心
 */

@NBSInstrumented
public class HelpCenterDetailActivity extends BaseAppCompatActivity {

    /**
     * The value under this extra is both the window title and the key into titleDescMap.
     */
    public static final String INTENT_NEED_TITLE = "title";
    private String title;

    private TextView tvTitle, tvDesc;
    private SuperRecyclerView superRecyclerView;
    private HelpCenterDetailAdapter helpCenterDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpcenterdetail);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();

        initGetIntent();

        initToolbar();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onPostResume() {
        super.onPostResume();

        // The topic's questions, by the title that onStart read from the intent.
        List<HelpUtil.HelpDetailItem> list = HelpUtil.titleDescMap.get(title);
        // HelpCenterDetailAdapter's constructor reads the list's size, so the title has to map to
        // a list. A new adapter is built on every resume.
        helpCenterDetailAdapter = new HelpCenterDetailAdapter(this, list);
        superRecyclerView.setAdapter(helpCenterDetailAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initGetIntent() {
        title = getIntent().getStringExtra(INTENT_NEED_TITLE);
    }

    private void initToolbar() {
        // A missing or empty extra gives an empty window title rather than null.
        setTitle(TextUtils.isEmpty(title) ? "" : title);
    }

    private void initView() {

        superRecyclerView = ((SuperRecyclerView) findViewById(R.id.helpcenterdetail_recyclerview));

        superRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

}
