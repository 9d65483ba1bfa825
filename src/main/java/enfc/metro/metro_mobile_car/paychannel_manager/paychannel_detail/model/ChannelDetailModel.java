/*
 * Carries the four fields of a channel-details request, each set by its own setter. The class has
 * no getters and no checks, so any field left unset stays null.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail.model;

/**
 * Request of one pay channel's details (/RBPS/payChannelDetails).
 */
public class ChannelDetailModel {
    private String userID;
    private String payChannelId;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setPayChannelId(String payChannelId) {
        this.payChannelId = payChannelId;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
