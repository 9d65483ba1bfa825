/*
 * Shows every order in a list with pull-to-refresh and load-more, fetching pages through
 * PreOrderList and drawing them with MissOrderAdapter. Paging state lives in infoOrderBean: the
 * offset, an isLoading flag and a more flag read from getMore()[0]. A load starts from initData, a
 * pull-to-refresh, a load-more or a RefreshOrderListBean event. Each path goes through
 * loadOrderList, which hands the live AllOrderList to the presenter, and results come back through
 * the iViewOrderList callbacks. Event bus subscriptions for this fragment and the presenter follow
 * the fragment's visibility.
 */
package enfc.metro.miss.fragment.miss_allorderfragmet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.R;
import enfc.metro.custom.SwipeRefreshView;
import enfc.metro.metro_mobile_car.qr_code.util.HelpWindow;
import enfc.metro.miss.fragment.MissBaseFragment;
import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.RefreshOrderListBean;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;

public class ViewMissAllOrderFragment extends MissBaseFragment implements iViewOrderList {
    private ListView listView;
    private LinearLayout MissOrder_listView_null;
    private SwipeRefreshView MissOrder_SwipeRefreshView;
    private ImageView OrderListNull_Img;
    private TextView OrderListNull_TvTip;
    private PreOrderList preOrderList;
    private MissOrderAdapter adapter;
    private ImageView MissTicketSelect_help;
    HelpWindow mHelpWindow;
    private InfoOrderBean infoOrderBean = new InfoOrderBean();
    /**
     * Shared by reference with the adapter, the click listener and the presenter, so it must only
     * change in place (cleared or filled, never reassigned), or the adapter would keep drawing the
     * old list.
     */
    ArrayList<MissOrderListResponseBean.ResDataBean> AllOrderList = new ArrayList<>();

    private  CustomProgressDialog progressDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initP() {
        // initData, onVisible, the listeners and every load use preOrderList, so this must run
        // before any of them.
        preOrderList = new PreOrderList(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from a screen started here closes the whole host activity, not just
        // this fragment.
        if (resultCode == 1) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and setup run only on the first call; later calls return the same view, so the
        // adapter, listeners and list contents survive.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.misscar_allorder_fragment_main, container, false);
            progressDialog = new CustomProgressDialog(getActivity());
            // Back cannot dismiss the dialog; only stopProgressDialog closes it.
            progressDialog.setCancelable(false);
            listView = (ListView) mRootView.findViewById(R.id.MissOrder_listView);
            MissOrder_SwipeRefreshView = (SwipeRefreshView) mRootView.findViewById(R.id.MissOrder_SwipeRefreshView);
            MissTicketSelect_help = (ImageView) mRootView.findViewById(R.id.MissTicketSelect_help);
            MissOrder_listView_null = (LinearLayout) mRootView.findViewById(R.id.MissOrder_listView_null);
            OrderListNull_Img = (ImageView) mRootView.findViewById(R.id.OrderListNull_Img);
            OrderListNull_TvTip = (TextView) mRootView.findViewById(R.id.OrderListNull_TvTip);
            OrderListNull_Img.setImageResource(R.drawable.search_ticket);
            OrderListNull_TvTip.setText("暂无订单");
            // The empty-view layout, with its search image and "暂无订单" text, replaces the list
            // whenever the adapter count is 0.
            listView.setEmptyView(MissOrder_listView_null);
            if (mHelpWindow == null) {
                mHelpWindow = new HelpWindow(getActivity(), R.layout.window_help_miss_allorder, 7);
            }
            initView();
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView() {
        adapter = new MissOrderAdapter(getActivity(), AllOrderList);
        listView.setAdapter(adapter);

        MissOrder_SwipeRefreshView.setOnRefreshListener(new SwipeRefreshListener());
        MissOrder_SwipeRefreshView.setOnLoadListener(new SwipeLoadListener());

        listView.setOnItemClickListener(new OrderItemClickListener(this));
        MissTicketSelect_help.setOnClickListener(new HelpClickListener(this));
        // Deferred to the view's message queue so the refresh indicator is switched on after the
        // current setup pass.
        MissOrder_SwipeRefreshView.post(new Runnable() {
            @Override
            public void run() {
                MissOrder_SwipeRefreshView.setRefreshStatus(true);
            }
        });
    }

    @Override
    public void initData() {
        // The first load marks isLoading and asks for the list without the progress dialog.
        infoOrderBean.SetIsLoading(true);
        preOrderList.loadOrderList(false);
    }

    @Override
    protected void onVisible() {
        preOrderList.RegisterEventBus();
        // greenrobot EventBus throws when a subscriber registers twice, so registration is skipped
        // if an earlier onVisible already did it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onVisible();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        preOrderList.unRegisterEventBus();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadOrderList(boolean isM710List) {
        if (isM710List) {
            // The progress dialog appears only for the event-driven reload, which passes true.
            startProgressDialog("刷新中");
        }
        // isInit is true only when the offset is "0": after a pull-to-refresh or a refresh event
        // resets it, the request is treated as the first page.
        preOrderList.Miss_OrderList_All(infoOrderBean,AllOrderList,"0".equals(infoOrderBean.getOffset()));
    }

    @Override
    public void loadOrderListSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadOrderListFail(int isLoading) {
    }

    @Override
    public void stopSwipeRefreshing() {
        if (MissOrder_SwipeRefreshView != null) {
            MissOrder_SwipeRefreshView.setRefreshing(false);
        }
    }

    @Override
    public void startProgressDialog(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void stopSwipeLoading() {
        MissOrder_SwipeRefreshView.setLoading(false);
    }

    @Override
    public void listSize0() {
        // Handles a response that adds no rows. With more pages pending, it ends the load-more
        // footer if a load-more was running, or the refresh spinner otherwise; with no more pages,
        // it clears isLoading and ends the refresh spinner.
        if (infoOrderBean.getMore()[0]==true) {
            if (infoOrderBean.getIsLoading()==true) {
                infoOrderBean.SetIsLoading(false);
                MissOrder_SwipeRefreshView.setLoading(false);
            } else {
                MissOrder_SwipeRefreshView.setRefreshing(false);
            }
        } else {
            if (infoOrderBean.getIsLoading()==true) {
                infoOrderBean.SetIsLoading(false);
            }
            MissOrder_SwipeRefreshView.setRefreshing(false);
        }
        // The adapter is still notified so that the empty view or the existing rows redraw.
        loadOrderListSuccess();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus 2 finds this handler by its onEventMainThread name and runs it on the
     * main thread, so renaming it stops delivery.
     */
    @Subscribe
    public void onEventMainThread(RefreshOrderListBean refreshOrderListBean) {
        infoOrderBean.SetIsLoading(true);
        // Resetting the offset to "0" makes the next request a first-page load.
        infoOrderBean.setOffset("0");
        preOrderList.loadOrderList(true);
    }


    private class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            MissOrder_SwipeRefreshView.setRefreshStatus(true);
            // Unlike a load-more, a pull-to-refresh clears isLoading and resets the offset to "0".
            infoOrderBean.SetIsLoading(false);
            infoOrderBean.setOffset("0");
            // The shared list is emptied before the request, so the first page replaces the old
            // rows instead of adding to them.
            AllOrderList.clear();
            preOrderList.loadOrderList(false);
        }
    }

    private class SwipeLoadListener implements SwipeRefreshView.OnLoadListener {
        @Override
        public void onLoad() {
            // A page is requested only when more pages remain; otherwise the footer is stopped at
            // once.
            if (infoOrderBean.getMore()[0]) {
                // The request starts 200 ms later on the handler of the thread that calls onLoad,
                // with isLoading set and the current offset unchanged.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        infoOrderBean.SetIsLoading(true);
                        preOrderList.loadOrderList(false);
                    }
                }, 200L);
            } else {
                MissOrder_SwipeRefreshView.setLoading(false);
            }
        }
    }

    /**
     * 显示help
     */
    final void showHelpWindow(final View anchor) {
        // The window is re-initialised before each showing and anchored to the view
        // HelpClickListener passes in.
        mHelpWindow.init();
        mHelpWindow.showMoreWindow(anchor);
    }
}
