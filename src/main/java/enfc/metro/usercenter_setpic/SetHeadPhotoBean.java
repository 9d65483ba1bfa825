package enfc.metro.usercenter_setpic;

/**
 * The request of /UserCenter/SetHeadPhoto: the name the photo was uploaded under, signed.
 */
public class SetHeadPhotoBean {
    private String userID;
    private String imageName;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
