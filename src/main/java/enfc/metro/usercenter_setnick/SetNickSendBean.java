/*
 * Write-only holder for a nickname change: the user id, the new nickname, ts and mac. The setters
 * store values unchecked, empty or null included.
 */
package enfc.metro.usercenter_setnick;

/**
 * The request of /UserCenter/SetNickname: the user's new nickname, signed.
 */
public class SetNickSendBean {
    private String userID;
    private String nickName;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
