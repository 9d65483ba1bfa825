package enfc.metro.miss_pay;

import enfc.metro.miss.miss_pay.Miss_PayInfo;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_CancelPayModel;
import enfc.metro.model.Miss_PayQueryModel;

/**
 * 购票和支付 Presenter接口: the model's answers go on to the view, the view's requests to the model.
 */
public interface iPreBuyTicketPay extends iViewBuyTicketPay {

    void Miss_PayQuery(Miss_PayQueryModel payQuery);

    void Miss_TradeRePay(Miss_PayInfo tradeRePay);

    void Miss_BuyTicket(Miss_PayInfo buyTicket);

    void Miss_TradeCancelPay(Miss_CancelPayModel tradeCancelPay);

    void Miss_TradeCancelOrder(Miss_CancelOrderModel tradeCancelOrder);

    void Miss_OrderDetails(Miss_PayQueryModel payQuery);

    void unRegisterEventBus();
}
