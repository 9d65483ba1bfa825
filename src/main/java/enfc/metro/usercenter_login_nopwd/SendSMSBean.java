/*
 * Validates a phone number for an SMS code request and records why it was refused: setPhoneNum
 * keeps the trimmed number only when it passes each check, otherwise it sets errorCode, and
 * getErrorInfo turns that code into a message for the user. The two type fields are stored as
 * given, unchecked.
 */
package enfc.metro.usercenter_login_nopwd;

import enfc.metro.tools.JudgeString;

public class SendSMSBean {

    public static final int SEND_SMS_PHONE_NULL = 1;

    public static final int SEND_SMS_PHONE_LESS_THAN_11 = 2;

    public static final int SEND_SMS_PHONE_FORMAT_ERROR = 3;

    private String phoneNum;

    private String verificationCodeType;

    private String notificationType;

    /**
     * 0 means no error; each check writes only while it is still 0, so the first failure is kept
     * and nothing here resets it.
     */
    private int errorCode = 0;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        // Cleared first, so a refused number leaves an empty string rather than an earlier value;
        // the trim below requires a non-null argument.
        this.phoneNum = "";
        String phone = phoneNum.trim();

        if (phone.length() == 0){
            if (this.errorCode == 0) this.errorCode = SEND_SMS_PHONE_NULL;
        }
        else if (phone.length() < 11){
            if (this.errorCode == 0) this.errorCode = SEND_SMS_PHONE_LESS_THAN_11;
        }
        else if (!JudgeString.isMobile(phone)){
            if (this.errorCode == 0) this.errorCode = SEND_SMS_PHONE_FORMAT_ERROR;
        }
        else this.phoneNum = phone;
    }

    public String getVerificationCodeType() {
        return verificationCodeType;
    }

    public void setVerificationCodeType(String verificationCodeType) {
        this.verificationCodeType = verificationCodeType;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo(){
        String errorInfo = "";
        // Codes 2 and 3 share one message asking for a correct number; 0 or any other code falls
        // through to the empty string.
        switch (this.errorCode){
            case SEND_SMS_PHONE_NULL:
                errorInfo = "请输入手机号";
                break;
            case SEND_SMS_PHONE_LESS_THAN_11:
            case SEND_SMS_PHONE_FORMAT_ERROR:
                errorInfo = "请输入正确的手机号";
                break;
        }
        return errorInfo;
    }

}
