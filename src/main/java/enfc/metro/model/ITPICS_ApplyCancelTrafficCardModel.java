/*
 * Six string fields with plain accessors, all null until set: card ID, lock type, password, user
 * ID, timestamp and mac; nothing here computes ts or mac.
 */
package enfc.metro.model;

/**
 * 挂失、解挂、注销
 */
public class ITPICS_ApplyCancelTrafficCardModel {

    private String cardID;      //卡片号码
    private String lockedCard;  //挂失卡类型
    private String cardPassword;
    private String mac;
    private String ts;
    private String userID;

    public String getCardPassword() {
        return cardPassword;
    }

    /**
     * The parameter is capitalised, so the unqualified assignment reaches the field; naming it
     * cardPassword would shadow the field and make the setter do nothing.
     */
    public void setCardPassword(String CardPassword) {
        cardPassword = CardPassword;
    }

    public String getCardID() {
        return cardID;
    }

    public void setCardID(String CardID) {
        cardID = CardID;
    }

    public String getLockedCard() {
        return lockedCard;
    }

    public void setLockedCard(String lockedCard) {
        this.lockedCard = lockedCard;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

}
