/*
 * Shows the logged-in user's transit cards in a pull-to-refresh list, with business and
 * card-management sections. A presenter built in initView makes the requests, and results come
 * back through the View methods and the handler's message codes. Card-row actions arrive as bus
 * events whose handlers build a confirmation dialog into the shared MDialog field. The listener
 * classes in this package close that dialog and forward the operation. Login, repayment and
 * countdown events, the swipe gesture and reshowing the tab all run refreshCardList, which empties
 * the list before asking again.
 */
package enfc.metro.itpics.traffic_card_list;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.adpter.CreditIDCard_TrafficCardManagerAdapter;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.itpics.add_secard.CreditIDCard_SECard_A_AddBankCard;
import enfc.metro.itpics.bankcard_manager.CreditIDCard_BankCardList;
import enfc.metro.main.fragment.BaseSupportFragment;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.model.DO_APPLY_CANCLETRAFFICCARD;
import enfc.metro.model.DO_DELETE_TRAFFICCARD;
import enfc.metro.model.DO_PAY_CARDFREE;
import enfc.metro.model.DO_REPORT_LOSS;
import enfc.metro.model.EventBus_CDTimeEnd;
import enfc.metro.model.EventBus_LoginSuccess;
import enfc.metro.model.EventBus_RePayMentSuccess;
import enfc.metro.model.ITPICS_TrafficCardListResponseModel;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 乘车卡: the user's transit cards with their status and actions (CreditIDCard_TrafficCardManagerAdapter),
 * a business section that opens a phone card (SE card) and, once there are cards, the payment manager
 * (the bank cards). The operations the card rows start come back as bus events to confirm here.
 */
@NBSInstrumented
public class CreditIDCard_TrafficCardList
    extends BaseSupportFragment
    implements Contract_TrafficCardList.View, View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /** Subscribes to the card events (confirmations, countdown ends, repayments) while it lives. */
    public CreditIDCard_TrafficCardList() {
        needEventBus = true;
    }

    /**
     * The swipe gesture reloads the same way as every other trigger, including the early stop when
     * no user is logged in.
     */
    @Override
    public void onRefresh() {
        refreshCardList();
    }

    /**
     * Package-private so the dialog listeners can dismiss it; each confirmation event overwrites
     * it, and the listeners read it when clicked, so they close the newest dialog.
     */
    MaterialDialog MDialog;

    /**
     * Null until initView runs in onCreateView; handed to the adapter and read by the dialog
     * listeners.
     */
    Contract_TrafficCardList.Presenter P_InterF;
    private SwipeRefreshLayout CreditCard_TrafficCardList_Swipe_Record;
    //交通卡链表
    private ArrayList<ITPICS_TrafficCardListResponseModel.ResDataBean> trafficCardList =
        new ArrayList<ITPICS_TrafficCardListResponseModel.ResDataBean>();
    //交通卡链表ListView
    private ListView List_CreditCard_TrafficCardManager;
    //交通卡链表Adapter
    private CreditIDCard_TrafficCardManagerAdapter adapter;

    /**
     * Created on the first startProgressDialog and reused after that; stopProgressDialog does
     * nothing while it is still null.
     */
    private CustomProgressDialog progressDialog = null;

    //业务模块
    private LinearLayout Layout_Business;
    private LinearLayout Layout_Riding_PhoneRiding;
    private LinearLayout Layout_Riding_WearRiding;
    private LinearLayout Layout_Riding_SupportDevice;

    private Button Btn_CreditIDCard_TrafficCardManager_Business;

    //卡片管理模块
    private LinearLayout Layout_CardManager;
    private TextView Tv_TrafficCardManager_PayMentManager;

    /**
     * Every message first ends the swipe animation and the progress dialog, so any code, including
     * ones the switch does not list, leaves the loading state.
     */
    Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //停止刷新动画
            stopSwipeRefreshing();
            //关闭等待动画
            stopProgressDialog();
            switch (msg.what) {
                case -1002:
                    //json数据解析失败
                    ShowToast.showToast(getActivity(), "数据解析失败");
                    break;
                // For this code and 1001 the sender must put a "Message" entry in the message's
                // data bundle; its toString becomes the toast text.
                case -156:
                    //Json返回的操作失败
                    Bundle bundle_Msg = msg.getData();
                    ShowToast.showToast(getActivity(), bundle_Msg.get("Message").toString());
                    break;
                case 1000:
                    //网络异常
                    ShowToast.showToast(getActivity(), "网络异常");
                    break;
                case 1001:
                    //返回的错误信息
                    Bundle bundle_ErrorMsg = msg.getData();
                    ShowToast.showToast(getActivity(), bundle_ErrorMsg.get("Message").toString());
                    break;
                // Clears the phone-card flag and posts a login-success event, which this
                // fragment's own subscriber answers by reloading the list.
                case 156:
                    MyApplication.SECardCreated = false;
                    EventBusUtil.postEvent(new EventBus_LoginSuccess());
                    break;
            }
        }
    };

    // 注册由 fixHelper 提供实现的 native 方法
    static {
        fixHelper.fixfunc(new int[]{4124, 4125, 4126, 4127, 4128, 4129, 4130, 4131, 4132, 4133, 4134, 4135, 4136, 4137,
                4138, 4139, 4140, 4141, 4142, 4143, 4144, 4145});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Inflated with attachToRoot false, since the returned view is added by the fragment
     * machinery; rootView is set before initView does its lookups.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.creditidcard_trafficcardlist, container, false);
        initView();
        return rootView;
    }

    //初始化View
    private void initView() {
        // The presenter must exist before the adapter below, which is handed it so card rows can
        // start operations.
        P_InterF = new P_TrafficCardList(this);
        CreditCard_TrafficCardList_Swipe_Record = find(R.id.CreditCard_TrafficCardList_Swipe_Record);
        CreditCard_TrafficCardList_Swipe_Record.setOnRefreshListener(this);
        List_CreditCard_TrafficCardManager = find(R.id.List_CreditCard_TrafficCardManager);
        // trafficCardList goes to the adapter here and is later cleared and passed to the
        // presenter by refreshCardList, with adapterNotifyChange telling the list to redraw.
        adapter = new CreditIDCard_TrafficCardManagerAdapter(getActivity(), getActivity(), trafficCardList, P_InterF);
        List_CreditCard_TrafficCardManager.setAdapter(adapter);
        initBusinessView();
        initCardManagerView();
        // Runs last because it uses the adapter and, when logged out, the swipe layout, both set
        // above.
        refreshCardList();
    }

    //业务模块
    private void initBusinessView() {
        Layout_Business = find(R.id.Layout_Business);
        Layout_Riding_PhoneRiding = find(R.id.Layout_Riding_PhoneRiding);
        Layout_Riding_WearRiding = find(R.id.Layout_Riding_WearRiding);
        Layout_Riding_SupportDevice = find(R.id.Layout_Riding_SupportDevice);
        Btn_CreditIDCard_TrafficCardManager_Business = find(R.id.Btn_CreditIDCard_TrafficCardManager_Business);
        Btn_CreditIDCard_TrafficCardManager_Business.setOnClickListener(this);
    }

    //卡片管理模块
    private void initCardManagerView() {
        Layout_CardManager = find(R.id.Layout_CardManager);
        Tv_TrafficCardManager_PayMentManager = find(R.id.Tv_TrafficCardManager_PayMentManager);
        Tv_TrafficCardManager_PayMentManager.setOnClickListener(this);
    }

    /**
     * Guava's EventBus picks the subscriber by parameter type, so each event class needs its own
     * overload.
     */
    // The card password was checked (CreditIDCard_CheckNumberPW): confirm the operation, then send it.
    @Subscribe public void onEventMainThread(DO_REPORT_LOSS event) {
        // A loss type of "01" gets the report-loss wording and ReportLossListener; any other
        // value, null included since "01".equals(null) is false, gets the unlock wording and
        // ReportLossListener2.
        MDialog = new MaterialDialog(getActivity());
        if ("01".equals(event.getLossType())) {
            MDialog.setMessage("挂失后该卡将无法乘车，确定要挂失吗？")
                    .setPositiveButton("确定", new ReportLossListener(this, event))
                    .setNegativeButton("取消", new DismissDialogListener(this));
        } else {
            MDialog.setMessage("确定要解除挂失吗？")
                    .setPositiveButton("确定", new ReportLossListener2(this, event))
                    .setNegativeButton("取消", new DismissDialogListener2(this));
        }
        MDialog.show();
    }

    /**
     * The event's password and lock type reach the presenter only if the user taps 确定.
     */
    @Subscribe public void onEventMainThread(DO_APPLY_CANCLETRAFFICCARD event) {
        MDialog = new MaterialDialog(getActivity());
        MDialog.setMessage("注销后该卡将无法使用，确定要注销吗？")
                .setPositiveButton("确定", new ApplyCancelTrafficCardListener(this, event))
                .setNegativeButton("取消", new DismissDialogListener3(this))
                .show();
    }

    /**
     * On 确定, PayCardFreeListener sends the fee request itself.
     */
    @Subscribe public void onEventMainThread(DO_PAY_CARDFREE event) {
        MDialog = new MaterialDialog(getActivity());
        MDialog.setMessage("确定要支付卡费吗？")
                .setPositiveButton("确定", new PayCardFreeListener(this, event))
                .setNegativeButton("取消", new DismissDialogListener5(this))
                .show();
    }

    @Subscribe public void onEventMainThread(EventBus_CDTimeEnd event) {
        refreshCardList();
    }

    /**
     * Only the event's password is forwarded when the user confirms.
     */
    @Subscribe public void onEventMainThread(DO_DELETE_TRAFFICCARD event) {
        MDialog = new MaterialDialog(getActivity());
        MDialog.setMessage("确定要删除该卡片吗？")
                .setPositiveButton("确定", new DeleteTrafficCardListener(this, event))
                .setNegativeButton("取消", new DismissDialogListener4(this))
                .show();
    }

    @Subscribe public void onEventMainThread(EventBus_RePayMentSuccess event) {
        refreshCardList();
    }

    /**
     * Also posted by the handler's code 156, so that code ends in a reload.
     */
    @Subscribe public void onEventMainThread(EventBus_LoginSuccess event) {
        refreshCardList();
    }

    @Override public void adapterNotifyChange() {
        adapter.notifyDataSetChanged();
    }

    @Override public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
        }
    }

    @Override public void showToast(String Msg) {
        ShowToast.showToast(getActivity(), Msg);
    }

    /**
     * Shows the dialog with the loading text on every call, creating it against the current
     * activity only the first time.
     */
    @Override public void startProgressDialog() {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(getActivity());
        }
        progressDialog.startProgressDialog("正在加载...");
    }

    @Override public void stopSwipeRefreshing() {
        CreditCard_TrafficCardList_Swipe_Record.setRefreshing(false);
    }

    // 已有手机乘车卡(SE卡)时不能再开通
    @Override public void changeBusinessBtnState(Boolean state) {
        // The Boolean is unboxed for setEnabled, so a null argument throws.
        Btn_CreditIDCard_TrafficCardManager_Business.setEnabled(state);
    }

    // 有卡时显示卡片管理(支付管理)
    @Override public void changeCardLayoutView() {
        // Reads the shared hasCard flag at call time; when false the section is GONE, so it takes
        // no layout space.
        Layout_CardManager.setVisibility(MyApplication.hasCard ? View.VISIBLE : View.GONE);
    }

    // 未登录时不请求: 列表为空
    @Override public void refreshCardList() {
        // Clearing and notifying first means a logged-out user sees an empty list rather than
        // cards from an earlier fetch.
        trafficCardList.clear();
        adapterNotifyChange();
        // Checks the hasLogin field, while onClick asks hasLoginStatus with the activity; the
        // swipe animation is stopped here because no request will end it.
        if (!UserUtil.hasLogin) {
            stopSwipeRefreshing();
            return;
        }
        P_InterF.getTrafficCardList(trafficCardList);
    }

    // 作为首页的标签页, 再次显示时按当前登录的用户重新列出
    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshCardList();
        }
    }

    /**
     * Closes a progress dialog left open and has the presenter drop its event registration as the
     * fragment goes away.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        stopProgressDialog();
        P_InterF.unRegisterEvent();
    }

    /**
     * Both targets require login: when hasLoginStatus reports false the click does nothing, and
     * any other view id also falls through without action.
     */
    @Override public void onClick(View v) {
        if (!UserUtil.hasLoginStatus(getActivity())) {
            return;
        }
        if (v.getId() == R.id.Btn_CreditIDCard_TrafficCardManager_Business) {
            //开通手机乘车卡: 先添加银行卡
            startActivity(new Intent(getActivity(), CreditIDCard_SECard_A_AddBankCard.class));
        } else if (v.getId() == R.id.Tv_TrafficCardManager_PayMentManager) {
            //支付管理: 已绑定的银行卡
            startActivity(new Intent(getActivity(), CreditIDCard_BankCardList.class));
        }
    }
}
