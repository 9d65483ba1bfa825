package enfc.metro.miss_pay;

import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.Miss_TradeOrderResponseModel;

/**
 * 购票和支付 View接口: the pay screens (Miss_PayProto).
 */
public interface iViewBuyTicketPay {

    /** The order as the server has it after a payment (paid or not). */
    void SendQueryObject(MissOrderListResponseBean.ResDataBean resDataBean);

    /** The order made or paid again, with what its pay channel needs to pay it. */
    void PaySignRes(Miss_TradeOrderResponseModel.ResDataBean trade);

    /** Closes the screen (after the order was cancelled). */
    void hide();

    void showToast(String message);

    void startProgressDialog(String message);

    void stopProgressDialog();
}
