/*
 * One body serves cancelling an order, deleting an order and querying the ticket-taking result.
 * Only transOrderNo names the target, and userID, ts and mac sign the request.
 */
package enfc.metro.model;

/**
 * 订单号请求体（取消、删除订单，查询取票结果）
 */
public class Miss_CancelOrderModel {
    private String userID;
    private String transOrderNo;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setTransOrderNo(String transOrderNo) {
        this.transOrderNo = transOrderNo;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
