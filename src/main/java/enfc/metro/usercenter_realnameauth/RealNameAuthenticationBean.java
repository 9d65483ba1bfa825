/*
 * Write-only holder for the real-name check: the user id, the name and the ID card number, plus ts
 * and mac. Each setter stores its argument as given, with no trimming or validation.
 */
package enfc.metro.usercenter_realnameauth;

/**
 * The request of /UserCenter/RealNameAuthentication: the user's name and ID card number, signed.
 */
public class RealNameAuthenticationBean {
    private String userID;
    private String realName;
    private String idCardNum;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
