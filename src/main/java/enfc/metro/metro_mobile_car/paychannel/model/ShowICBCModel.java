package enfc.metro.metro_mobile_car.paychannel.model;

/**
 * Request of whether the pay channels offer the ICBC entry (/RBPS/ShowICBC).
 */
public class ShowICBCModel {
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
