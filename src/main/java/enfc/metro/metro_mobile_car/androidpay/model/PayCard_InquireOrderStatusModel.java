package enfc.metro.metro_mobile_car.androidpay.model;

/**
 * Request of /RBPS/InquireOrderStatus: the state of the order (recharge record) a payment or a
 * licence made.
 */
public class PayCard_InquireOrderStatusModel {
    private String userID;
    private String rechargeWaterNumber;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setRechargeWaterNumber(String rechargeWaterNumber) {
        this.rechargeWaterNumber = rechargeWaterNumber;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
