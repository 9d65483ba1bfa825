/*
 * Collects the inputs of an order-creation request: station names and locations, user and card,
 * ticket type, price, count, order, paid and discount amounts, coupon, payment channel, ts and
 * mac. Every field is a String set and read through plain accessors with no arithmetic between
 * them, so a caller must keep the amounts consistent itself and must fill ts and mac, which
 * nothing here computes.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

/**生成订单接口模型类 ---传入参数
 */
public class Miss_TradeOrderModel {
    private String startingStationName;//起始站名称
    private String terminalStationName;//终点站名称
    private String userID;//用户ID
    private String transType;
    /**
     * Preset to a sixteen-character string of zeros, so an order built without calling setCardNo
     * still carries a card number rather than null; every other field starts null.
     */
    private String cardNo="0000000000000000";
    private String ticketType;
    /**
     * transPrice, transCount, amountOrder, amountDiscount and amountPay are independent strings;
     * for example, a price of "3" and a count of "2" do not fill amountOrder with "6", because the
     * caller sets each one.
     */
    private String transPrice;//车票单价
    private String amountPay;
    private String amountOrder;
    private String couponID;//优惠券ID
    private String amountDiscount;//优惠金额
    private String payChannel;
    private String ts;
    /**
     * mac is held as set; a change to another field after mac was assigned leaves mac as it was.
     */
    private String mac;
    private String transCount;
    /**
     * Station locations travel as single strings, so any coordinate format is whatever the caller
     * writes; nothing splits or validates them.
     */
    private String startingStationLocation;//起始站坐标
    private String terminalStationLocation;//终点站坐标

    public Miss_TradeOrderModel() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getStartingStationName() {
        return startingStationName;
    }

    public void setStartingStationName(String startingStationName) {
        this.startingStationName = startingStationName;
    }

    public String getTerminalStationName() {
        return terminalStationName;
    }

    public void setTerminalStationName(String terminalStationName) {
        this.terminalStationName = terminalStationName;
    }
    public String getStartingStationLocation() {
        return startingStationLocation;
    }

    public void setStartingStationLocation(String startingStationLocation) {
        this.startingStationLocation = startingStationLocation;
    }

    public String getTerminalStationLocation() {
        return terminalStationLocation;
    }

    public void setTerminalStationLocation(String terminalStationLocation) {
        this.terminalStationLocation = terminalStationLocation;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getTransPrice() {
        return transPrice;
    }

    public void setTransPrice(String transPrice) {
        this.transPrice = transPrice;
    }

    public String getAmountPay() {
        return amountPay;
    }

    public void setAmountPay(String amountPay) {
        this.amountPay = amountPay;
    }


    public String getTransCount() {
        return transCount;
    }

    public void setTransCount(String transCount) {
        this.transCount = transCount;
    }

    public String getAmountOrder() {
        return amountOrder;
    }

    public void setAmountOrder(String amountOrder) {
        this.amountOrder = amountOrder;
    }

    public String getCouponID() {
        return couponID;
    }

    public void setCouponID(String couponID) {
        this.couponID = couponID;
    }

    public String getAmountDiscount() {
        return amountDiscount;
    }

    public void setAmountDiscount(String amountDiscount) {
        this.amountDiscount = amountDiscount;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
