/*
 * Validates a phone number and an SMS code, storing each value only when it is valid and recording
 * the first failure as an error code that getErrorInfo turns into a message.
 */
package enfc.metro.usercenter_login_nopwd;

import enfc.metro.tools.JudgeString;

/**
 * 登录信息,验证错误信息
 */
public class LoginInfoBean {
    public final static int PHONE_NULL = 1;//手机号为空
    public final static int PHONE_LESS_THAN_11 = 2;//手机号小于11位
    public final static int PHONE_FORMAT_ERROR = 3;//手机号格式错误
    public final static int MESS_CODE_NULL = 11;
    public final static int MESS_CODE_LESS_THAN_6 = 12;

    private String phoneNum;
    private String messCode;
    /**
     * 0 means no error so far; each setter writes a code only while it is still 0, and nothing
     * resets it.
     */
    private int errorCode = 0;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        // Cleared first, so invalid input leaves "" rather than an earlier value. The argument
        // must not be null, since trim is called on it.
        this.phoneNum = "";
        phoneNum = phoneNum.trim();
        if (phoneNum.length() == 0) {//PHONE_NULL
            if (errorCode == 0)
                errorCode = PHONE_NULL;
        } else if (phoneNum.length() < 11) {//PHONE_LESS_THAN_11
            if (errorCode == 0)
                errorCode = PHONE_LESS_THAN_11;
        } else {
            // Only lengths of 11 or more reach the format check; for example " 1234567890 " trims
            // to 10 characters and gives PHONE_LESS_THAN_11.
            if (!JudgeString.isMobile(phoneNum)) {
                if (errorCode == 0)
                    errorCode = PHONE_FORMAT_ERROR;
            } else {
                this.phoneNum = phoneNum;
            }
        }
    }

    public String getMessCode() {
        return messCode;
    }

    public void setMessCode(String messCode) {
        // Same pattern as setPhoneNum: cleared, then trimmed, and stored only at 6 characters or
        // more.
        this.messCode = "";
        messCode = messCode.trim();
        if (messCode.length() == 0) {
            if (errorCode == 0)
                errorCode = MESS_CODE_NULL;
        } else if (messCode.length() < 6) {
            if (errorCode == 0)
                errorCode = MESS_CODE_LESS_THAN_6;
        } else {
            this.messCode = messCode;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        String errorInfo = "";
        // Codes 2 and 3 share one message; 0 or any unlisted code returns "".
        switch (errorCode) {
            case PHONE_NULL:
                errorInfo = "请输入手机号";
                break;
            case PHONE_LESS_THAN_11:
            case PHONE_FORMAT_ERROR:
                errorInfo = "请输入正确的手机号";
                break;
            case MESS_CODE_NULL:
                errorInfo = "请输入验证码";
                break;
            case MESS_CODE_LESS_THAN_6:
                errorInfo = "请输入正确的验证码";
                break;
        }
        return errorInfo;
    }
}
