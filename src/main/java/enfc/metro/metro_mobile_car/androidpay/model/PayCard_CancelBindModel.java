/*
 * Holds the fields of a request to unbind a pay card: card id, loss-report flag, user id,
 * timestamp, MAC and card password. Every field is a String with a plain getter and setter and no
 * checks or defaults, so each stays null until set.
 */
package enfc.metro.metro_mobile_car.androidpay.model;

public class PayCard_CancelBindModel {

    /**
     * 需要传入用户解绑卡的ID
     */
    private String cardID;

    /**
     * 是否需要挂失，字符串
     */
    private String lockedCard;

    /**
     * 用户的ID号
     */
    private String userID;

    /**
     * 标记接口请求时的时间戳
     */
    private String ts;

    /**
     * 请求的MAC值
     */
    private String mac;

    private String cardPassword;

    public String getCardPassword() {
        return cardPassword;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public String getCardID() {
        return cardID;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public String getLockedCard() {
        return lockedCard;
    }

    public void setLockedCard(String lockedCard) {
        this.lockedCard = lockedCard;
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

    /**
     * Nothing in this class fills in or checks ts and mac, so both hold whatever the caller last
     * set.
     */
    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

}
