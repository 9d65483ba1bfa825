/*
 * Carries the four fields of an agreement-cancel request, each set by its own setter. There is no
 * validation, so an unset channel ID or mac stays null.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail.model;

/**
 * Request to cancel a pay channel's agreement (/RBPS/AgreementCancel).
 */
public class ReleaseChannelModel {
    private String userID;
    private String payChannelID;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setPayChannelID(String payChannelID) {
        this.payChannelID = payChannelID;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
