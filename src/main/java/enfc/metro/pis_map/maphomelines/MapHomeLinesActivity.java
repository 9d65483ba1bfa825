/*
 * Shows a list of route plans between two places, with the start and end in the toolbar title and
 * one shared price on every row. The plans, price, start and end come from the launching intent
 * under the INTENT_NEED_INFO_ keys. onCreate builds the toolbar, then the list and its adapter,
 * then fills both from the intent. This order is needed because initData writes to tvTitle and to
 * the adapter.
 */
package enfc.metro.pis_map.maphomelines;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.liuguangqiang.recyclerview.widget.SuperRecyclerView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @className: enfc.metro.pis_map.maphomelines.MapHomeLinesActivity.java
 * @packageName: enfc.metro.pis_map.maphomelines
 * @description: 乘车方案
 */
@NBSInstrumented
public class MapHomeLinesActivity extends BaseAppCompatActivity implements TraceFieldInterface {

    SuperRecyclerView recyclerView;
    MapHomeLinesAdapter adapter;
    /**
     * Given empty to the adapter in initView; initData then replaces this field with the list from
     * the intent and adds its items to the adapter.
     */
    List<MapHomeLinesBean> list = new ArrayList<>();
    TextView tvTitle;
    /**
     * Names both the bundle extra and the Serializable key inside that bundle that hold the plans.
     */
    public static final String INTENT_NEED_INFO_LIST = "infoList";
    /**
     * The price string is shown on every row, and the start and end names are joined in the title.
     */
    public static final String INTENT_NEED_INFO_PRICE = "price";
    public static final String INTENT_NEED_INFO_START = "start";
    public static final String INTENT_NEED_INFO_END = "end";

    static {
        fixHelper.fixfunc(new int[]{7602, 7603, 7604, 7605, 7606, 7607, 7608, 7609});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_home_lines);
        initToolBar();
        initView();
        initData();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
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

    private void initData() {
        Intent iDatas = getIntent();
        Bundle bundle = iDatas.getExtras();
        // With no extras at all, the page stays empty, with no title text and no price.
        if (bundle == null || bundle.isEmpty()) {
            return;
        }

        Intent intent = getIntent();
        // Once any extra is present, a bundle must be there under INTENT_NEED_INFO_LIST, or the
        // next line throws a NullPointerException.
        Bundle bundleList = intent.getBundleExtra(INTENT_NEED_INFO_LIST);
        list = (List<MapHomeLinesBean>) bundleList.getSerializable(INTENT_NEED_INFO_LIST);
        // For example, start A and end B give "A → B"; a missing start or end shows as the text
        // null.
        tvTitle.setText(intent.getStringExtra(INTENT_NEED_INFO_START) + " → " + intent.getStringExtra(INTENT_NEED_INFO_END));

        // The price is set before the items are added, so the first drawing of the rows already
        // uses it.
        adapter.setPrice(intent.getStringExtra(INTENT_NEED_INFO_PRICE));
        adapter.add(list);
        adapter.notifyDataSetChanged();
    }

    private void initToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.maphomelines_toolbar);
        tvTitle = (TextView) findViewById(R.id.maphomelines_toolbar_tv_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar's own title is hidden so that tvTitle shows the text instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new MapHomeLinesActivity$1(this));
    }

    private void initView() {
        recyclerView = (SuperRecyclerView) findViewById(R.id.maphomelines_recycler);
        // Hides the list's load-more progress view, because every plan arrives at once.
        recyclerView.getMoreProgressView().setVisibility(View.GONE);
        adapter = new MapHomeLinesAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MapHomeLinesActivity$2(this));
    }
}
