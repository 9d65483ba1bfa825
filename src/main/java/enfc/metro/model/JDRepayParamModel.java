/*
 * Carries the parameters of a repayment request as six String fields with plain getters and
 * setters. Nothing here derives ts or mac from the other values, so each holds exactly what the
 * caller last set, and an unset field reads back as null.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

public class JDRepayParamModel {

    /**
     * ts : String
     * mac : String
     * userID : String
     * cardNum : string
     * paymentId : string
     * amountPay : string
     */

    private String ts;
    /**
     * mac is stored as given; if another field changes after mac was set, this class does not
     * update it.
     */
    private String mac;
    private String userID;
    private String cardNum;
    private String paymentId;
    private String amountPay;

    public JDRepayParamModel() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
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

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAmountPay() {
        return amountPay;
    }

    public void setAmountPay(String amountPay) {
        this.amountPay = amountPay;
    }
}
