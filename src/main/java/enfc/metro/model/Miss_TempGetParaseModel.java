package enfc.metro.model;

/**
 * Request of the calls that send only the user and the signature (order counts, parameters, the
 * avatar's upload token).
 */
public class Miss_TempGetParaseModel {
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
