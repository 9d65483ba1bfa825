package enfc.metro.metro_mobile_car.paychannel.model;

/**
 * Request of the JD Pay (credit card) withholding parameters (/RBPS/JDCreditWithholding).
 */
public class JDPayTokenCreditModel {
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
