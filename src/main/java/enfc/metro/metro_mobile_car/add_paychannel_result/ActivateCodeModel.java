package enfc.metro.metro_mobile_car.add_paychannel_result;

/**
 * Request of the activation of a code after a pay channel is added: a QR code with its order
 * (/RBPS/CardBind) or a pay code's order alone (/RBPS/ActivatePayCode).
 */
public class ActivateCodeModel {
    private String userID;
    private String qrCode;
    private String orderNo;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
