/*
 * Shows the user-centre tab: avatar, nickname, real-name badge, counts of unpaid, unused and
 * refund orders, and an unread count for customer service. Every tapped row goes to
 * MePresenter.dealClick, which picks the screen to open. The displayed values come from UserUtil's
 * static fields. Events on the greenrobot EventBus tell the fragment when to re-read them, and the
 * order-count request goes through the presenter only while a user is logged in. The handlers are
 * named onEventMainThread, the name by which greenrobot EventBus in the de.greenrobot.event
 * package delivers events on the main thread.
 */
package enfc.metro.main_me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sobot.chat.SobotApi;

import de.greenrobot.event.EventBus;

import enfc.metro.PresenterManager;
import enfc.metro.R;
import enfc.metro.main.fragment.BaseSupportFragment;
import enfc.metro.model.HasNewConversationModel;
import enfc.metro.model.LoginStatusChanged;
import enfc.metro.model.MissOrderListNumPostBean;
import enfc.metro.model.Miss_OrderListCountsResponseBean;
import enfc.metro.net.Logger;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_setpic.UserInfoEvent;

/**
 * user-center-fragment
 *   我的
 */
@NBSInstrumented
public class MeFragment extends BaseSupportFragment implements View.OnClickListener, MeView {


    MePresenter mePresenter;
    private ImageView ivIcon;
    private TextView tvNick;
    private TextView tvRealNameState;
    private ImageView mInfoHasrealIcon;
    private TextView fragment_me_list_service_RedTv;
    private TextView me_order_topay;
    private TextView me_order_touse;
    private TextView me_order_togetback;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already true while BaseSupportFragment's
        // onCreate runs.
        needEventBus = true;
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must follow inflation, because it looks up views in rootView and fills them at
        // once through loadUserInfo; initPresenter follows so the presenter exists before the view
        // can be tapped.
        rootView = inflater.inflate(R.layout.fragment_usercenter, container, false);
        initView();
        initPresenter();
        return rootView;
    }

    private void initPresenter() {
        mePresenter = PresenterManager.getMePresenter();
        // Binds this fragment with MeModel; the order counts are only requested when logged in, so
        // a guest triggers no request.
        mePresenter.init(this, MeModel.class, true);
        //获取列表条目数量的数量接口
        if (UserUtil.hasLogin) {
            mePresenter.Miss_OrderListCounts();
        }
    }

    private void initView() {
        ivIcon = find(R.id.fragment_me_top_info_container_icon);
        tvNick = find(R.id.fragment_me_top_info_container_nick);
        rootView.findViewById(R.id.fragment_me_list_record).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_me_list_invoice).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_me_list_service).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_me_list_about).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_me_list_setting).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_me_list_payChannelManager).setOnClickListener(this);
        rootView.findViewById(R.id.AllOrderList).setOnClickListener(this);
        rootView.findViewById(R.id.UnPayOrder).setOnClickListener(this);
        rootView.findViewById(R.id.UnusedOrder).setOnClickListener(this);
        rootView.findViewById(R.id.RefundOrder).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_me_top_info_hasreal).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_me_list_help).setOnClickListener(this);
        fragment_me_list_service_RedTv = (TextView) rootView.findViewById(R.id.fragment_me_list_service_RedTv);
        rootView.findViewById(R.id.fragment_me_info).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_me_message_container).setOnClickListener(this);

        me_order_topay = (TextView) rootView.findViewById(R.id.me_order_topay);
        me_order_touse = (TextView) rootView.findViewById(R.id.me_order_touse);
        me_order_togetback = (TextView) rootView.findViewById(R.id.me_order_togetback);

        // The real-name badge and its icon are found here, but loadRealNameState shows or hides
        // them depending on login.
        tvRealNameState = find(R.id.fragment_me_top_info_hasreal);
        mInfoHasrealIcon = find(R.id.info_hasreal_icon);
        loadUserInfo();
    }


    private void loadUserInfo() {
        UserUtil.loadIcon(ivIcon);
        UserUtil.loadNick(tvNick);
        loadRealNameState();
    }

    /**
     * 加载实名认证状态
     */
    private void loadRealNameState() {

        // A non-empty UserUtil.userName counts as real-named; null or an empty name gives the grey
        // "未实名" badge.
        if (!TextUtils.isEmpty(UserUtil.userName)) {
            tvRealNameState.setText("已实名");
            tvRealNameState.setTextColor(getResources().getColor(R.color.white));
            tvRealNameState.setBackgroundResource(R.drawable.icon_usercenter_has_realname);
        } else {
            tvRealNameState.setText("未实名");
            tvRealNameState.setTextColor(getResources().getColor(R.color.color_Black_666666));
            tvRealNameState.setBackgroundResource(R.drawable.icon_usercenter_no_realname);
        }

        // Login decides visibility separately from the text above: a logged-out user sees neither
        // badge nor icon, and the nickname set by loadNick is overwritten with "未登录".
        if (UserUtil.hasLogin) {
            tvRealNameState.setVisibility(View.VISIBLE);
            mInfoHasrealIcon.setVisibility(View.VISIBLE);
        } else {
            tvNick.setText("未登录");
            tvRealNameState.setVisibility(View.GONE);
            mInfoHasrealIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Every click id is forwarded unchanged; ids that dealClick does not list reach its
        // default branch and do nothing, and the trace calls bracket the handling for the NBS
        // instrumentation.
        mePresenter.dealClick(v.getId());
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * MeView requires this pair; this screen shows no loading indicator.
     */
    @Override
    public void startLoading() {

    }

    @Override
    public void stopLoading(boolean isOTS, String message) {

    }

    @Subscribe
    public void onEventMainThread(UserInfoEvent event) {
        // Only the changed parts are reloaded, but the real-name state is refreshed on every such
        // event.
        if (event.isIconChange()) {
            UserUtil.loadIcon(ivIcon);
        }
        if (event.isNickChange()) {
            UserUtil.loadNick(tvNick);
        }
        loadRealNameState();
    }

    @Subscribe
    public void onEventMainThread(Miss_OrderListCountsResponseBean.ResDataBean bean) {
        // The bean's fields are never read: it only signals that UserUtil's three count strings
        // may have changed, so an empty bean, like the one posted on a login change, refreshes the
        // badges too.
        if (bean == null) {
            return;
        }

        if (me_order_topay != null) {
            String usOrderAmount = UserUtil.allAtoBePaidAmountmount;
            // A badge shows only for a non-empty, all-digit string above zero. Example: "3" shows
            // "(3)", while "0", "-1" (the minus is not a digit), an empty string or null hide it.
            // A digit string too long for an int makes parseInt throw.
            if (!TextUtils.isEmpty(UserUtil.allAtoBePaidAmountmount) && TextUtils.isDigitsOnly(usOrderAmount) && Integer.parseInt(UserUtil.allAtoBePaidAmountmount) > 0) {
                me_order_topay.setText("(" + UserUtil.allAtoBePaidAmountmount + ")");

                me_order_topay.setVisibility(View.VISIBLE);
            } else {
                me_order_topay.setVisibility(View.GONE);

            }
        }
        if (me_order_touse != null) {
            String sOrder_useAmount = UserUtil.toBeUsedAmount;
            if (!TextUtils.isEmpty(UserUtil.toBeUsedAmount) && TextUtils.isDigitsOnly(sOrder_useAmount) && Integer.parseInt(UserUtil.toBeUsedAmount) > 0) {
                me_order_touse.setText("(" + UserUtil.toBeUsedAmount + ")");

                me_order_touse.setVisibility(View.VISIBLE);
            } else {
                me_order_touse.setVisibility(View.GONE);
            }
        }
        if (me_order_togetback != null) {

            String sOrder_refundAmount = UserUtil.refundAmount;
            if (!TextUtils.isEmpty(UserUtil.refundAmount) && TextUtils.isDigitsOnly(sOrder_refundAmount) && Integer.parseInt(UserUtil.refundAmount) > 0) {
                me_order_togetback.setText("(" + UserUtil.refundAmount + ")");

                me_order_togetback.setVisibility(View.VISIBLE);
            } else {
                me_order_togetback.setVisibility(View.GONE);
            }
        }


    }

    @Subscribe
    public void onEventMainThread(HasNewConversationModel bean) {
        // A hasOrNo of 1 shows the unread count that SobotApi reports for the activity; any other
        // value hides the badge.
        if (bean != null) {
            int hasOrNo = bean.getHasOrNo();
            if (hasOrNo == 1) {
                Logger.i("客服消息数" + SobotApi.getUnreadMsg(getActivity()));
                int unreadMsg = SobotApi.getUnreadMsg(getActivity());
                fragment_me_list_service_RedTv.setText(String.valueOf(unreadMsg));
                fragment_me_list_service_RedTv.setVisibility(View.VISIBLE);
            } else {
                fragment_me_list_service_RedTv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 登录状态变化
     */
    @Subscribe
    public void onEventMainThread(LoginStatusChanged loginStatusChanged) {
        Log.e("LogOut", "");
        loadUserInfo();
        // Refreshes the order badges from UserUtil at once, through this fragment's own handler
        // and any other subscriber of that type, before a fresh count is requested for a logged-in
        // user.
        EventBus.getDefault().post(new Miss_OrderListCountsResponseBean.ResDataBean());
        if (UserUtil.hasLogin) {
            mePresenter.Miss_OrderListCounts();
        }
    }

    /**
     * 更新订单列表数量
     * @param bean
     */
    @Subscribe
    public void onEventMainThread(MissOrderListNumPostBean bean){
        // Another part of the app uses this to ask for the counts again; a null bean or a guest
        // changes nothing.
        if(bean!=null) {
            if (UserUtil.hasLogin) {
                mePresenter.Miss_OrderListCounts();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A tab that is hidden and shown again gets no onResume, so the real-name state is re-read
        // when the fragment becomes visible.
        if (hidden) {
            System.out.println("界面不可见");
        } else {
            loadRealNameState();
            System.out.println("界面可见");
        }

    }
}
