/*
 * Shows the current user's unused-order list as a paged, pull-to-refresh list, and opens a payment
 * or detail screen for a tapped row. AllOrderList is shared by the adapter and the presenter
 * PreUnusedOrderList: the presenter receives it together with infoOrderBean, which holds the query
 * and paging values, and results come back through the iViewUnusedOrderList methods this class
 * implements. initP creates the presenter, and initView gives it to the adapter, so initP must run
 * first for the adapter to get a presenter. onVisible registers both this fragment and the
 * presenter on their event buses, and onInvisible unregisters them. Refresh requests arrive either
 * as a RefreshOrderListBean event or as a "B" in the shared
 * MyApplication.MissOrderListRefreshFlag.
 */
package enfc.metro.miss.fragment.miss_unusedfragment;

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
import enfc.metro.miss.miss_pay.ViewRepayOrderPay;
import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.miss.order_list.ViewOrderList;
import enfc.metro.miss.orderinfodeal.SuccessOrderInfoActivity;
import enfc.metro.model.RefreshOrderListBean;
import enfc.metro.net.NetUtils;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;

/**
 * <p>
 * 未使用票卡订单的viewfragment
 */
public class ViewMissUnusedFragment extends MissBaseFragment implements iViewUnusedOrderList {


    /**
     * 数据集合
     */
    ArrayList<MissOrderListResponseBean.ResDataBean> AllOrderList = new ArrayList<>();

    /**
     * 订单列表
     */
    private ListView listView;
    /**
     * 适配器
     */
    private MissUnusedOrderAdapter adapter;


    /**
     * 无订单数据提示界面
     */
    private LinearLayout MissOrder_listView_null;

    /**
     * 空图片
     */
    private ImageView OrderListNull_Img;

    /**
     * 空状态提示
     */
    private TextView OrderListNull_TvTip;

    /**
     * 下拉刷新界面
     */
    private SwipeRefreshView MissOrder_SwipeRefreshView;
    /**
     * 提示
     */
    HelpWindow mHelpWindow;

    /**
     * Help icon; tapping it opens the HelpWindow, which is built on first use.
     */
    private ImageView MissTicketSelect_help;


    /**
     * 进度对话框
     */
    private CustomProgressDialog progressDialog = null;


    //页面处理P层
    private PreUnusedOrderList preOrderList;

    //请求订单的封装信息
    private InfoOrderBean infoOrderBean = new InfoOrderBean();


    //构造函数
    public ViewMissUnusedFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // attaching it here as well would add it to the container twice.
        View content = inflater.inflate(R.layout.miss_orderlist_fragment, container, false);
        return content;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // getView() is set once onCreateView has returned, so initView, which calls it for every
        // lookup, can only run from here or later.
        super.onViewCreated(view, savedInstanceState);
        //初始化界面
        initView();

        //检测网络状态
        if (!NetUtils.getState(getActivity())) {
            //请检测网络连接
            OrderListNull_Img.setImageResource(R.drawable.icon_wifi_erro);
            // Only the empty-state image and tip change here; whether the empty panel is shown is
            // decided by the call below.
            OrderListNull_TvTip.setText("网络异常");
        }

        // If AllOrderList is still empty, this shows the empty panel with the tip chosen above. If
        // the list kept rows from an earlier view, those rows are shown instead.
        loadUnusedOrderListSuccess();
    }


    /**
     * <br>
     * description: 外层fragment初始化视图<br>
     */
    @Override
    public void initView() {
        //初始化界面的内容
        MissOrder_listView_null = (LinearLayout) getView().findViewById(R.id.MissOrder_listView_null);
        //订单数据列表
        listView = (ListView) getView().findViewById(R.id.MissOrder_listView);
        //订单列表刷新框
        MissOrder_SwipeRefreshView = (SwipeRefreshView) getView().findViewById(R.id.MissOrder_SwipeRefreshView);
        //无订单图片
        OrderListNull_Img = (ImageView) getView().findViewById(R.id.OrderListNull_Img);
        //无订单提示信息
        OrderListNull_TvTip = (TextView) getView().findViewById(R.id.OrderListNull_TvTip);
        //提示
        MissTicketSelect_help = (ImageView) getView().findViewById(R.id.MissTicketSelect_help);
        //帮助提示信息
        MissTicketSelect_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpWindow(v);
            }
        });

        //下拉刷新
        MissOrder_SwipeRefreshView.setOnRefreshListener(new SwipeRefreshListener());
        //上拉加载
        MissOrder_SwipeRefreshView.setOnLoadListener(new SwipeLoadListener());

        //创建adapter加载到列表中
        adapter = new MissUnusedOrderAdapter(getActivity(), AllOrderList, preOrderList);
        listView.setAdapter(adapter);
        // The click handler reads rows from AllOrderList by position, so that list has to stay in
        // the same order as the adapter's rows.
        adapter.notifyDataSetChanged();
        //挂载事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent;
                // A row whose transStatus is "000" opens the repay screen, and any other status
                // opens the success detail screen. A null status throws a NullPointerException
                // here.
                if (AllOrderList.get(position).getTransStatus().equals("000")) {//跳转支付页面，进行支付
                    mIntent = new Intent(getActivity(), ViewRepayOrderPay.class);
                } else {//订单支付成功，不能再进行相关操作
                    mIntent = new Intent(getActivity(), SuccessOrderInfoActivity.class);
                }
                //传递相应的变量过去
                Bundle mBundle = new Bundle();
                // The receiving activity reads the extras under the keys "ISAPI" and "ResultInfo";
                // the row itself is passed as a Serializable.
                mBundle.putString("ISAPI", "0");
                mBundle.putSerializable("ResultInfo", AllOrderList.get(position));
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
            }
        });
    }

    /**
     * 发送请求获取首页数据
     */
    @Override
    public void initData() {
        // Not logged in means no request is made and the current UI is left as it is. When logged
        // in, the offset is reset here and loadUnusedOrderList(true) resets it again.
        if (UserUtil.hasLogin) {
            //加载默认数据
            infoOrderBean.setOffset("0");
            loadUnusedOrderList(true);
        }
    }

    @Override
    public void listSize0() {
        // The whole swipe view is hidden, so the pull-to-refresh gesture is unavailable until a
        // successful load shows it again.
        MissOrder_SwipeRefreshView.setVisibility(View.GONE);
        MissOrder_listView_null.setVisibility(View.VISIBLE);
    }

    /**
     * <br>
     * description: 显示吐司提示<br>
     */
    @Override
    public void showToast(String str) {
        ShowToast.showToast(getActivity(), str);
    }

    @Override
    public void loadUnusedOrderList(boolean isRefresh) {
        if (UserUtil.hasLogin) {
            // Both query fields get the fixed value "02" on every request. A refresh resets the
            // offset to "0", while a load-more keeps whatever offset infoOrderBean already holds.
            infoOrderBean.setInquireType("02");
            infoOrderBean.setTransType("02");
            if (isRefresh) {
                infoOrderBean.setOffset("0");
            }
            startProgressDialog("loading...");
            //先发送请求
            preOrderList.Miss_OrderList_Unused(infoOrderBean, AllOrderList, isRefresh);
        } else {
            // When logged out, the empty panel is shown without any request being sent.
            listSize0();
        }
    }

    @Override
    public void loadUnusedOrderListSuccess() {
        //填入数据
        if (AllOrderList.size() < 1) {
            //没有数据则显示相应的提示信息
            listSize0();
        } else {
            //进行属性更新
            adapter.notifyDataSetChanged();
            MissOrder_SwipeRefreshView.setVisibility(View.VISIBLE);
            MissOrder_listView_null.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadUnusedOrderListFail(int types) {
        // A failure only changes the UI when no rows are loaded, so rows already on screen stay
        // visible after a failed refresh or load-more.
        if (AllOrderList.size() < 1) {
            //没有数据则显示相应的提示信息
            switch (types) {
                case 0:
                    //暂无数据
                    OrderListNull_Img.setImageResource(R.drawable.icon_miss_orderlist_none);
                    OrderListNull_TvTip.setText("暂无订单");
                    break;
                case 1:
                    //网络故障
                    OrderListNull_Img.setImageResource(R.drawable.icon_wifi_erro);
                    OrderListNull_TvTip.setText("网络异常");
                    break;
                // Type 2, and any value other than 0 or 1, leaves the image and tip as they
                // already are.
                case 2:
                    //其它
                    break;
            }
            listSize0();
        }
    }

    @Override
    public void stopSwipeRefreshing() {
        // This null check covers a call made before initView has looked up the swipe view.
        if (MissOrder_SwipeRefreshView != null) {
            MissOrder_SwipeRefreshView.setRefreshing(false);
        }
    }

    @Override
    public void stopSwipeLoading() {
        if (MissOrder_SwipeRefreshView != null) {
            //加载取消
            MissOrder_SwipeRefreshView.setLoading(false);
        }
        // The adapter is notified here so that rows appended by a load-more appear. The adapter is
        // not null-checked, so this needs initView to have run.
        adapter.notifyDataSetChanged();
    }

    /**
     * 进度对话框展示
     *
     * @param loadDes 加载的文字
     */
    @Override
    public void startProgressDialog(String loadDes) {
        // One dialog is created and reused by repeated start calls until stopProgressDialog
        // dismisses it and drops it; the next start then builds a new one. The loadDes text is not
        // passed to the dialog.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this.getActivity());
        }
        progressDialog.show();
    }

    /**
     * 进度对话框关闭
     */
    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @Override
    public void onDestroyView() {
        preOrderList.unRegisterEventBus();
        super.onDestroyView();
        if (mHelpWindow != null) {
            mHelpWindow.recycle();
            mHelpWindow = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the Umeng share SDK so that share callbacks started
        // from this screen complete.
        UMShareAPI.get(this.getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onInvisible() {
        preOrderList.unRegisterEventBus();

        // greenrobot EventBus 2 throws when a subscriber is registered twice, so the isRegistered
        // checks here and in onVisible keep registering and unregistering paired across repeated
        // visibility changes.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onInvisible();
    }

    @Override
    protected void onVisible() {
        ViewOrderList.CurrentID = 1;
        preOrderList.RegisterEventBus();

        if (!EventBus.getDefault().isRegistered(this)) {
            //加载生命周期绑定，记得销毁
            EventBus.getDefault().register(this);
        }
        // A pending "B" is consumed by removing every "B" from the shared flag, so "AB" becomes
        // "A", and isFirst is then set to true before the base class handles visibility.
        if (MyApplication.MissOrderListRefreshFlag.indexOf("B") != -1) {
            MyApplication.MissOrderListRefreshFlag = MyApplication.MissOrderListRefreshFlag.replace("B", "");
            isFirst = true;
        }
        super.onVisible();
    }

    @Override
    protected void initP() {
        // The presenter is created only once and kept across later initP calls.
        if (preOrderList == null) {
            preOrderList = new PreUnusedOrderList(this);
        }
        super.initP();
    }


    @Subscribe
    public void onEventMainThread(RefreshOrderListBean refreshOrderListBean) {
        if (refreshOrderListBean != null) {
            //如果为true则刷新订单列表，处理完毕后设置为false
            if (refreshOrderListBean.isUnusedRefresh()) {
                // After the reload, the "B" flag is cleared so the next onVisible does not trigger
                // a second refresh, and the event's unused-refresh flag is reset on the event
                // object.
                initData();
                if (MyApplication.MissOrderListRefreshFlag.indexOf("B") != -1) {
                    MyApplication.MissOrderListRefreshFlag = MyApplication.MissOrderListRefreshFlag.replace("B", "");
                }
                //处理完毕后设置不刷新
                refreshOrderListBean.setUnusedRefresh(false);
            }
        }
    }


    /**
     * <br>
     * description: 下拉刷新回调函数<br>
     */
    private class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            //刷新当前页面的最新信息
            preOrderList.loadUnusedOrderList(true);
        }
    }


    private class SwipeLoadListener implements SwipeRefreshView.OnLoadListener {
        @Override
        public void onLoad() {
            //判定标记，没有更多的时候不允许滑动加载
            if (infoOrderBean.getMore()[0]) {
                //给一个过渡延迟
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        preOrderList.loadUnusedOrderList(false);
                    }
                }, 200);
            } else {
                //取消加载动画效果
                MissOrder_SwipeRefreshView.setLoading(false);
            }
        }
    }


    /**
     * 提示帮助窗口展示
     *
     * @param view
     */
    private void showHelpWindow(View view) {
        if (mHelpWindow == null) {
            // The window is built once with this layout and is reused by later taps until
            // onDestroyView recycles it.
            mHelpWindow = new HelpWindow(getActivity(), R.layout.window_help_miss_orderinfo_unused, 5);
            mHelpWindow.init();
        }
        mHelpWindow.showMoreWindow(view);
    }

}
