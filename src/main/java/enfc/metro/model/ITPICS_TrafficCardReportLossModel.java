/*
 * Request fields for reporting a traffic card lost or lifting that report: card ID, card password,
 * user ID, loss type, a ts value and a mac value. It is a plain bean; nothing here derives or
 * checks any field, so callers fill each one themselves.
 */
package enfc.metro.model;

/**
 * 挂失解挂交通卡
 *
 */
public class ITPICS_TrafficCardReportLossModel {

    private String cardID;
    private String mac;
    private String cardPassword;
    private String userID;
    private String lossType;
    /**
     * ts and mac are stored exactly as given; this class neither generates nor verifies them.
     */
    private String ts;

    public String getCardID() {
        return cardID;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getCardPassword() {
        return cardPassword;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getLossType() {
        return lossType;
    }

    public void setLossType(String lossType) {
        this.lossType = lossType;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
