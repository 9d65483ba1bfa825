package enfc.metro.miss.order_list;

/**
 * 订单列表 请求体 (/OTS/OrderList): a page of ten orders from offset, of one list (inquireType) and
 * transaction type.
 */
public class MissOrderListSendBean {
    private String userID;
    private String ts;
    private String inquireType;
    private String transType;
    private String offset;
    private String mac;

    MissOrderListSendBean(String userID, String ts, String inquireType, String transType, String offset) {
        this.userID = userID;
        this.ts = ts;
        this.inquireType = inquireType;
        this.transType = transType;
        this.offset = offset;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
