/*
 * Requests covering a ticket order's life: placing it (Miss_BuyTicket) or paying it again
 * (Miss_TradeRePay), asking its status or details, and cancelling its payment or the order;
 * unRegisterEventBus ends the model's bus registration.
 */
package enfc.metro.miss_pay;

import enfc.metro.miss.miss_pay.Miss_PayInfo;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_CancelPayModel;
import enfc.metro.model.Miss_PayQueryModel;

/**
 * 购票和支付 Model接口: /OTS/QueryStatus, /OTS/OrderDetails, /OTS/TradeRePay, /OTS/TradeOrder,
 * /OTS/CancelPay and /OTS/CancelOrder.
 */
public interface iMdlBuyTicketPay {

    /**
     * The status query and the detail query take the same Miss_PayQueryModel.
     */
    void Miss_PayQuery(Miss_PayQueryModel payQuery);

    void Miss_OrderDetails(Miss_PayQueryModel payQuery);

    void Miss_TradeRePay(Miss_PayInfo miss_payInfo);

    void Miss_BuyTicket(Miss_PayInfo miss_payInfo);

    void Miss_TradeCancelPay(Miss_CancelPayModel tradeCancelPay);

    void Miss_TradeCancelOrder(Miss_CancelOrderModel tradeCancelOrder);

    void unRegisterEventBus();
}
