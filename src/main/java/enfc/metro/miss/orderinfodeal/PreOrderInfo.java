/*
 * Sits between the view and MdlOrderInfo: request calls from the view are forwarded to the model,
 * and the model's callbacks are forwarded back to the view unchanged. It creates the model with
 * itself as the callback target, so building a PreOrderInfo also registers that model on the
 * EventBus.
 */
package enfc.metro.miss.orderinfodeal;

import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_PayQueryModel;
import enfc.metro.model.Miss_RefreshFailOrderModel;
import enfc.metro.model.Miss_RefundModel;
import enfc.metro.model.Miss_TicketTakingResultResponseBean;

public class PreOrderInfo implements iPreOrderInfo{
    /**
     * View that receives every forwarded callback, held for the presenter's lifetime.
     */
    private iViewOrderInfo activity;
    private MdlOrderInfo mdlUnusedFragment;

    public PreOrderInfo(iViewOrderInfo activity) {
        this.activity = activity;
        // Passing this rather than the view keeps the model talking only to iPreOrderInfo; the bus
        // registration happens here, so unRegisterEventBus should be called when the view goes
        // away.
        mdlUnusedFragment = new MdlOrderInfo(this);
    }

    @Override
    public void hind(int dealFlag) {
        activity.hind(dealFlag);
    }

    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    public void startProgressDialog(String message) {
        activity.startProgressDialog(message);
    }

    @Override
    public void stopProgressDialog() {
        activity.stopProgressDialog();
    }

    @Override
    public void SendQueryObject(MissOrderListResponseBean.ResDataBean queryRes) {
        activity.SendQueryObject(queryRes);
    }

    @Override
    public void checkTicketResult(Miss_TicketTakingResultResponseBean.ResDataBean resDataBean) {
        activity.checkTicketResult(resDataBean);
    }

    @Override
    public void Miss_Refund(Miss_RefundModel refund) {
        mdlUnusedFragment.Miss_Refund(refund);
    }

    @Override
    public void Miss_RefreshOrderQuest(Miss_RefreshFailOrderModel refreshOrderModel) {
        mdlUnusedFragment.Miss_RefreshOrderQuest(refreshOrderModel);
    }

    @Override
    public void Miss_DeleteOrder(Miss_CancelOrderModel bean) {
        mdlUnusedFragment.Miss_DeleteOrder(bean);
    }

    @Override
    public void Miss_TicketTakingResult(Miss_CancelOrderModel bean) {
        // Polling started here repeats by itself while the result is "00";
        // stopMissTicketTakingResult cancels the call in flight.
        mdlUnusedFragment.Miss_TicketTakingResult(bean);
    }

    @Override
    public void Miss_OrderDetails(Miss_PayQueryModel payQuery) {
        mdlUnusedFragment.Miss_OrderDetails(payQuery);
    }


    @Override
    public void unRegisterEventBus() {
        mdlUnusedFragment.unRegisterEventBus();
    }

    @Override
    public void stopMissTicketTakingResult() {
        mdlUnusedFragment.stopMissTicketTakingResult();
    }

}
