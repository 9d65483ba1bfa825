/*
 * Plain request bean that holds a user ID, a timestamp string, a business flag, the ID of the pay
 * channel to switch to and a MAC string, each with its own getter and setter and no checks on the
 * values.
 */
package enfc.metro.metro_mobile_car.paychannel.model;

public class ChangePayChannelModel {

    private String userID;
    private String ts;
    private String businessFlag;
    private String newPayChannelId;
    /**
     * It has the same userID, ts and mac fields as the request beans the pay channel models stamp
     * with HMAC.getUnixTimeStamp and sign with HMAC.CalcHMAC, but the bean itself computes
     * nothing, so any MAC must be set from outside.
     */
    private String mac;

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

    public String getBusinessFlag() {
        return businessFlag;
    }

    public void setBusinessFlag(String businessFlag) {
        this.businessFlag = businessFlag;
    }

    public String getNewPayChannelId() {
        return newPayChannelId;
    }

    public void setNewPayChannelId(String newPayChannelId) {
        this.newPayChannelId = newPayChannelId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
