package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Coupon record whose getters and setters are native, with no Java bodies.
 */
public class SelectCouPonModel {

	// 注册本类的 native 方法
	static {
		// Runs once when the class is initialized, before any instance exists, so the native
		// accessors are set up before first use. The array has 24 entries, as many as the native
		// methods below.
		fixHelper.fixfunc(new int[]{7793, 7794, 7795, 7796, 7797, 7798, 7799, 7800, 7801, 7802, 7803, 7804, 7805, 7806,
				7807, 7808, 7809, 7810, 7811, 7812, 7813, 7814, 7815, 7816});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public native String getCouPon_Amount();

	public native void setCouPon_Amount(String CouPon_Amount);

	public native String getCouPon_EndDate();

	public native void setCouPon_EndDate(String CouPon_EndDate);

	public native String getCouPon_FromUser();

	public native void setCouPon_FromUser(String CouPon_FromUser);

	public native String getCouPon_ID();

	public native void setCouPon_ID(String CouPon_ID);

	public native String getCouPon_SendDate();

	public native void setCouPon_SendDate(String CouPon_SendDate);

	public native String getCouPon_StartAmount();

	public native void setCouPon_StartAmount(String CouPon_StartAmount);

	public native String getCouPon_Status();

	public native void setCouPon_Status(String CouPon_Status);

	public native String getCouPon_Type();

	public native void setCouPon_Type(String CouPon_Type);

	public native String getCouPon_UseDate();

	public native void setCouPon_UseDate(String CouPon_UseDate);

	public native String getCouPon_UseOrderNo();

	public native void setCouPon_UseOrderNo(String CouPon_UseOrderNo);

	public native String getCouPon_UserID();

	public native void setCouPon_UserID(String CouPon_UserID);

	public native String getCouPon_UserRule();

	public native void setCouPon_UserRule(String CouPon_UserRule);
	/**
	 * Public fields, so code can read and write them directly without the native accessors.
	 */
	public String CouPon_ID;
	public String CouPon_Type;
	public String CouPon_Status;
	public String CouPon_FromUser;
	public String CouPon_Amount;
	public String CouPon_StartAmount;
	public String CouPon_SendDate;
	public String CouPon_EndDate;
	public String CouPon_UseDate;
	public String CouPon_UseOrderNo;
	public String CouPon_UserID;
	public String CouPon_UserRule;

}
