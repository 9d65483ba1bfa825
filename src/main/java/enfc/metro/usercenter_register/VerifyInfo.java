/*
 * Holds the fields for an SMS code request and checks the phone number as it is set. A rejected
 * number leaves phoneNum empty and puts the reason in errorCode, which getErrorCode and
 * getErrorInfo report. toModel copies the fields into a single MessageCodeModel that is reused
 * across calls.
 */
package enfc.metro.usercenter_register;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.model.MessageCodeModel;

/**
 * 检查验证信息的类
 */

public class VerifyInfo implements CheckableInfo{

	/**
	 * 手机号错误，为空
	 */
	public static final int PHONE_NULL = 1;

	/**
	 * 手机号错误，小于11位
	 */
	public static final int PHONE_LESS_THAN_11 = 2;

	/**
	 * 手机号错误，疑似格式有误
	 */
	public static final int PHONE_FORMAT_ERROR = 3;
	/**
	 * 对应model和对应的若干参数
	 */
	MessageCodeModel mcm;

	static {
		fixHelper.fixfunc(new int[]{6756, 6757});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	//验证手机号
	public String getPhoneNum() {
		return phoneNum;
	}
	public void setPhoneNum(String phoneNum) {
		// Cleared first, so a rejected number never leaves the previous one in place.
		this.phoneNum = "";
		errorCode = 0;
		// The argument must be non-null. Example: " 13800000000 " is checked as "13800000000", and
		// it is stored only if the check returns 0.
		phoneNum = phoneNum.trim();
		errorCode = CheckInfo.checkPhone(phoneNum,0);
		if(errorCode == 0){
			this.phoneNum = phoneNum;
		}
	}

	private String phoneNum;

	//验证码类型
	public String getVerificationCodeType() {
		return verificationCodeType;
	}
	public void setVerificationCodeType(String verificationCodeType) {
		this.verificationCodeType = verificationCodeType;
	}
	private String verificationCodeType;

	//通知类型
	public String getNotificationType() {
		return notificationType;
	}
	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}
	private String notificationType;

	private int errorCode = 0;

	@Override
	public int getErrorCode() {
		return errorCode;
	}

	/** The code request for this phone, made once and refilled on each call. */
	public MessageCodeModel toModel() {
		// Because the same object is returned each time, a caller that keeps an earlier result
		// sees it change on the next call.
		if (mcm == null) {
			mcm = new MessageCodeModel();
		}
		mcm.setPhoneNum(phoneNum);
		mcm.setVerificationCodeType(verificationCodeType);
		mcm.setNotifyType(notificationType);
		return mcm;
	}

	@Override
	public String getErrorInfo() {
		return CheckInfo.getErrorInfo(errorCode);
	}
}
