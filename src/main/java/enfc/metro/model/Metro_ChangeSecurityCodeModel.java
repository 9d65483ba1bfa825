package enfc.metro.model;

/**
 * A new security code for the user: newSecurityCode (/UserCenter/SetSecurityCode) or, for a
 * forgotten one, initialSecurityCode (/UserCenter/SetInitialSecurityCode). An HttpModel, so that
 * the reply is posted as this request.
 */
public class Metro_ChangeSecurityCodeModel extends HttpModel {
    private String userID;
    private String newSecurityCode;
    private String initialSecurityCode;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNewSecurityCode() {
        return newSecurityCode;
    }

    public void setNewSecurityCode(String newSecurityCode) {
        this.newSecurityCode = newSecurityCode;
    }

    public String getInitialSecurityCode() {
        return initialSecurityCode;
    }

    public void setInitialSecurityCode(String initialSecurityCode) {
        this.initialSecurityCode = initialSecurityCode;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
