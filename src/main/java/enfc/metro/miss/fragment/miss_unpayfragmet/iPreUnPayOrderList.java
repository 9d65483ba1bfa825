/*
 * Contract for the presenter, which combines the model's calls with the view's callbacks so that
 * the model can report back through it.
 */
package enfc.metro.miss.fragment.miss_unpayfragmet;

import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;

import java.util.ArrayList;

public interface iPreUnPayOrderList {
    void showToast(String message);

    void startProgressDialog(String loadDes);

    void stopProgressDialog();

    void RegisterEventBus();

    void unRegisterEventBus();

    void Miss_OrderList_UnPay(InfoOrderBean infoOrderBean, ArrayList<MissOrderListResponseBean.ResDataBean> UnPayList, boolean isRefresh);

    void stopSwipeRefreshing();

    void stopSwipeLoading();

    void loadUnPayOrderList(boolean isRefresh);

    void loadUnPayOrderListSuccess();

    void listSize0();

    /**
     * The model passes 0 when the server rejects the request and 1 when the request itself fails.
     */
    void loadUnPayOrderListFail(int flag);
}
