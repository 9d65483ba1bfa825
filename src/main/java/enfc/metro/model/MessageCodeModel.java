package enfc.metro.model;

/**
 * 获取短信验证码的请求Object
 */

public class MessageCodeModel {

    /**
     * Every field, including the timestamp, is a String and stays null until set. Nothing here
     * computes ts or mac, so the caller fills both.
     */
    private String phoneNum;            //手机号
    private String notifyType;          //通知类型
    private String verificationCodeType;        //验证码类型
    private String ts;                  //时间戳
    private String mac;                 //加密信息

    public MessageCodeModel() {
    }

    public String getVerificationCodeType() {
        return verificationCodeType;
    }

    public void setVerificationCodeType(String VerificationCodeType) {
        this.verificationCodeType = VerificationCodeType;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.phoneNum = PhoneNum;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
