/*
 * Presenter between the ticket-payment screen and MdlBuyTicketPay: the view's requests pass
 * straight to the model, and the model's results, toasts and progress calls pass straight back to
 * the view. The model is built in the constructor with this object as its callback, so each
 * presenter owns one model and one bus registration.
 */
package enfc.metro.miss_pay;

import enfc.metro.miss.miss_pay.Miss_PayInfo;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_CancelPayModel;
import enfc.metro.model.Miss_PayQueryModel;
import enfc.metro.model.Miss_TradeOrderResponseModel;

/**
 * 购票和支付
 */

public class PreBuyTicketPay implements iPreBuyTicketPay {
    private iViewBuyTicketPay activity;
    private MdlBuyTicketPay mdlBuyTicketPay;

    public PreBuyTicketPay(iViewBuyTicketPay activity) {
        this.activity=activity;
        // Creating the model registers it on the EventBus at once, so unRegisterEventBus must be
        // called when the view is torn down.
        mdlBuyTicketPay=new MdlBuyTicketPay(this);
    }



    @Override
    public void SendQueryObject(MissOrderListResponseBean.ResDataBean queryRes) {
        // Called from the model when an order-detail reply succeeds.
        activity.SendQueryObject(queryRes);
    }

    @Override
    public void PaySignRes(Miss_TradeOrderResponseModel.ResDataBean resDataBean) {
        // Called from the model after a buy or repay reply, including failing replies on channels
        // starting with "04".
        activity.PaySignRes(resDataBean);
    }


    @Override
    public void hide() {
        activity.hide();
    }


    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    public void startProgressDialog(String loadDes) {
        activity.startProgressDialog(loadDes);
    }

    @Override
    public void stopProgressDialog() {
        activity.stopProgressDialog();
    }

    @Override
    public void Miss_PayQuery(Miss_PayQueryModel payQuery) {
        mdlBuyTicketPay.Miss_PayQuery(payQuery);
    }

    @Override
    public void Miss_TradeRePay(Miss_PayInfo tradeRePay) {
        mdlBuyTicketPay.Miss_TradeRePay(tradeRePay);
    }

    @Override
    public void Miss_BuyTicket(Miss_PayInfo buyTicket) {
        mdlBuyTicketPay.Miss_BuyTicket(buyTicket);
    }

    @Override
    public void Miss_TradeCancelPay(Miss_CancelPayModel tradeCancelPay) {
        mdlBuyTicketPay.Miss_TradeCancelPay(tradeCancelPay);
    }

    @Override
    public void Miss_TradeCancelOrder(Miss_CancelOrderModel tradeCancelOrder) {
        mdlBuyTicketPay.Miss_TradeCancelOrder(tradeCancelOrder);
    }

    @Override
    public void Miss_OrderDetails(Miss_PayQueryModel payQuery) {
        mdlBuyTicketPay.Miss_OrderDetails(payQuery);
    }


    @Override
    public void unRegisterEventBus() {
        // Releases the model's bus registration and any pending status retry.
        mdlBuyTicketPay.unRegisterEventBus();
    }
}
