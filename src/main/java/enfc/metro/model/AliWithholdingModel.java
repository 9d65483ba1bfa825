package enfc.metro.model;

/**
 * Request of /RBPS/AliWithholding: the Alipay withholding licence of the user.
 */
public class AliWithholdingModel {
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
