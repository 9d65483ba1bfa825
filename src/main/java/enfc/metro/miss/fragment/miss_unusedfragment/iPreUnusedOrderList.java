/*
 * Screen callbacks the unused-order model drives on success, failure or an empty list, and to stop
 * its loading indicators.
 */
package enfc.metro.miss.fragment.miss_unusedfragment;

import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;

import java.util.ArrayList;

public interface iPreUnusedOrderList {
    /**
     * MdlUnusedOrderList passes 0 when the server rejects the request and 1 when no usable
     * response arrived.
     */
    void loadUnusedOrderListFail(int i);
    void loadUnusedOrderListSuccess();
    void unRegisterEventBus();
    void RegisterEventBus();
    void loadUnusedOrderList(boolean isRefresh);
    void showToast(String msg);
    void listSize0();
    void stopSwipeRefreshing();
    void stopSwipeLoading();
    void stopProgressDialog();
    void startProgressDialog(String loading);
    void Miss_OrderList_Unused(InfoOrderBean infoOrderBean,ArrayList<MissOrderListResponseBean.ResDataBean> UnusedList,boolean isRefresh);
}
