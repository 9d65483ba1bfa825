/*
 * Write-only holder for a user id, a timestamp and a mac. As in CancelBusinessModel, ts is set
 * before the mac is computed over the fields.
 */
package enfc.metro.usercenter_net.request;

/**
 * The request for the user's real-name details (/UserCenter/GetUserRealNameInfo).
 */
public class GetUserRealNameInfoRequest {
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
