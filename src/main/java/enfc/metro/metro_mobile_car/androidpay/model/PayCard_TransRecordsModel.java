/*
 * Request parameters for a transaction-record query: card, offset, user, month, timestamp and mac,
 * all Strings with plain accessors. Other request models in this package set ts and the other
 * fields before computing the mac over the model's field map; the same order applies if this one
 * is signed that way.
 */
package enfc.metro.metro_mobile_car.androidpay.model;

/**
 * 交易记录的请求参数
 */

public class PayCard_TransRecordsModel {

    private String cardID;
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
