/*
 * Presenter contract: requests toward the model plus the view callbacks the model calls back on.
 */
package enfc.metro.miss.fragment.miss_refundfragment;

import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;

import java.util.ArrayList;

public interface iPreRefundOrderList {

    void loadRefundOrderList(boolean isRefresh);

    void Miss_OrderList_Refund(InfoOrderBean infoOrderBean1, ArrayList<MissOrderListResponseBean.ResDataBean> refundList, boolean isRefresh);

    void unRegisterEventBus();

    void RegisterEventBus();

    void listSize0();

    void loadRefundOrderListSuccess();

    /**
     * MdlRefundOrderList passes 0 when the server sends a result code other than "0000", and 1
     * when the reply carries no usable response.
     */
    void loadRefundOrderListFail(int i);

    void stopSwipeRefreshing();

    void stopSwipeLoading();

    void showToast(String mess);

    void stopProgressDialog();

    void startProgressDialog(String str);
}
