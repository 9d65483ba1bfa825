package enfc.metro.itpics.traffic_card_list;

import a.does.not.Exists2;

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

import enfc.metro.adpter.CreditIDCard_TrafficCardManagerAdapter;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.dialog.MaterialDialog;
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
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;

/**
 * Card list screen with a business section and a card manager section, reacting to bus events;
 * most methods are native and bound by the static block below.
 */
@NBSInstrumented
public class CreditIDCard_TrafficCardList
    extends BaseSupportFragment
    implements Contract_TrafficCardList.View, View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    @Override
    public native void onRefresh();

    /**
     * Shared confirmation dialog. The listener classes in this package dismiss it through this
     * field, so it must be set before any of their buttons can be clicked.
     */
    MaterialDialog MDialog;

    /**
     * Package-private so the listener classes can call the presenter directly.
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
     * Every message first stops the swipe animation and the progress dialog, so even an unhandled
     * code ends the waiting state.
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
                case -156:
                    //Json返回的操作失败
                    Bundle bundle_Msg = msg.getData();
                    // The bundle must hold a non-null "Message" value, since toString() is called
                    // on it.
                    ShowToast.showToast(getActivity(), bundle_Msg.get("Message").toString());
                    break;
                case 1000:
                    //网络异常
                    ShowToast.showToast(getActivity(), "网络异常");
                    break;
                case 1001:
                    //返回的错误信息
                    Bundle bundle_ErrorMsg = msg.getData();
                    // Same rule: a missing "Message" value throws here instead of showing a toast.
                    ShowToast.showToast(getActivity(), bundle_ErrorMsg.get("Message").toString());
                    break;
                // Resets SECardCreated and posts EventBus_LoginSuccess, an event this fragment
                // also declares a subscriber for.
                case 156:
                    MyApplication.SECardCreated = false;
                    EventBusUtil.postEvent(new EventBus_LoginSuccess());
                    break;
            }
        }
    };

    // 注册由 fixHelper 提供实现的 native 方法
    static {
        // A static initializer runs when the class loads, before any instance exists, so the
        // native methods are bound before first use.
        fixHelper.fixfunc(new int[]{4124, 4125, 4126, 4127, 4128, 4129, 4130, 4131, 4132, 4133, 4134, 4135, 4136, 4137,
                4138, 4139, 4140, 4141, 4142, 4143, 4144, 4145});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    //初始化View
    private native void initView();
    //业务模块
    private native void initBusinessView();
    //卡片管理模块
    private native void initCardManagerView();

    /**
     * Guava's EventBus picks the subscriber by parameter type, so each event class needs its own
     * overload.
     */
    @Subscribe public native void onEventMainThread(DO_REPORT_LOSS event);

    @Subscribe public native void onEventMainThread(DO_APPLY_CANCLETRAFFICCARD event);

    @Subscribe public native void onEventMainThread(DO_PAY_CARDFREE event);

    @Subscribe public native void onEventMainThread(EventBus_CDTimeEnd event);

    @Subscribe public native void onEventMainThread(DO_DELETE_TRAFFICCARD event);

    @Subscribe public native void onEventMainThread(EventBus_RePayMentSuccess event);

    @Subscribe public native void onEventMainThread(EventBus_LoginSuccess event);

    @Override public native void adapterNotifyChange();

    @Override public native void stopProgressDialog();

    @Override public native void showToast(String Msg);

    @Override public native void startProgressDialog();

    @Override public native void stopSwipeRefreshing();

    @Override public native void changeBusinessBtnState(Boolean state);

    @Override public native void changeCardLayoutView();

    @Override public native void refreshCardList();

    @Override public native void onDestroy();

    @Override public native void onClick(View v);
}
