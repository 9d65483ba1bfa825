/*
 * Requests a model offers for one order: start and stop the ticket-taking result query, fetch
 * details, delete, refund, re-issue, and drop its event-bus registration. Every method returns
 * void.
 */
package enfc.metro.miss.orderinfodeal;

import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_PayQueryModel;
import enfc.metro.model.Miss_RefreshFailOrderModel;
import enfc.metro.model.Miss_RefundModel;

public interface iMdlOrderInfo {

    void Miss_TicketTakingResult(Miss_CancelOrderModel model);

    //解除注册eventbus;
    void unRegisterEventBus();

    void Miss_OrderDetails(Miss_PayQueryModel model);

    void Miss_DeleteOrder(Miss_CancelOrderModel model);

    void Miss_Refund(Miss_RefundModel model);

    void Miss_RefreshOrderQuest(Miss_RefreshFailOrderModel model);

    //停止检票结果查询
    void stopMissTicketTakingResult();
}
