package enfc.metro.model;

/**
 * The request for the user's count of card transactions (/RBPS/SelectCardTransCounter).
 */
public class SelectCardSecondModel {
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
