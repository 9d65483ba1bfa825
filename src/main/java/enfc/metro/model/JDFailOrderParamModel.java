package enfc.metro.model;

/**
 * Request of /RBPS/GetJDFailOrderParam: the payment and merchant numbers of a card's failed JD
 * payment.
 */
public class JDFailOrderParamModel {
    private String userID;
    private String cardNo;
    private String payChannelID;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPayChannelID(String payChannelID) {
        this.payChannelID = payChannelID;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
