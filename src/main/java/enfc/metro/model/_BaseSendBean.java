package enfc.metro.model;

/**
 * A request that carries the user alone: userID, ts and mac.
 */
public class _BaseSendBean {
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
