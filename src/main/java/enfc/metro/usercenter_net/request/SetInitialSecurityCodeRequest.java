/*
 * Carries four strings (userID, mac, ts and initialSecurityCode) through plain getters and
 * setters. Values are stored exactly as given, with no checks. The fields are package-private, so
 * code in the same package may also set them directly.
 */
package enfc.metro.usercenter_net.request;

//用户中心 设置最初安全码Request
public class SetInitialSecurityCodeRequest {
    String  userID;
    String mac;
    String  ts;
    String  initialSecurityCode;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getInitialSecurityCode() {
        return initialSecurityCode;
    }

    public void setInitialSecurityCode(String initialSecurityCode) {
        this.initialSecurityCode = initialSecurityCode;
    }

    public String getUserID() {
        return userID;
    }
}
