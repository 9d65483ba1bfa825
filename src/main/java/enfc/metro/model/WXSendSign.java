package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Signing request whose getters and setters are native, with no Java bodies.
 */
public class WXSendSign {

	// 注册本类的 native 方法
	static {
		// Runs once at class initialization, before any instance exists, so the native accessors
		// are set up first. The array has 28 entries, as many as the native methods below.
		fixHelper.fixfunc(new int[]{2119, 2120, 2121, 2122, 2123, 2124, 2125, 2126, 2127, 2128, 2129, 2130, 2131, 2132,
				2133, 2134, 2135, 2136, 2137, 2138, 2139, 2140, 2141, 2142, 2143, 2144, 2145, 2146});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public native String getTransCount();

	public native void setTransCount(String TransCount);

	public native String getTransPrice();

	public native void setTransPrice(String TransPrice);

	public native String getMac();

	public native void setMac(String Mac);

	public native String getPartnerUserID();

	public native void setPartnerUserID(String PartnerUserID);

	public native String getAmountIndeed();

	public native void setAmountIndeed(String AmountIndeed);

	public native String getAmountOrder();

	public native void setAmountOrder(String AmountOrder);

	public native String getCardNo();

	public native void setCardNo(String CardNo);

	public native String getTransType();

	public native void setTransType(String TransType);

	public native String getTicketType();

	public native void setTicketType(String TicketType);

	public native String getPayChannel();

	public native void setPayChannel(String PayChannel);

	public native String getPartnerNo();

	public native void setPartnerNo(String PartnerNo);

	public native String getAmountPay();

	public native void setAmountPay(String AmountPay);

	public native String getAmountDiscount();

	public native void setAmountDiscount(String AmountDiscount);

	public native String getTs();

	public native void setTs(String Ts);

	/**
	 * Public fields, so code can read and write them directly without the native accessors. All
	 * are strings, amounts included.
	 */
	public String partnerNo;
	public String ticketType;
	public String transType;
	public String partnerUserID;
	public String transCount;
	public String transPrice;
	public String amountPay;
	public String amountDiscount;
	public String amountIndeed;
	public String amountOrder;
	public String cardNo;
	public String ts;
	public String mac;
	public String payChannel;
}
