/*
 * Request fields for listing a traffic card's transaction records: card ID, user ID, month, an
 * offset, plus ts and mac values. Every field is a string, including offset, so callers convert
 * any paging number to text before setting it.
 */
package enfc.metro.model;

/**
 * 交通卡交易记录列表
 *
 */
public class ITPICS_TransRecordsModel {

    private String cardID;
    /**
     * Text, not a number; null until set, as are all the other fields.
     */
    private String offset;
    private String userID;
    private String monthID;
    private String ts;
    private String mac;

    public String getCardID() {
        return cardID;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getMonthID() {
        return monthID;
    }

    public void setMonthID(String monthID) {
        this.monthID = monthID;
    }

    public String getTs() {
        return ts;
    }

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
