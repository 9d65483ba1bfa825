/*
 * Holds the phone number, code type, message code, timestamp and MAC for a verification-code
 * request; setters store values as given, with no checks.
 */
package enfc.metro.model;

public class MetroTestVerificationCodeModel
{
    private String phoneNum;
    private String verificationCodeType;
    private String messageCode;
    
    /**
     * ts and mac mirror the timestamp and signature pair that MdlMetroChangeLoginPw sets on its
     * request models before sending.
     */
    private String ts;
    private String mac;


    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getVerificationCodeType() {
        return verificationCodeType;
    }

    public void setVerificationCodeType(String verificationCodeType) {
        this.verificationCodeType = verificationCodeType;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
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
