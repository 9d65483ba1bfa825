/*
 * Repeats every method of iMdlOrderList and of iViewOrderList without extending either interface,
 * so a single implementing type answers both the order requests and the display callbacks.
 */
package enfc.metro.miss.fragment.miss_allorderfragmet;

import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_RefreshFailOrderModel;
import enfc.metro.model.Miss_RefundModel;

import java.util.ArrayList;

public interface iPreOrderList {
    void RegisterEventBus();

    void unRegisterEventBus();

    void loadOrderList(boolean isRefresh);

    void Miss_TradeCancelOrder(Miss_CancelOrderModel cancelOrderModel);

    void Miss_RefreshOrderQuest(Miss_RefreshFailOrderModel refreshFailOrderModel);

    void Miss_Refund(Miss_RefundModel refundModel);

    /**
     * Same signature as the model's list load, unlike loadOrderList above, which takes only the
     * refresh flag.
     */
    void Miss_OrderList_All(InfoOrderBean orderBean, ArrayList<MissOrderListResponseBean.ResDataBean> AllOrderList, boolean isRefresh);

    void showToast(String reason);

    void listSize0();

    void stopSwipeRefreshing();

    void stopSwipeLoading();

    void startProgressDialog(String loadDes);

    void stopProgressDialog();

    void loadOrderListSuccess();

    void loadOrderListFail(int flag);
}
