package enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist.model;

/**
 * Request of the user's businesses and the pay channel each uses (/RBPS/queryBusinessList).
 */
public class PCM_BusinessListModel {
    private String userID;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
