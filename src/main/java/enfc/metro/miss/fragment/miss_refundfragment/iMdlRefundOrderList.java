/*
 * Model side of the refund order list, driven by the presenter.
 */
package enfc.metro.miss.fragment.miss_refundfragment;

import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;

import java.util.ArrayList;

public interface iMdlRefundOrderList {

    /**
     * Sends one page query; results land in refundList.
     */
    void Miss_OrderList_Refund(InfoOrderBean infoOrderBean1, ArrayList<MissOrderListResponseBean.ResDataBean> refundList, boolean isRefresh);

    void unRegisterEventBus();

    void RegisterEventBus();
}
