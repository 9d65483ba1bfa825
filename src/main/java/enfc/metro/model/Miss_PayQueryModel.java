/*
 * Builds the request body for repeated payment-result queries from four strings; it only stores
 * what the caller sets and computes neither ts nor mac.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**  轮询支付结果时的  请求体实体类
 */
public class Miss_PayQueryModel {


    /**
     * userID : String
     * transOrderNo : String
     * ts : String
     * mac : String
     */

    private String userID;
    private String transOrderNo;
    /**
     * ts and mac are public, unlike userID and transOrderNo, so they can be written directly as
     * well as through setTs and setMac; both routes change the same field.
     */
    public String ts;
    public String mac;

    // the native accessors are registered at class load
    static {
        fixHelper.fixfunc(new int[]{4874, 4875, 4876, 4877});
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

    public String getTransOrderNo() {
        return transOrderNo;
    }

    public void setTransOrderNo(String transOrderNo) {
        this.transOrderNo = transOrderNo;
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
