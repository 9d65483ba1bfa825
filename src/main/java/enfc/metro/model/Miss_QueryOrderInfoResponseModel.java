package enfc.metro.model;

import enfc.metro.miss.order_list.MissOrderListResponseBean;

/**
 * 订单详情 返回数据: one order, in the shape of an order-list row.
 */
public class Miss_QueryOrderInfoResponseModel {
    private String resCode;
    private String resMessage;
    private MissOrderListResponseBean.ResDataBean resData;

    public String getResCode() {
        return resCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    public MissOrderListResponseBean.ResDataBean getResData() {
        return resData;
    }
}
