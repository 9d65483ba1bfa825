/*
 * Shows the signed-in user's refund orders in a pull-to-refresh list, or a placeholder image and
 * tip when there is nothing to show. Requests go through the presenter created in initP, and every
 * other method that uses preOrderList depends on that having run first. The presenter reports back
 * through the iViewRefundOrderList callbacks here (success, fail, stop refreshing or loading,
 * progress dialog). AllOrderList is one list shared by the fragment, the adapter and the
 * presenter, so rows appear only after notifyDataSetChanged. Event bus subscriptions are added in
 * onVisible and dropped in onInvisible, so only the visible tab reacts to refresh events.
 */
package enfc.metro.miss.fragment.miss_refundfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.eventbus.Subscribe;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.SwipeRefreshView;
import enfc.metro.metro_mobile_car.qr_code.util.HelpWindow;
import enfc.metro.miss.fragment.MissBaseFragment;
import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.miss.order_list.ViewOrderList;
import enfc.metro.model.MissOrderListNumPostBean;
import enfc.metro.model.RefreshOrderListBean;
import enfc.metro.net.Logger;
import enfc.metro.net.NetUtils;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 退款订单UI
 */
public class ViewMissRefundFragment extends MissBaseFragment implements iViewRefundOrderList {
    /**
     * Static, so one value is shared by every instance; it is seeded from UserUtil.refundAmount
     * and compared with it on each refresh to decide whether to post a count update.
     */
    public static String refundNum;
    private MissRefundOrderAdapter adapter;
    SwipeRefreshView MissOrder_SwipeRefreshView;
    private LinearLayout MissOrder_listView_null;
    private ListView listView;
    private InfoOrderBean infoOrderBean = new InfoOrderBean();
    private PreRefundOrderList preOrderList;
    /**
     * The same list object is passed to the adapter and to the presenter, so it must never be
     * reassigned or the adapter would keep showing the old rows.
     */
    ArrayList<MissOrderListResponseBean.ResDataBean> AllOrderList = new ArrayList<>();
    private CustomProgressDialog progressDialog = null;
    private ImageView OrderListNull_Img, MissTicketSelect_help;
    private TextView OrderListNull_TvTip;
    HelpWindow mHelpWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only seeded when empty, so a value already held by the static field survives the
        // fragment being recreated.
        if (JudgeString.judgeStringEmpty(refundNum))
            refundNum = UserUtil.refundAmount;
        Logger.e("RefundOnCreate" + refundNum);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.miss_orderlist_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Offline at creation: the placeholder is switched to the network-error image and tip
        // first, so the empty-state check below shows that instead of the default.
        if (!NetUtils.getState(getActivity())) {
            OrderListNull_Img.setImageResource(R.drawable.icon_wifi_erro);
            OrderListNull_TvTip.setText("网络异常");
        }
        // Picks list or placeholder from whatever AllOrderList already holds; on a fresh fragment
        // the list is empty, so the placeholder shows until a load returns rows.
        loadRefundOrderListSuccess();
    }

    @Override
    public void initView() {
        // Uses getView(), so this only works once onCreateView has returned the inflated layout,
        // as it has when called from onViewCreated.
        MissOrder_listView_null = (LinearLayout) getView().findViewById(R.id.MissOrder_listView_null);
        listView = (ListView) getView().findViewById(R.id.MissOrder_listView);
        MissOrder_SwipeRefreshView = (SwipeRefreshView) getView().findViewById(R.id.MissOrder_SwipeRefreshView);
        OrderListNull_Img = (ImageView) getView().findViewById(R.id.OrderListNull_Img);
        OrderListNull_TvTip = (TextView) getView().findViewById(R.id.OrderListNull_TvTip);

        MissTicketSelect_help = (ImageView) getView().findViewById(R.id.MissTicketSelect_help);
        MissTicketSelect_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpWindow(v);
            }
        });

        //下拉、上拉刷新
        {
            MissOrder_SwipeRefreshView.setOnRefreshListener(new SwipeRefreshListener());
            MissOrder_SwipeRefreshView.setOnLoadListener(new SwipeLoadListener());
        }

        // Built with the shared list; later loads change that list in place and refresh the rows
        // through notifyDataSetChanged.
        adapter = new MissRefundOrderAdapter(getActivity(), AllOrderList, preOrderList);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public void initData() {
        // When signed out nothing happens, so the list and placeholder keep their current state.
        if(UserUtil.hasLogin) {
            infoOrderBean.setOffset("0");
            loadRefundOrderList(true);
        }
    }

    @Override
    public void listSize0() {
        MissOrder_SwipeRefreshView.setVisibility(View.GONE);
        MissOrder_listView_null.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String message) {
        ShowToast.showToast(getActivity(), message);
    }

    @Override
    public void loadRefundOrderList(boolean isRefresh) {
        if(UserUtil.hasLogin) {
            // infoOrderBean is reused across calls, so these fixed request codes are set again on
            // each load.
            infoOrderBean.setInquireType("03");
            infoOrderBean.setTransType("02");
            if (isRefresh) {
                infoOrderBean.setOffset("0");
                // Only a refresh can post the count event, and only when the seeded refundNum no
                // longer matches UserUtil.refundAmount.
                if (!refundNum.equals(UserUtil.refundAmount)) {
                    EventBus.getDefault().post(new MissOrderListNumPostBean());
                }
            }
            // Dismissed through stopProgressDialog, which the presenter reaches through the view
            // callbacks.
            startProgressDialog("loading...");
            preOrderList.Miss_OrderList_Refund(infoOrderBean, AllOrderList, isRefresh);
        }else{
            // Signed out: the placeholder is shown with whatever image and tip it last had.
            listSize0();
        }
    }

    @Override
    public void loadRefundOrderListSuccess() {
        if (AllOrderList.size()<1) {
            listSize0();
        } else {
            adapter.notifyDataSetChanged();
            MissOrder_SwipeRefreshView.setVisibility(View.VISIBLE);
            MissOrder_listView_null.setVisibility(View.GONE);
        }
    }

    /**
     * flag 0 shows "no orders", flag 1 shows the network error; any other flag keeps the current
     * image and tip. Nothing changes if rows are already listed, so a failed page load keeps what
     * the user sees.
     */
    @Override
    public void loadRefundOrderListFail(int flag) {
        if (AllOrderList.size()<1) {
            switch (flag) {
                case 0:
                    OrderListNull_Img.setImageResource(R.drawable.icon_miss_orderlist_none);
                    OrderListNull_TvTip.setText("暂无订单");
                    break;
                case 1:
                    OrderListNull_Img.setImageResource(R.drawable.icon_wifi_erro);
                    OrderListNull_TvTip.setText("网络异常");
                    break;
            }
            listSize0();
        }
    }

    @Override
    public void stopSwipeRefreshing() {
        if (MissOrder_SwipeRefreshView != null) {
            MissOrder_SwipeRefreshView.setRefreshing(false);
        }
    }

    @Override
    public void stopSwipeLoading() {
        if (MissOrder_SwipeRefreshView != null) {
            MissOrder_SwipeRefreshView.setLoading(false);
        }
        // Refreshes the rows as well, so a page added to the shared list appears when the
        // load-more spinner stops.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void startProgressDialog(String loadDes) {
        // Created lazily and nulled on dismiss, so each start after a stop builds a new dialog,
        // while two starts in a row reuse one.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(getActivity());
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
    public void onDestroyView() {
        // The presenter's bus subscription is dropped before the view goes away, so no callback
        // reaches views that no longer exist.
        preOrderList.unRegisterEventBus();
        super.onDestroyView();
        if (mHelpWindow != null) {
            mHelpWindow.recycle();
            mHelpWindow = null;
        }
    }

    /**
     * 下拉刷新
     */
    private class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // The Handler is bound to the calling thread's looper; the refresh runs 50 ms later
            // with isRefresh true, which resets the offset to "0".
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRefundOrderList(true);
                }
            }, 50);
        }
    }

    /**
     * 上拉加载
     */
    class SwipeLoadListener implements SwipeRefreshView.OnLoadListener {
        @Override
        public void onLoad() {
            // as on the other tabs, a next page only after a full one: a short page asked again
            // would come back a second time
            if (!infoOrderBean.getMore()[0]) {
                // No more pages: the loading indicator is cleared and no request is sent.
                MissOrder_SwipeRefreshView.setLoading(false);
                return;
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isRefresh false leaves the offset in infoOrderBean unchanged, so the
                    // presenter is asked for the next page.
                    MissOrder_SwipeRefreshView.setLoading(true);
                    loadRefundOrderList(false);
                }
            }, 50);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result forwarded to UMShareAPI so share flows started from this fragment get their
        // callbacks.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    // 当该Fragment对用户不可见时
    @Override
    protected void onInvisible() {
        // Both the presenter's and this fragment's subscriptions are dropped, so refresh events
        // sent while another tab is shown do not reach this one.
        preOrderList.unRegisterEventBus();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onInvisible();
    }

    // 当该Fragment对用户可见时
    @Override
    protected void onVisible() {
        // Marks this tab, index 2, as the current one in ViewOrderList.
        ViewOrderList.CurrentID=2;
        preOrderList.RegisterEventBus();
        // Guarded because onVisible can run many times, and greenrobot EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // A "C" in the shared flag asks this tab to reload; it is removed so the request is
        // handled once, e.g. "AC" becomes "A". isFirst is set and a count update is posted.
        if (MyApplication.MissOrderListRefreshFlag.indexOf("C") != -1) {
            MyApplication.MissOrderListRefreshFlag = MyApplication.MissOrderListRefreshFlag.replace("C", "");
            isFirst = true;
            EventBus.getDefault().post(new MissOrderListNumPostBean());
        }
        super.onVisible();
    }

    @Override
    protected void initP() {
        if (preOrderList == null) {
            preOrderList = new PreRefundOrderList(this);
        }
        super.initP();
    }

    @Subscribe
    public void onEventMainThread(RefreshOrderListBean refreshOrderListBean) {
        if (refreshOrderListBean != null) {
            // Acts only on events marked for the refund tab, then clears the mark on the shared
            // event object so it is not handled again.
            if (refreshOrderListBean.isRefundRefresh()) {
                initData();
                if (MyApplication.MissOrderListRefreshFlag.indexOf("C") != -1) {
                    MyApplication.MissOrderListRefreshFlag = MyApplication.MissOrderListRefreshFlag.replace("C", "");
                    EventBus.getDefault().post(new MissOrderListNumPostBean());
                }
                refreshOrderListBean.setRefundRefresh(false);
            }
        }
    }

    /**
     * Built once and reused for every click; onDestroyView recycles it and clears the field so the
     * next view builds a new one.
     */
    private void showHelpWindow(View v) {
        if (mHelpWindow == null) {
            mHelpWindow = new HelpWindow(getActivity(), R.layout.window_help_miss_orderlist_refund, 6);
            mHelpWindow.init();
        }
        mHelpWindow.showMoreWindow(v);
    }
}
