package enfc.metro.model;

/**
 * The check of the user's current login password (/UserCenter/CheckLoginPassword), sent as its MD5.
 */
public class Metro_CheckLoginPassword {
    private String userID;
    private String password;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
