/*
 * Shows the signed-in user's unpaid metro orders in a pull-to-refresh list, with an empty-state
 * panel for no orders or no network. The fragment creates a PreUnPayOrderList presenter in initP
 * and gives it this fragment as its view. Each request passes the presenter the shared
 * AllOrderList and the query bean, and the overridden iViewUnPayOrderList callbacks below are the
 * entry points for reporting results and stopping spinners and dialogs. Event-bus registration
 * follows visibility: onVisible registers both presenter and fragment, and onInvisible undoes it.
 * A reload can also be triggered from outside through RefreshOrderListBean events and the global
 * MissOrderListRefreshFlag.
 */
package enfc.metro.miss.fragment.miss_unpayfragmet;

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
import enfc.metro.model.RefreshOrderListBean;
import enfc.metro.net.NetUtils;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;

public class ViewMissUnPayFragment extends MissBaseFragment implements iViewUnPayOrderList {

    private ListView listView;
    private LinearLayout MissOrder_listView_null;
    private SwipeRefreshView MissOrder_SwipeRefreshView;
    private TextView OrderListNull_TvTip;
    private ImageView OrderListNull_Img;
    /**
     * Query parameters kept across pages. loadUnPayOrderList sets the inquire and trans types and
     * resets the offset to "0" on refresh. SwipeLoadListener reads the bean's more-flag to decide
     * whether another page is requested.
     */
    private InfoOrderBean infoOrderBean=new InfoOrderBean();
    private ImageView MissTicketSelect_help;
    private PreUnPayOrderList preOrderList;
    private MissUnPayOrderAdapter adapter;
    /**
     * Single list instance shared by the adapter and the presenter. Rows change in place and the
     * adapter is only notified, so replacing this reference would leave the adapter showing a
     * stale list.
     */
    ArrayList<MissOrderListResponseBean.ResDataBean> AllOrderList=new ArrayList<>();
    /**
     * Created lazily by startProgressDialog and nulled by stopProgressDialog.
     */
    private CustomProgressDialog progressDialog=null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.miss_orderlist_fragment,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Without a network, the empty panel is switched to the network-error image and text; it
        // only becomes visible if the list turns out to be empty below.
        if (!NetUtils.getState(getActivity())){
            OrderListNull_Img.setImageResource(R.drawable.icon_wifi_erro);
            OrderListNull_TvTip.setText("网络异常");
        }
        // Not a load result here: it just chooses between the list and the empty panel from the
        // current AllOrderList size, so a fresh view with no rows starts on the empty panel.
        loadUnPayOrderListSuccess();
    }

    @Override
    public void initView() {
        //界面元素
        MissOrder_listView_null=(LinearLayout)getView().findViewById(R.id.MissOrder_listView_null);
        listView=(ListView)getView().findViewById(R.id.MissOrder_listView);
        MissOrder_SwipeRefreshView=(SwipeRefreshView)getView().findViewById(R.id.MissOrder_SwipeRefreshView);
        OrderListNull_Img=(ImageView)getView().findViewById(R.id.OrderListNull_Img);
        OrderListNull_TvTip=(TextView)getView().findViewById(R.id.OrderListNull_TvTip);
        MissTicketSelect_help=(ImageView)getView().findViewById(R.id.MissTicketSelect_help);
        MissTicketSelect_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showHelpWindow(v);
            }
        });
        //设置刷新的监听
        MissOrder_SwipeRefreshView.setOnRefreshListener(new SwipeRefreshListener());
        MissOrder_SwipeRefreshView.setOnLoadListener(new SwipeLoadListener());
        // The adapter wraps AllOrderList itself, which is why later updates only need
        // notifyDataSetChanged; it receives whatever preOrderList initP has set by this point.
        adapter = new MissUnPayOrderAdapter(getActivity(), AllOrderList,preOrderList);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes AllOrderList directly, which holds because no header views
                // are added to this list. The repay screen gets ISAPI "0" and the clicked order as
                // ResultInfo.
                startActivity(new Intent(getActivity(), ViewRepayOrderPay.class).putExtra("ISAPI", "0").putExtra("ResultInfo", AllOrderList.get(i)));
            }
        });
    }

    @Override
    public void initData() {
        // Logged-out users trigger no request here, and the empty panel stays as it is.
        if (UserUtil.hasLogin){
            infoOrderBean.setOffset("0");
            loadUnPayOrderList(true);
        }
    }

    @Override
    public void listSize0(){
        MissOrder_SwipeRefreshView.setVisibility(View.GONE);
        MissOrder_listView_null.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String message){
        ShowToast.showToast(getActivity(),message);
    }

    @Override
    public void loadUnPayOrderList(boolean isRefresh) {
        // When logged out, no request is made and the empty panel is shown.
        if (UserUtil.hasLogin){
            // With isRefresh true every request starts from offset "0"; otherwise the bean's
            // current offset is kept, for a follow-up page.
            infoOrderBean.setInquireType("01");
            infoOrderBean.setTransType("02");
            if (isRefresh){
                infoOrderBean.setOffset("0");
            }
            startProgressDialog("loading...");
            preOrderList.Miss_OrderList_UnPay(infoOrderBean,AllOrderList,isRefresh);
        }else {listSize0();}
    }

    @Override
    public void loadUnPayOrderListSuccess() {
        // Any empty outcome, including a successful one with zero rows, falls back to the empty
        // panel; otherwise the list is redrawn and shown.
        if (AllOrderList.size()<1){listSize0();}
        else {
            adapter.notifyDataSetChanged();
            MissOrder_SwipeRefreshView.setVisibility(View.VISIBLE);
            MissOrder_listView_null.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadUnPayOrderListFail(int flag) {
        // Failures only change the screen when nothing is listed yet, so an error on a later page
        // keeps the rows already shown.
        if (AllOrderList.size()<1){
            // Flag 0 selects the no-orders image and text, and flag 1 the network-error pair. Any
            // other flag keeps whatever image and text were last set but still shows the empty
            // panel.
            switch(flag){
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
        if (MissOrder_SwipeRefreshView!=null) {
            MissOrder_SwipeRefreshView.setRefreshing(false);
        }
    }

    @Override
    public void stopSwipeLoading() {
        if (MissOrder_SwipeRefreshView!=null) {MissOrder_SwipeRefreshView.setLoading(false);}
        // Redraws after paging so that rows added to the shared list appear.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void startProgressDialog(String loadDes) {
        if(progressDialog == null){
            progressDialog = CustomProgressDialog.createDialog(getActivity());
        }
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (progressDialog != null){
            progressDialog.dismiss();
            // Dropping the reference means the next startProgressDialog builds a new dialog rather
            // than reshowing a dismissed one.
            progressDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        //注销发布者
        preOrderList.unRegisterEventBus();
        super.onDestroyView();
        // The help window is released with the view and rebuilt on next use by showHelpWindow.
        if (null!=mHelpWindow) {mHelpWindow.recycle(); mHelpWindow = null;}
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the UMeng share SDK so that share flows started from this
        // screen get their callbacks.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onInvisible() {
        // Unregisters the presenter and then this fragment, mirroring onVisible, so that a hidden
        // page receives no refresh events.
        preOrderList.unRegisterEventBus();
        //注销eventbus
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onInvisible();
    }

    @Override
    protected void onVisible() {
        // Resets the shared ViewOrderList.CurrentID to 0 whenever this page becomes visible.
        ViewOrderList.CurrentID=0;
        preOrderList.RegisterEventBus();
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // A pending "A" in the global refresh flag marks this page for reload. Every "A" is
        // removed so it is handled once (for example "AB" becomes "B"), and isFirst is set before
        // super.onVisible runs.
        if (MyApplication.MissOrderListRefreshFlag.indexOf("A")!=-1){
            MyApplication.MissOrderListRefreshFlag=MyApplication.MissOrderListRefreshFlag.replace("A","");
            isFirst=true;
        }
        super.onVisible();
    }

    @Override
    protected void initP() {
        //第一次初始化P
        if (preOrderList==null){preOrderList = new PreUnPayOrderList(this);}
        // The presenter is created only on the first call, so later calls keep the same instance.
        super.initP();
    }

    //自定义控件中的两个刷新事件
    private class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public void onRefresh() {
            // The reload is posted 100 ms later on a handler for the calling thread instead of
            // running inside the refresh callback.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadUnPayOrderList(true);
                }
            }, 100);
        }
    }
    private class SwipeLoadListener implements SwipeRefreshView.OnLoadListener {
        public void onLoad() {
            // Element 0 of getMore() says whether another page exists. If it does, after 200 ms
            // the loading indicator is set and the next page is requested with isRefresh false,
            // keeping the offset; if not, the indicator is cleared at once.
            if (infoOrderBean.getMore()[0]) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        MissOrder_SwipeRefreshView.setLoading(true);
                        loadUnPayOrderList(false);
                    }
                }, 200);
            } else {
                MissOrder_SwipeRefreshView.setLoading(false);
            }
        }
    }

    //订单列表刷新消息
    @Subscribe
    public void onEventMainThread(RefreshOrderListBean refreshOrderListBean) {
        // Acts only on events flagged for the unpaid list. It reloads from offset 0 through
        // initData and strips any pending "A" so that onVisible won't mark the page again. It then
        // resets the flag on the event object so the event counts as consumed.
        if (refreshOrderListBean!=null&&refreshOrderListBean.isUnPayRefresh()){
            initData();
            if (MyApplication.MissOrderListRefreshFlag.indexOf("A")!=-1){
                MyApplication.MissOrderListRefreshFlag=MyApplication.MissOrderListRefreshFlag.replace("A","");
            }
            refreshOrderListBean.setUnPayRefresh(false);
        }
    }

    //帮助窗口
    HelpWindow mHelpWindow;
    private void showHelpWindow(View view) {

        // Built and initialised once with the help layout, then shown anchored at the tapped view
        // on every tap; onDestroyView recycles it.
        if (mHelpWindow == null) {
            mHelpWindow = new HelpWindow(getActivity(), R.layout.window_help_miss_pay_chanel,4);
            mHelpWindow.init();
        }
        mHelpWindow.showMoreWindow(view);
    }
}
