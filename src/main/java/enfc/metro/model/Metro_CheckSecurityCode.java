package enfc.metro.model;

/**
 * The security-code check (/UserCenter/CheckSecurityCode): the user and the six digits entered.
 * An HttpModel, so that the reply is posted as this request and its receivers tell it by its type.
 */
public class Metro_CheckSecurityCode extends HttpModel {
    private String userID;
    private String securityCode;
    private String ts;
    private String mac;

    public Metro_CheckSecurityCode() {
    }

    public Metro_CheckSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
