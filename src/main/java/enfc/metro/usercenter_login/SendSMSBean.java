/*
 * Holds a request to send an SMS code: a phone number, a verification code type and a notification
 * type. Only the phone number is checked. Its setter runs CheckInfo.checkPhone and keeps the
 * result in errorCode, and getErrorInfo turns that code into a message through CheckInfo.
 */
package enfc.metro.usercenter_login;

import enfc.metro.usercenter_register.CheckInfo;

public class SendSMSBean {
    private String phoneNum;
    private String verificationCodeType;
    private String notificationType;


    private int errorCode = 0;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        phoneNum = phoneNum.trim();
        // The field is cleared before the check, so a number that fails leaves phoneNum empty
        // rather than holding a stale value. A null argument throws NullPointerException at trim.
        this.phoneNum = "";
        errorCode = CheckInfo.checkPhone(phoneNum, 0);
        if (errorCode == 0) {
            this.phoneNum = phoneNum;
        }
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

    public String getErrorInfo() {
        return CheckInfo.getErrorInfo(errorCode);
    }


}
