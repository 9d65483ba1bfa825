/*
 * Collects and checks a phone number, new password and SMS code for a password reset, then builds
 * the request model. Each setter keeps its value only if it passes, otherwise records a numeric
 * code in errorCode whose text comes from CheckInfo; toModel copies the kept values, the password
 * through MD5.TOMD5.
 */
package enfc.metro.usercenter_register;

import android.text.TextUtils;

import enfc.metro.model.MetroResetLoginPasswordSendModel;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.MD5;

import java.io.Serializable;

public class ResetPWDInfo implements CheckableInfo, Serializable {

    /**
     * 0 means no error; setters write only while it is 0, so the first failure is the one
     * reported.
     */
    private int errorCode = 0;
    private String phoneNum;
    private String password;
    private String verifyCode;

    MetroResetLoginPasswordSendModel mrlpsm;

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorInfo() {
        return CheckInfo.getErrorInfo(errorCode);
    }

    public MetroResetLoginPasswordSendModel toModel() {
        // Made once and reused, so repeated calls return the same object with its fields
        // overwritten.
        if(mrlpsm == null) {
            mrlpsm = new MetroResetLoginPasswordSendModel();
        }
        mrlpsm.setPhoneNum(phoneNum);
        mrlpsm.setNewPassword(MD5.TOMD5(password));
        mrlpsm.setMessageCode(verifyCode);
        return mrlpsm;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        String phone = phoneNum.trim();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            if (this.errorCode == 0) this.errorCode = 1;
        }
        else if (!JudgeString.isMobile(phone)) {
            if (this.errorCode == 0) this.errorCode = 2;
        } else this.phoneNum = phone;

    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        // The password is not trimmed; fewer than 6 characters gives 3, and any nonzero result
        // from isLoginPasswordValid gives 4.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            if (this.errorCode == 0) this.errorCode = 3;
        } else if ( JudgeString.isLoginPasswordValid(password) != 0) {
            if (this.errorCode == 0) this.errorCode = 4;
        } else {
            this.password = password;
        }
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        String inputCode = verifyCode.trim();
        // e.g. " 12345a " trims to "12345a": six characters but not all digits, so code 7.
        if (TextUtils.isEmpty(inputCode) || inputCode.length() < 6 || !TextUtils.isDigitsOnly(inputCode)) {
            if (this.errorCode == 0) this.errorCode = 7;
        } else this.verifyCode = inputCode;

    }


}
