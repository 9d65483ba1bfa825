package enfc.metro.model;

/**
 * Request that hands the server the auth code Alipay gave (/RBPS/AliRealNameAuthor).
 */
public class AliRealNameAuthorModel {
    private String userID;
    private String ts;
    private String authCode;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
