package enfc.metro.miss.order_list;

/**
 * 订单列表的查询条件与分页状态: what an order tab asks for (inquireType 00 all, 01 unpaid, 02 unused,
 * 03 refund; transType), the offset of its next page, whether more pages follow and whether a
 * load-more is under way. The all-orders tab sets none of these, so it asks with the defaults.
 */
public class InfoOrderBean {
    private String userID;
    private String ts;
    private String inquireType = "00";
    private String transType;
    private String offset = "0";
    private boolean[] more = {true};
    private boolean isLoading;

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getInquireType() {
        return inquireType;
    }

    public void setInquireType(String inquireType) {
        this.inquireType = inquireType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public boolean[] getMore() {
        return more;
    }

    public void setMore(boolean[] more) {
        this.more = more;
    }

    public boolean getIsLoading() {
        return isLoading;
    }

    public void SetIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /** The request body of /OTS/OrderList: the query as it stands, to be signed. */
    public MissOrderListSendBean toMissOrderListSendBean() {
        return new MissOrderListSendBean(userID, ts, inquireType, transType, offset);
    }
}
