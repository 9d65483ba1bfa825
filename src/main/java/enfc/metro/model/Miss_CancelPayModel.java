package enfc.metro.model;

/**
 * 取消支付请求体 (/OTS/CancelPay): the order whose payment the user gave up; it stays unpaid.
 */
public class Miss_CancelPayModel {
    private String userID;
    private String transOrderNo;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getTransOrderNo() {
        return transOrderNo;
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
