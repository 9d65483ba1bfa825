/*
 * Serializable holder for one supplement submission, every field a String with a plain getter and
 * setter that do no checks, so any field can stay null. In the shown code ViewExRouteDeal fills it
 * in its confirm handler from the exception record and the form, then hands it to
 * PreExRouteDeal.SubmitByCarRecord.
 */
package enfc.metro.usercenter_ex_deal;

import java.io.Serializable;

public class ExRouteDealBean implements Serializable {
    /**
     * Filled from the record's getCdNo() when a submission is confirmed.
     */
    private String exitTicketNum;
    /**
     * Filled from the record's getLineId().
     */
    private String lineID;
    /**
     * Filled from the record's getBatchId(), the same value that also goes into sessionID.
     */
    private String authorizationCode;
    private String userID;

    private String ts;
    private String mac;
    /**
     * Station, date and time describe the entry side: the entry station text, the entry date text
     * up to its first ':', and the two entry time fields joined with no separator.
     */
    private String supplementStationName;
    private String supplementDate;
    private String supplementTime;

    /**
     * The fare with ".00" appended, so a price of "12" is sent as "12.00".
     */
    private String supplementAmount;
    /**
     * Set to an empty string on every submission in the shown code.
     */
    private String supplementReason;
    private String sessionID;

    public String getExitTicketNum() {
        return exitTicketNum;
    }

    public void setExitTicketNum(String exitTicketNum) {
        this.exitTicketNum = exitTicketNum;
    }

    public String getLineID() {
        return lineID;
    }

    public void setLineID(String lineID) {
        this.lineID = lineID;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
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

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSupplementStationName() {
        return supplementStationName;
    }

    public void setSupplementStationName(String supplementStationName) {
        this.supplementStationName = supplementStationName;
    }

    public String getSupplementDate() {
        return supplementDate;
    }

    public void setSupplementDate(String supplementDate) {
        this.supplementDate = supplementDate;
    }

    public String getSupplementTime() {
        return supplementTime;
    }

    public void setSupplementTime(String supplementTime) {
        this.supplementTime = supplementTime;
    }

    public String getSupplementAmount() {
        return supplementAmount;
    }

    public void setSupplementAmount(String supplementAmount) {
        this.supplementAmount = supplementAmount;
    }

    public String getSupplementReason() {
        return supplementReason;
    }

    public void setSupplementReason(String supplementReason) {
        this.supplementReason = supplementReason;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
