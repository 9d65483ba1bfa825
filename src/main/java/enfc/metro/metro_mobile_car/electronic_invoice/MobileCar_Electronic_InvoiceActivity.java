/*
 * Shows the user's paid rides page by page, lets them pick rides, and hands the picked total to
 * the invoice form. onCreate builds the views and requests the first page; each
 * UrlUtil.NORMALROUTE reply arrives in onEventMainThread, which appends the paid rides to mDatas,
 * advances offset and sets More. LoadMoreScrollListener requests later pages at the current
 * offset, while refreshList starts again from offset 0. onItemClick keeps TotalAmount in step with
 * the adapter's selection for DoInvoiceClickListener to read.
 */
package enfc.metro.metro_mobile_car.electronic_invoice;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_ElecInvoRounte_RecycleViewAdapter;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;
import enfc.metro.metro_mobile_car.utils_recycle.decoration.FloatingItemDecoration;
import enfc.metro.model.HttpModel;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_all_route.AllRouteItemBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @mubiao:我要开发票
 * The user's paid rides from the trip records (/RBPS/TravelRecords_V1, ten a page from offset; pull to
 * reload, scroll to the end for more) under their month; tapped rides are chosen and their total
 * shown, which the OK button takes to the invoice form. The result page's 确定 posts
 * "Refresh_ElecInvoRouteList": the list is loaded again with nothing chosen.
 */
@NBSInstrumented
public class MobileCar_Electronic_InvoiceActivity extends BaseAppCompatActivity implements MobileCar_RecycleViewItemClickListener, Contract_ElectronicInvoice.View, TraceFieldInterface {

    private Button MobileCar_ElecInvoice_Btn_OK;
    private TextView MobileCar_ElecInvoice_Text_Amount;
    private RecyclerView mRecyclerView;
    private LinearLayout ElecInvo_Layout_Title, ElecInvo_Layout_Nothing;
    private FloatingItemDecoration floatingItemDecoration;
    private ArrayList<AllRouteItemBean.ResDataBean> mDatas = new ArrayList<>();
    /**
     * Built on the same mDatas list the activity fills, so clearing or appending mDatas is what
     * the adapter shows after a notify.
     */
    MobileCar_ElecInvoRounte_RecycleViewAdapter mAdapter = new MobileCar_ElecInvoRounte_RecycleViewAdapter(this, mDatas);
    SwipeRefreshLayout swipeRefreshView;
    /**
     * Created with the activity on the main thread, so the Runnables posted to it run there too
     * and may touch the views.
     */
    Handler handler = new Handler();
    private CustomProgressDialog progressDialog = null;
    Contract_ElectronicInvoice.Presenter P_InterF;
    /**
     * Count of rows the server has returned so far, not of rows shown: unpaid rides are dropped
     * after offset has counted them.
     */
    int offset = 0;
    /**
     * More gates load-more on scroll; when false, reaching the end only stops the footer.
     * isLoading stops repeated scroll events from queueing more than one load before its reply.
     */
    boolean More = false, isLoading;
    /**
     * Two-decimal string; "0.00" marks an empty choice and is what the form receives otherwise.
     */
    String TotalAmount = "0.00";

    static {
        fixHelper.fixfunc(new int[]{3536, 3537, 3538, 3539, 3540, 3541, 3542, 3543, 3544, 3545, 3546, 3547, 3548, 3549,
                3550, 3551});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /** Rides per page of the trip records. */
    private static final int PAGE = 10;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe
    public void onEventMainThread(String eventString) {
        if ("Refresh_ElecInvoRouteList".equals(eventString)) {
            refreshList();
        }
    }

    @Subscribe
    public void onEventMainThread(HttpModel event) {
        // Replies for other requests arrive on the same bus and are ignored.
        if (!UrlUtil.NORMALROUTE.equals(event.getUrl())) {
            return;
        }
        // Dialog, pull spinner and load footer (with isLoading) are stopped before the reply is
        // checked, so a failed reply leaves none of them running.
        P_InterF.stopProgressDialog();
        P_InterF.stopSwipeRefreshing();
        P_InterF.stopSwipeLoading();
        AllRouteItemBean reply = (AllRouteItemBean) event.getModel();
        if (reply == null) {
            P_InterF.showToast("网络异常");
        } else if ("0000".equals(reply.getResCode())) {
            List<AllRouteItemBean.ResDataBean> page = reply.getResData();
            // Offset 0 means a first page (onCreate or refreshList), which replaces the list;
            // later pages append. On failure the old rows stay.
            if (offset == 0) {
                mDatas.clear();
            }
            // only rides whose fare was taken (6 paid, 2 deducted) are invoiced
            for (AllRouteItemBean.ResDataBean bean : page) {
                if ("6".equals(bean.getPaymentStatus()) || "2".equals(bean.getPaymentStatus())) {
                    mDatas.add(bean);
                }
            }
            // Offset moves by the server's page size, not by the rows kept: a page of 10 with 3
            // unpaid rides adds 7 rows and moves offset from 0 to 10.
            offset += page.size();
            // A full page of 10 keeps More true so the scroll listener asks again; any shorter
            // page, 0 included, ends load-more.
            More = page.size() == PAGE;
            // Title bar and empty view swap on whether any paid ride is kept, not on whether the
            // server sent rows.
            ElecInvo_Layout_Title.setVisibility(mDatas.isEmpty() ? View.GONE : View.VISIBLE);
            ElecInvo_Layout_Nothing.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
            P_InterF.adapterNotifyChange();
        } else {
            P_InterF.showToast(reply.getResMessage());
        }
    }

    /**
     * Runs before the first request, since the reply handler touches these views.
     */
    private void initView() {
        Toolbar toolbar = find(R.id.toolbar);
        initToolbar(toolbar, R.drawable.icon_arrow_back, "我要开发票", false);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        MobileCar_ElecInvoice_Btn_OK = find(R.id.MobileCar_ElecInvoice_Btn_OK);
        MobileCar_ElecInvoice_Btn_OK.setOnClickListener(new DoInvoiceClickListener(this));
        MobileCar_ElecInvoice_Text_Amount = find(R.id.MobileCar_ElecInvoice_Text_Amount);
        MobileCar_ElecInvoice_Text_Amount.setText(TotalAmount);
        ElecInvo_Layout_Title = find(R.id.ElecInvo_Layout_Title);
        ElecInvo_Layout_Nothing = find(R.id.ElecInvo_Layout_Nothing);
        swipeRefreshView = find(R.id.swipeRefreshView);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshListener());
        mRecyclerView = find(R.id.mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        floatingItemDecoration = new FloatingItemDecoration(this);
        mRecyclerView.addItemDecoration(floatingItemDecoration);
        mAdapter.setOnItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new LoadMoreScrollListener(this, linearLayoutManager));
    }

    /** The rides under the month (yyyy年MM月) of their day, then the list drawn again. */
    @Override
    public void adapterNotifyChange() {
        // Keys are list positions where a new month starts, and FloatingItemDecoration draws the
        // title there. Each getInDate must begin yyyyMM and hold at least six characters, or
        // substring throws.
        Map<Integer, String> months = new HashMap<>();
        String month = null;
        for (int i = 0; i < mDatas.size(); i++) {
            String day = mDatas.get(i).getInDate();
            // A month is keyed where it differs from the row above: positions 0 and 1 in one month
            // and 2 in the month before give keys 0 and 2; a month that returns later gets a
            // second key.
            if (!day.substring(0, 6).equals(month)) {
                month = day.substring(0, 6);
                months.put(i, day.substring(0, 4) + "年" + day.substring(4, 6) + "月");
            }
        }
        floatingItemDecoration.setKeys(months);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_invoice);
        P_InterF = new P_ElectronicInvoice(this);
        initView();
        // refreshList and LoadMoreRunnable show no dialog, so for their replies stopProgressDialog
        // finds null and returns.
        P_InterF.startProgressDialog();
        P_InterF.NormalRoute(offset);
    }

    /** A ride is chosen or let go; the total of those chosen is shown. */
    @Override
    public void onItemClick(View view, int position) {
        // Positions outside mDatas change neither the selection nor the total.
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        mAdapter.setItemChecked(position, !mAdapter.isItemChecked(position));
        // The total is summed again from all selected rides on each click rather than adjusted, so
        // it cannot drift; 3.5 and 4 give 7.5, shown as 7.50 after setScale(2, HALF_UP).
        BigDecimal total = BigDecimal.ZERO;
        for (Object bean : mAdapter.getSelectedItemList()) {
            total = total.add(new BigDecimal(((AllRouteItemBean.ResDataBean) bean).getTranAmount()));
        }
        TotalAmount = total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        MobileCar_ElecInvoice_Text_Amount.setText(TotalAmount);
        P_InterF.adapterNotifyChange();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    /** The rides again from the first page, none chosen. */
    @Override
    public void refreshList() {
        // Offset 0 makes the reply replace mDatas; selection and total are cleared now, while the
        // old rows stay shown until that reply.
        offset = 0;
        mAdapter.clearSelectedPositions();
        TotalAmount = "0.00";
        MobileCar_ElecInvoice_Text_Amount.setText(TotalAmount);
        P_InterF.NormalRoute(offset);
    }

    @Override
    public void showToast(String message) {
        ShowToast.showToast(this, message);
    }

    @Override
    public void startProgressDialog() {
        // Created lazily and nulled on stop, so a start after a stop builds a fresh dialog, and a
        // second start without a stop reshows the same one.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void stopSwipeLoading() {
        // Clearing isLoading is what lets LoadMoreScrollListener queue another page.
        isLoading = false;
        mAdapter.setLoadingFoot(false);
    }

    @Override
    public void stopSwipeRefreshing() {
        swipeRefreshView.setRefreshing(false);
    }

    //下拉刷新，延时后重新加载列表
    class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // The reload is posted one second after the pull; the spinner turns until the reply
            // handler stops it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    P_InterF.refreshList();
                }
            }, 1000);
        }

        void refresh() {
            P_InterF.refreshList();
        }
    }
}
