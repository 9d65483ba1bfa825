package enfc.metro.metro_mobile_car.paychannel.model;

/**
 * Request of the user's pay channels for a business type (/RBPS/PayChannelList_new); the check of
 * a channel for a business (/RBPS/CheckChannelUsable) asks with the same fields.
 */
public class MyPayChannelModel_New {
    private String userID;
    private String businessType;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
