/*
 * Shows the help-center screen: onCreate inflates the layout, sets the toolbar as action bar with
 * an up arrow, then builds the help list. initView binds a HelpCenterAdapter over
 * HelpUtil.helpBeanArrayList to the SuperRecyclerView, hands row clicks to a
 * HelpCenterItemClickListener, and wires the back button to a HelpCenterActivityClickListener. NBS
 * tracing brackets onCreate, and onStart and onStop report to the NBS agent.
 */
package enfc.metro.usercenter_helpcenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;

import com.liuguangqiang.recyclerview.widget.SuperRecyclerView;
import com.networkbench.agent.impl.NBSAppAgent;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

@NBSInstrumented
public class HelpCenterActivity extends BaseAppCompatActivity implements TraceFieldInterface {
    private HelpCenterAdapter helpCenterAdapter;
    private SuperRecyclerView superRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.enterMethod(mNBSTraceUnit, "HelpCenterActivity#onCreate", null);
        // Must run before initToolbar and initView, since both find their views by id in this
        // layout.
        setContentView(R.layout.activity_help_center);
        initToolbar();
        initView();
        NBSTraceEngine.exitMethod();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.usercenter_toolbar);
        // Makes the toolbar the action bar, which is what lets the next lines reach it through
        // getSupportActionBar.
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initView() {
        findViewById(R.id.btn_back).setOnClickListener(new HelpCenterActivityClickListener(this));
        superRecyclerView = (SuperRecyclerView) findViewById(R.id.helpcenter_list);
        assert superRecyclerView!=null;

        // The adapter and HelpCenterItemClickListener both read HelpUtil.helpBeanArrayList, so a
        // click position always lines up with the row shown.
        helpCenterAdapter = new HelpCenterAdapter(this, HelpUtil.helpBeanArrayList, getSupportFragmentManager());
        // A LinearLayoutManager built from a context lays the rows out in one vertical list.
        superRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        HelpCenterItemClickListener listener = new HelpCenterItemClickListener(this);

        helpCenterAdapter.setOnItemClickListener(listener);
        superRecyclerView.setAdapter(helpCenterAdapter);

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onAppStop in onStop, so the agent sees each start and stop of this screen.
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

    /**
     * Trace unit that onCreate passes to enterMethod; it is stored through setNBSTraceUnit from
     * TraceFieldInterface.
     */
    public NBSTraceUnit mNBSTraceUnit;

    @Override
    public void setNBSTraceUnit(NBSTraceUnit nbsTraceUnit) {
        mNBSTraceUnit = nbsTraceUnit;
    }

}
