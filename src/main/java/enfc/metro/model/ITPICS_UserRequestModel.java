package enfc.metro.model;

/**
 * What every signed card and bank-card request carries: the user, the time stamp and the mac over
 * the other fields. The requests below extend it with their own fields.
 */
public class ITPICS_UserRequestModel {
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
