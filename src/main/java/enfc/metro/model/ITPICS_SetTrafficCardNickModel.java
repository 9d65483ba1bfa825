/*
 * Renames one bound transit card: cardID picks the card, and nickName is sent as given, with no
 * length or empty check here.
 */
package enfc.metro.model;

/**
 * 修改乘车卡昵称 (/RBPS/SetCardNickname)
 */
public class ITPICS_SetTrafficCardNickModel extends ITPICS_UserRequestModel {
    private String cardID;
    private String nickName;

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
