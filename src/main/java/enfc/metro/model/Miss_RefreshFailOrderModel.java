/*
 * Asks to issue the tickets of one failed order again, naming it by transOrderNo. userID, ts and
 * mac sign it, as in the other order requests.
 */
package enfc.metro.model;

/**
 * 重新出票请求体
 */
public class Miss_RefreshFailOrderModel {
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
