/*
 * Holds fourteen string values in public fields with a getter and setter each, so direct field
 * access and the accessors read the same data. A static initializer runs once at class load and
 * passes a fixed id list to fixHelper.fixfunc; nothing here computes ts or mac or checks that the
 * amounts agree.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Signing request; its getters and setters read and write the public fields below.
 */
public class WXSendSign {

	// 注册本类的 native 方法
	static {
		// If this call throws, class initialization fails and the class stays unusable for the
		// rest of the process.
		fixHelper.fixfunc(new int[]{2119, 2120, 2121, 2122, 2123, 2124, 2125, 2126, 2127, 2128, 2129, 2130, 2131, 2132,
				2133, 2134, 2135, 2136, 2137, 2138, 2139, 2140, 2141, 2142, 2143, 2144, 2145, 2146});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public String getTransCount() {
		return transCount;
	}

	/**
	 * Setter parameters are capitalised, so the unqualified assignments reach the fields; renaming
	 * a parameter to its field's name would shadow it and make the setter do nothing.
	 */
	public void setTransCount(String TransCount) {
		transCount = TransCount;
	}

	public String getTransPrice() {
		return transPrice;
	}

	public void setTransPrice(String TransPrice) {
		transPrice = TransPrice;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String Mac) {
		mac = Mac;
	}

	public String getPartnerUserID() {
		return partnerUserID;
	}

	public void setPartnerUserID(String PartnerUserID) {
		partnerUserID = PartnerUserID;
	}

	public String getAmountIndeed() {
		return amountIndeed;
	}

	public void setAmountIndeed(String AmountIndeed) {
		amountIndeed = AmountIndeed;
	}

	public String getAmountOrder() {
		return amountOrder;
	}

	public void setAmountOrder(String AmountOrder) {
		amountOrder = AmountOrder;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String CardNo) {
		cardNo = CardNo;
	}

	public String getTransType() {
		return transType;
	}

	public void setTransType(String TransType) {
		transType = TransType;
	}

	public String getTicketType() {
		return ticketType;
	}

	public void setTicketType(String TicketType) {
		ticketType = TicketType;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public void setPayChannel(String PayChannel) {
		payChannel = PayChannel;
	}

	public String getPartnerNo() {
		return partnerNo;
	}

	public void setPartnerNo(String PartnerNo) {
		partnerNo = PartnerNo;
	}

	public String getAmountPay() {
		return amountPay;
	}

	public void setAmountPay(String AmountPay) {
		amountPay = AmountPay;
	}

	public String getAmountDiscount() {
		return amountDiscount;
	}

	public void setAmountDiscount(String AmountDiscount) {
		amountDiscount = AmountDiscount;
	}

	public String getTs() {
		return ts;
	}

	public void setTs(String Ts) {
		ts = Ts;
	}

	/**
	 * Public fields, so code can read and write them directly without the accessors. All
	 * are strings, amounts included.
	 */
	public String partnerNo;
	public String ticketType;
	public String transType;
	public String partnerUserID;
	public String transCount;
	public String transPrice;
	/**
	 * The four amount fields are stored independently; no relation between them is computed or
	 * checked here.
	 */
	public String amountPay;
	public String amountDiscount;
	public String amountIndeed;
	public String amountOrder;
	public String cardNo;
	/**
	 * ts and mac are plain fields; signing is left to whoever fills them.
	 */
	public String ts;
	public String mac;
	public String payChannel;
}
