package enfc.metro.metro_mobile_car.pay_code.model;

/**
 * The request for the businesses the user has opened (/RBPS/QueryBusiness).
 */
public class QueryBusinesModel {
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
