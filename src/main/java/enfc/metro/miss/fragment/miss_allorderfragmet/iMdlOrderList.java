/*
 * Declares the order-list operations: a paired register and unregister step, a list load taking a
 * query bean, an existing result list and a refresh flag, and cancel, refresh and refund requests
 * that each take one model object.
 */
package enfc.metro.miss.fragment.miss_allorderfragmet;

import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_RefreshFailOrderModel;
import enfc.metro.model.Miss_RefundModel;

import java.util.ArrayList;

public interface iMdlOrderList {
    void RegisterEventBus();

    void unRegisterEventBus();

    void Miss_OrderList_All(InfoOrderBean orderBean, ArrayList<MissOrderListResponseBean.ResDataBean> AllOrderList, boolean isRefresh);

    void Miss_TradeCancelOrder(Miss_CancelOrderModel orderBean);

    void Miss_RefreshOrderQuest(Miss_RefreshFailOrderModel orderBean);

    void Miss_Refund(Miss_RefundModel orderBean);
}
