package enfc.metro.metro_mobile_car.smscode.model;

/**
 * Request of an SMS code to a phone (/RBPS/MessCode), of a message type and way.
 */
public class SMSCodeModel {
    private String userID;
    private String sendPhoneNum;
    private String messType;
    private String messWay;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setSendPhoneNum(String sendPhoneNum) {
        this.sendPhoneNum = sendPhoneNum;
    }

    public void setMessType(String messType) {
        this.messType = messType;
    }

    public void setMessWay(String messWay) {
        this.messWay = messWay;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
