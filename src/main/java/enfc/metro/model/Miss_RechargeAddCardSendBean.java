package enfc.metro.model;

/**
 * 乘车卡绑定请求体 (/OTS/CardBind): a transit card number added to the user's cards for top-ups.
 */
public class Miss_RechargeAddCardSendBean {
    private String userID;
    private String cardNo;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
