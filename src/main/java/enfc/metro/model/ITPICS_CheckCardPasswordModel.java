package enfc.metro.model;

/**
 * 乘车卡密码校验 (/RBPS/CheckCardPassword); the password goes as its MD5.
 */
public class ITPICS_CheckCardPasswordModel extends ITPICS_UserRequestModel {
    private String cardID;
    private String cardPassword;

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }
}
