/*
 * Holds registration input and checks the phone number, SMS code and repeated password as they are
 * set, keeping one errorCode that callers read through CheckableInfo. The phone and code setters
 * trim their input and store an empty string when the check fails. toModel copies everything into
 * a MetroRegisterModel for sending. Call setPhoneNum first, because it resets errorCode, while the
 * later setters only record an error when none is set.
 */
package enfc.metro.usercenter_register;

import android.text.TextUtils;

import enfc.metro.model.MetroRegisterModel;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.MD5;

import java.io.Serializable;

/**
 * 注册信息类，用于保存注册信息
 */
public class RegisterInfo implements CheckableInfo,Serializable
{

    private String phoneNum;
    private String password = "";
    private String messageCode;
    private String phoneIMEI;
    private String phoneBrand;
    private String phoneType;
    private String phoneSystem;
    private String appVersion;
    private String repassword;

    /**
     * Cached model reused by toModel, so repeated calls update the same object.
     */
    MetroRegisterModel mrm;

    private int errorCode=0;

    public RegisterInfo()
    {

    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getRepassword() {
        return repassword;
    }

    public void setRepassword(String repassword) {
        // Codes 5 and 6 have no message in CheckInfo.getErrorInfo, which returns an empty string
        // for them. A rejected value leaves repassword unchanged.
        if (repassword.length() < 6) {
            if(errorCode == 0) {
                errorCode = 5;
            }
        } else if (JudgeString.isLoginPasswordValid(repassword) != 0) {
            if(errorCode == 0) {
                errorCode = 6;
            }
            // TODO: 怎么显示
        } else {
            this.repassword = repassword;
        }
    }

    public void setMessageCode(String messageCode) {
        messageCode=messageCode.trim();
        //先赋空值
        this.messageCode="";
        // Passing in the current code keeps any earlier error, and the SMS code is then left empty
        // even if it is valid. Example: after phone error 2, "123456" is not stored.
        errorCode=CheckInfo.checkMessCode(messageCode,errorCode);
        if(errorCode==0)
        {
            this.messageCode=messageCode;

        }

    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        phoneNum=phoneNum.trim();
        //先赋空值
        this.phoneNum="";
        // Passing 0 discards any earlier error, so a valid phone number clears the code to 0.
        errorCode=CheckInfo.checkPhone(phoneNum,0);
        if(errorCode==0)
        {
            this.phoneNum=phoneNum;

        }
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoneIMEI() {
        return phoneIMEI;
    }

    public void setPhoneIMEI(String phoneIMEI) {
        this.phoneIMEI = phoneIMEI;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneSystem() {
        return phoneSystem;
    }

    public void setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorInfo() {
        return CheckInfo.getErrorInfo(errorCode);
    }

    public MetroRegisterModel toModel()
    {
        if(mrm==null)
            mrm=new MetroRegisterModel();

        //注册model中应该要包含所有字段
        mrm.setPhoneNum(phoneNum);
        // An empty password is not sent, which leaves whatever the model already held. Otherwise
        // the password goes out through MD5.TOMD5.
        if(! TextUtils.isEmpty(password))
        {
            mrm.setPassword(MD5.TOMD5(password));
        }
        mrm.setMessageCode(messageCode);
        mrm.setPhoneIMEI(phoneIMEI);
        mrm.setPhoneBrand(phoneBrand);
        mrm.setPhoneType(phoneType);
        mrm.setPhoneSystem(phoneSystem);
        mrm.setAppVersion(appVersion);

        return mrm;

    }

}
