/*
 * Holds one coupon's twelve string values in public fields, with a getter and setter for each, so
 * callers may use either path and see the same data. A static initializer runs once when the class
 * is first loaded and passes a fixed list of ids to fixHelper.fixfunc before any accessor can run.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Coupon record; its getters and setters read and write the public fields below.
 */
public class SelectCouPonModel {

	// 注册本类的 native 方法
	static {
		// If this call throws, class initialization fails and every later use of the class fails
		// with it.
		fixHelper.fixfunc(new int[]{7793, 7794, 7795, 7796, 7797, 7798, 7799, 7800, 7801, 7802, 7803, 7804, 7805, 7806,
				7807, 7808, 7809, 7810, 7811, 7812, 7813, 7814, 7815, 7816});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Amounts are kept as strings, so comparing or summing them needs parsing by the caller.
	 */
	public String getCouPon_Amount() {
		return CouPon_Amount;
	}

	public void setCouPon_Amount(String CouPon_Amount) {
		this.CouPon_Amount = CouPon_Amount;
	}

	/**
	 * Dates are strings too, with no format enforced here.
	 */
	public String getCouPon_EndDate() {
		return CouPon_EndDate;
	}

	public void setCouPon_EndDate(String CouPon_EndDate) {
		this.CouPon_EndDate = CouPon_EndDate;
	}

	public String getCouPon_FromUser() {
		return CouPon_FromUser;
	}

	public void setCouPon_FromUser(String CouPon_FromUser) {
		this.CouPon_FromUser = CouPon_FromUser;
	}

	public String getCouPon_ID() {
		return CouPon_ID;
	}

	/**
	 * The ID, like every field, is null until set and is not checked for duplicates or format.
	 */
	public void setCouPon_ID(String CouPon_ID) {
		this.CouPon_ID = CouPon_ID;
	}

	public String getCouPon_SendDate() {
		return CouPon_SendDate;
	}

	public void setCouPon_SendDate(String CouPon_SendDate) {
		this.CouPon_SendDate = CouPon_SendDate;
	}

	public String getCouPon_StartAmount() {
		return CouPon_StartAmount;
	}

	public void setCouPon_StartAmount(String CouPon_StartAmount) {
		this.CouPon_StartAmount = CouPon_StartAmount;
	}

	/**
	 * Status and type are free strings; no set of allowed values is enforced here.
	 */
	public String getCouPon_Status() {
		return CouPon_Status;
	}

	public void setCouPon_Status(String CouPon_Status) {
		this.CouPon_Status = CouPon_Status;
	}

	public String getCouPon_Type() {
		return CouPon_Type;
	}

	public void setCouPon_Type(String CouPon_Type) {
		this.CouPon_Type = CouPon_Type;
	}

	public String getCouPon_UseDate() {
		return CouPon_UseDate;
	}

	public void setCouPon_UseDate(String CouPon_UseDate) {
		this.CouPon_UseDate = CouPon_UseDate;
	}

	public String getCouPon_UseOrderNo() {
		return CouPon_UseOrderNo;
	}

	public void setCouPon_UseOrderNo(String CouPon_UseOrderNo) {
		this.CouPon_UseOrderNo = CouPon_UseOrderNo;
	}

	public String getCouPon_UserID() {
		return CouPon_UserID;
	}

	public void setCouPon_UserID(String CouPon_UserID) {
		this.CouPon_UserID = CouPon_UserID;
	}

	public String getCouPon_UserRule() {
		return CouPon_UserRule;
	}

	public void setCouPon_UserRule(String CouPon_UserRule) {
		this.CouPon_UserRule = CouPon_UserRule;
	}
	/**
	 * Public fields, so code can read and write them directly without the accessors.
	 */
	public String CouPon_ID;
	public String CouPon_Type;
	public String CouPon_Status;
	public String CouPon_FromUser;
	/**
	 * A null or non-numeric amount surfaces only when a caller parses it.
	 */
	public String CouPon_Amount;
	public String CouPon_StartAmount;
	public String CouPon_SendDate;
	public String CouPon_EndDate;
	public String CouPon_UseDate;
	public String CouPon_UseOrderNo;
	public String CouPon_UserID;
	public String CouPon_UserRule;

}
