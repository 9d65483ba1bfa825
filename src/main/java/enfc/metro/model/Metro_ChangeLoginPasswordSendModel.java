/*
 * Sets a new login password for userID. newPassword must already be the password's MD5 when it is
 * set, since nothing here hashes it, and ts and mac sign the body.
 */
package enfc.metro.model;

/**
 * The user's new login password (/UserCenter/ChangeLoginPassword), sent as its MD5.
 */
public class Metro_ChangeLoginPasswordSendModel {
    private String userID;
    private String newPassword;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
