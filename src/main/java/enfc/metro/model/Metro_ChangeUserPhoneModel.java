package enfc.metro.model;

/**
 * The change of the user's phone (/UserCenter/ChangePhoneNum): the new phone and the SMS code sent
 * to it.
 */
public class Metro_ChangeUserPhoneModel {
    private String userID;
    private String newPhoneNum;
    private String messageCode;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNewPhoneNum() {
        return newPhoneNum;
    }

    public void setNewPhoneNum(String newPhoneNum) {
        this.newPhoneNum = newPhoneNum;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
