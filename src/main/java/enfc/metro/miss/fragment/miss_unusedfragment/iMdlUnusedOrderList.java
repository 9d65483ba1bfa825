/*
 * Model for the unused-order list: it sends a signed page request that fills a caller-owned list,
 * and it switches reply delivery on and off.
 */
package enfc.metro.miss.fragment.miss_unusedfragment;

import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;

import java.util.ArrayList;

public interface iMdlUnusedOrderList {
    void unRegisterEventBus();

    void RegisterEventBus();

    void Miss_OrderList_Unused(InfoOrderBean infoOrderBean,ArrayList<MissOrderListResponseBean.ResDataBean> UnusedList,boolean isRefresh);
}
