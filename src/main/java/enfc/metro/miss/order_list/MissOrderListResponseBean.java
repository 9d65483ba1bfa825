package enfc.metro.miss.order_list;

import java.io.Serializable;

/**
 * 订单列表 返回数据. The order screens that read its rows add their fields.
 */
public class MissOrderListResponseBean {

    public static class ResDataBean implements Serializable {
    }
}
