/*
 * Contract for the model that fetches unpaid orders and manages its event-bus subscription.
 */
package enfc.metro.miss.fragment.miss_unpayfragmet;

import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;

import java.util.ArrayList;

public interface iMdlUnPayOrderList {

    /**
     * Appends the fetched page to UnPayList, or replaces its contents when isRefresh is true.
     */
    void Miss_OrderList_UnPay(InfoOrderBean infoOrderBean, ArrayList<MissOrderListResponseBean.ResDataBean> UnPayList, boolean isRefresh);

    void unRegisterEventBus();

    void RegisterEventBus();

}
