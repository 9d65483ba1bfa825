package enfc.metro.model;

/**
 * The ID-number check (/UserCenter/CheckIDCardNum) of a user who forgot the security code. An
 * HttpModel, so that the reply is posted as this request.
 */
public class Metro_CheckIDCardNumModel extends HttpModel {
    private String userID;
    private String idCardNum;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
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
