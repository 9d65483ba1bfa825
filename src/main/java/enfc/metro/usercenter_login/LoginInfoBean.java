/*
 * Holds the phone number and SMS code typed for a login and checks each as it is set. A failed
 * check becomes errorCode, which getErrorInfo turns into a message through CheckInfo.
 */
package enfc.metro.usercenter_login;

import enfc.metro.usercenter_register.CheckInfo;

/**
 * Model
 */

public class LoginInfoBean {

    /**
     * 手机号码
     */
    private String phoneNum;

    /**
     * 验证码
     */
    private String messCode;

    /**
     * 0正确，其他为错误码
     */
    private int errorCode = 0;

    public LoginInfoBean() {

    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Trims and checks the number, keeping it only on code 0; otherwise phoneNum stays "" and
     * errorCode keeps the failure.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = "";
        phoneNum = phoneNum.trim();
        errorCode = CheckInfo.checkPhone(phoneNum, 0);
        if (errorCode == 0) {
            this.phoneNum = phoneNum;
        }
    }

    public String getMessCode() {
        return messCode;
    }

    public void setMessCode(String messCode) {
        this.messCode = "";
        messCode = messCode.trim();
        // Unlike setPhoneNum, this passes the previous errorCode to the check rather than 0.
        errorCode = CheckInfo.checkMessCode(messCode, errorCode);
        if (errorCode == 0) {
            this.messCode = messCode;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return CheckInfo.getErrorInfo(errorCode);
    }
}
