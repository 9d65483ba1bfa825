package enfc.metro.metro_mobile_car.paychannel.model;

/**
 * Request to join one of the user's signed pay channels to a business (/RBPS/payChannelAsso).
 */
public class PayChannelAssoModel {
    private String userID;
    private String businessType;
    private String payChannelId;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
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
