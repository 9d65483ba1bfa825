package enfc.metro.model;

/**
 * 删除乘车卡 (/RBPS/CancelBind); the password goes as its MD5.
 */
public class ITPICS_CancelTrafficCardModel extends ITPICS_UserRequestModel {
    private String cardID;
    private String cardPassword;

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }
}
