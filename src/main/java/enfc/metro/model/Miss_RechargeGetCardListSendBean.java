package enfc.metro.model;

/**
 * 乘车卡列表请求体 (/OTS/CardBindList): the transit cards the user tops up.
 */
public class Miss_RechargeGetCardListSendBean {
    private String userID;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
