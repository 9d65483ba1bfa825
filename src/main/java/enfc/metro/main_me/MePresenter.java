package enfc.metro.main_me;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.ali.fixHelper;

import enfc.metro.IPresenter;
import enfc.metro.R;
import enfc.metro.customer_zhichi.ZhichiUtil;
import enfc.metro.metro_me_message.message_list.Metro_MessageActivity;
import enfc.metro.metro_mobile_car.invoice.MobileCar_InvoiceActivity;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist.MobileCar_PayChannelManagerActivity;
import enfc.metro.metro_web.MetroWeb_MeActivity;
import enfc.metro.miss.order_list.ViewOrderList;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_accountmanage.AccountManageActivity;
import enfc.metro.usercenter_all_route.ViewNormalRouteActivity;
import enfc.metro.usercenter_helpcenter.HelpCenterActivity;
import enfc.metro.usercenter_realnameinfo.GetRealNameInfoActivity;
import enfc.metro.usercenter_set.SetActivity;

public class MePresenter extends IPresenter {
    MeModel meModel = new MeModel();

    static {
        fixHelper.fixfunc(new int[]{6017, 6018});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Opens the screen of the tapped view; MeFragment passes every click id here. The screens of
     * later steps are joined in their own branch.
     */
    public void dealClick(int viewId) {
        Context context = ((Fragment) view).getActivity();
        switch (viewId) {
            case R.id.fragment_me_info:
                // 账户管理; logged out, the login screen
                if (UserUtil.hasLoginStatus(context)) {
                    context.startActivity(new Intent(context, AccountManageActivity.class));
                }
                break;
            case R.id.fragment_me_top_info_hasreal:
                // 实名信息; not yet real-named, hasRealName opens the authentication
                if (UserUtil.hasRealName(context)) {
                    context.startActivity(new Intent(context, GetRealNameInfoActivity.class));
                }
                break;
            case R.id.fragment_me_list_record:
                // 出行记录; logged out, the login screen
                if (UserUtil.hasLoginStatus(context)) {
                    context.startActivity(new Intent(context, ViewNormalRouteActivity.class));
                }
                break;
            case R.id.fragment_me_list_invoice:
                // 发票: the ticket invoice centre; logged out, the login screen
                if (UserUtil.hasLoginStatus(context)) {
                    context.startActivity(new Intent(context, MobileCar_InvoiceActivity.class));
                }
                break;
            case R.id.fragment_me_list_service:
                // 客服: the customer-service chat (a guest without login too)
                ZhichiUtil.openCustomer(context);
                break;
            case R.id.fragment_me_list_about:
                // 关于: the web "me" page
                context.startActivity(new Intent(context, MetroWeb_MeActivity.class));
                break;
            case R.id.fragment_me_list_setting:
                // 设置
                context.startActivity(new Intent(context, SetActivity.class));
                break;
            case R.id.fragment_me_list_payChannelManager:
                // 支付渠道管理; logged out, the login screen
                if (UserUtil.hasLoginStatus(context)) {
                    context.startActivity(new Intent(context, MobileCar_PayChannelManagerActivity.class));
                }
                break;
            case R.id.AllOrderList:
                // 全部订单
                openOrderList(context, 3);
                break;
            case R.id.UnPayOrder:
                // 待支付订单
                openOrderList(context, 0);
                break;
            case R.id.UnusedOrder:
                // 待使用订单
                openOrderList(context, 1);
                break;
            case R.id.RefundOrder:
                // 退款订单
                openOrderList(context, 2);
                break;
            case R.id.fragment_me_list_help:
                // 帮助中心
                context.startActivity(new Intent(context, HelpCenterActivity.class));
                break;
            case R.id.fragment_me_message_container:
                // 消息; logged out, the login screen
                if (UserUtil.hasLoginStatus(context)) {
                    context.startActivity(new Intent(context, Metro_MessageActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /** The order lists on the link's tab (0 unpaid, 1 unused, 2 refund, 3 all); logged out, the login screen. */
    private static void openOrderList(Context context, int tab) {
        if (UserUtil.hasLoginStatus(context)) {
            ViewOrderList.CurrentID = tab;
            context.startActivity(new Intent(context, ViewOrderList.class));
        }
    }

    public void Miss_OrderListCounts() {
        ((MeModel) model).Miss_OrderListCounts();
    }
}
