package enfc.metro.metro_mobile_car.androidpay.model;

/**
 * Request of /RBPS/CardBind for a phone's pay card: the card (its number, type 07), the phone it is
 * in (device ID and model), the operation (00 binds) and how rides are charged.
 */
public class PayCard_BindCardModel {
    private String userID;
    private String cardNum;
    private String cardType;
    private String deviceID;
    private String operateType;
    private String bankCardID;
    private String cardPassword;
    private String chargeWay;
    private String phoneModel;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setBankCardID(String bankCardID) {
        this.bankCardID = bankCardID;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public void setChargeWay(String chargeWay) {
        this.chargeWay = chargeWay;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
