/*
 * Its thirteen methods are exactly the seven request methods of iMdlOrderInfo plus the six
 * callbacks of iViewOrderInfo, with matching signatures. The activity calls the request side on
 * preOrderInfo: the Miss_ methods, stopMissTicketTakingResult and unRegisterEventBus.
 */
package enfc.metro.miss.orderinfodeal;

import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_PayQueryModel;
import enfc.metro.model.Miss_RefreshFailOrderModel;
import enfc.metro.model.Miss_RefundModel;
import enfc.metro.model.Miss_TicketTakingResultResponseBean;

public interface iPreOrderInfo {
    void SendQueryObject(MissOrderListResponseBean.ResDataBean queryObject);

    //订单详情查询
    void Miss_OrderDetails(Miss_PayQueryModel model);

    //删除订单
    void Miss_DeleteOrder(Miss_CancelOrderModel model);

    //退款
    void Miss_Refund(Miss_RefundModel model);

    //刷新订单
    void Miss_RefreshOrderQuest(Miss_RefreshFailOrderModel model);

    //停止检票结果查询
    void stopMissTicketTakingResult();

    //隐藏item view
    void hind(int type);

    /**
     * The parameter carries any progress message; the activity passes refund, delete and re-issue
     * texts through it.
     */
    void startProgressDialog(String loadCheckDate);

    void stopProgressDialog();

    void showToast(String msg);

    void checkTicketResult(Miss_TicketTakingResultResponseBean.ResDataBean resDataBean);

    //检票结果查询
    void Miss_TicketTakingResult(Miss_CancelOrderModel model);

    //解除注册eventbus;
    void unRegisterEventBus();
}
