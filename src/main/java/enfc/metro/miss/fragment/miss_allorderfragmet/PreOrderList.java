/*
 * Sits between the order-list view and the MdlOrderList model, forwarding calls both ways and
 * keeping no state beyond the two references. View callbacks such as showToast, listSize0 and the
 * dialog and swipe controls go straight to the view. Data requests (order list, refund, refresh,
 * cancel) and event bus registration go straight to the model. The model is built with this
 * presenter as its callback target, so its results reach the view through the forwarding methods.
 */
package enfc.metro.miss.fragment.miss_allorderfragmet;

import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_RefreshFailOrderModel;
import enfc.metro.model.Miss_RefundModel;

import java.util.ArrayList;

public class PreOrderList implements iPreOrderList {
    private iViewOrderList activity;
    private MdlOrderList mdlOrderList;

    public PreOrderList(iViewOrderList activity) {
        this.activity = activity;
        this.mdlOrderList = new MdlOrderList(this);
    }

    @Override
    public void listSize0() {
        activity.listSize0();
    }

    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    public void loadOrderList(boolean isM710List) {
        // A load is a round trip: the view's loadOrderList builds the request from its paging
        // state and calls Miss_OrderList_All back here, which passes it to the model.
        activity.loadOrderList(isM710List);
    }

    @Override
    public void loadOrderListSuccess() {
        activity.loadOrderListSuccess();
    }

    @Override
    public void loadOrderListFail(int isLoading) {
        activity.loadOrderListFail(isLoading);
    }

    @Override
    public void stopSwipeRefreshing() {
        activity.stopSwipeRefreshing();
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
    public void stopSwipeLoading() {
        activity.stopSwipeLoading();
    }

    @Override
    public void Miss_OrderList_All(InfoOrderBean infoOrderBean , ArrayList<MissOrderListResponseBean.ResDataBean> Datas,boolean isInit) {
        // Datas is the view's live list, and isInit is true when the offset is "0"; both go to the
        // model unchanged.
        mdlOrderList.Miss_OrderList_All(infoOrderBean ,Datas,isInit);
    }

    @Override
    public void Miss_Refund(Miss_RefundModel Miss_RefundModel) {
        mdlOrderList.Miss_Refund(Miss_RefundModel);
    }

    @Override
    public void Miss_RefreshOrderQuest(Miss_RefreshFailOrderModel Miss_RefreshFailOrderModel) {
        mdlOrderList.Miss_RefreshOrderQuest(Miss_RefreshFailOrderModel);
    }

    @Override
    public void Miss_TradeCancelOrder(Miss_CancelOrderModel cancelOrderModel) {
        mdlOrderList.Miss_TradeCancelOrder(cancelOrderModel);
    }


    @Override
    public void unRegisterEventBus() {
        // The fragment calls this when it becomes invisible and RegisterEventBus when it becomes
        // visible, so the model's bus subscription follows the list's visibility.
        mdlOrderList.unRegisterEventBus();
    }

    @Override
    public void RegisterEventBus() {
        mdlOrderList.RegisterEventBus();
    }
}
