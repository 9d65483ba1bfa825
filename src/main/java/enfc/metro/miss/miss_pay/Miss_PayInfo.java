/*
 * Holds in one Serializable object the values for creating a ticket order and for paying an
 * existing order again. RePayBeantoMissInfo fills it from an order-list row, and ParseToMissInfo
 * fills it from a parameter response, which overwrites the four limit defaults.
 * toMissTradeOrderModel and toMiss_TradeRePayModel then copy selected fields into request models.
 * Each model is created on the first call and stored in a field, and later calls overwrite that
 * same instance, so anyone still holding an earlier returned model sees the new values.
 * createTime, PayFlag, the limits, EndTime, isTicketStation, ts and mac are copied by neither
 * conversion.
 */
package enfc.metro.miss.miss_pay;

import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.Miss_GetParaseResponseModel;
import enfc.metro.model.Miss_TradeOrderModel;
import enfc.metro.model.Miss_TradeRePayModel;
import enfc.metro.tools.JudgeString;

import java.io.Serializable;
import java.util.Locale;

/**
 * 缓存的数据部分类
 * 包括票卡的请求参数、再次支付的信息
 */
public class Miss_PayInfo implements Serializable {
    //支付订单相关信息
    private Miss_TradeOrderModel miss_tradeOrderModel;//支付请求的值
    /**
     * This cached instance is what toMiss_TradeRePayModel returns and overwrites on every call.
     */
    private Miss_TradeRePayModel miss_tradeRePayModel;//再次支付的部分值

    //请求订单生成相关的信息以及再次支付需要的信息
    private String maxCount="10";//最大数量
    /**
     * The limits start as string defaults and keep them unless ParseToMissInfo or a setter
     * replaces them.
     */
    private String maxAmount="100";//最大金额
    private String validityDate="1";//有效期限
    private String maxCardCount="5";//最大持卡数量
    private String startingStationName="";//起点站名
    private String terminalStationName="";//终点站名
    private String startingStationLocation="";//起点站坐标
    private String terminalStationLocation="";//终点站坐标
    private String createTime;//创建时间
    private String isTicketStation="0";//是否为售票站点 1是/0否
    private int PayFlag;//支付方式标记

    //先行需要请求生成的订单信息/
    private String userID;//用户ID
    private String transType;//交易类型
    private String cardNo="0000000000000000";//选择的乘车卡卡号，16个0为表示不选择任何的乘车卡
    private String ticketType;//票种类型
    private String transPrice;//票卡单价
    private String amountPay;//实际支付金额
    private String transCount;//票卡数量
    private String amountOrder;//订单总金额
    private String couponID;//关联usercouponid
    private String amountDiscount;//折扣部分金额
    /**
     * The channel stays "00" unless setPayChannel changes it, and both request models copy it.
     */
    private String payChannel="00";//支付渠道,支付订单时需要
    private String EndTime;//订单结束时间
    private String transOrderNo;//交易单号

    //发送所需要的数据
    private String ts;//时间戳
    /**
     * Neither conversion copies ts or mac, so callers have to read them through the getters.
     */
    private String mac;//mac校验值



    public String getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    public String getMaxCardCount() {
        return maxCardCount;
    }

    public void setMaxCardCount(String maxCardCount) {
        this.maxCardCount = maxCardCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsTicketStation() {
        return isTicketStation;
    }

    public void setIsTicketStation(String isTicketStation) {
        this.isTicketStation = isTicketStation;
    }

    public int getPayFlag() {
        return PayFlag;
    }

    public void setPayFlag(int payFlag) {
        PayFlag = payFlag;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getTransOrderNo() {
        return transOrderNo;
    }

    public void setTransOrderNo(String transOrderNo) {
        this.transOrderNo = transOrderNo;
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

    /**
     * 获取封装了的Miss_TradeOrderModel数据
     * @return
     */
    public Miss_TradeOrderModel toMissTradeOrderModel(){
        // Fifteen fields are copied on every call, including ones that are still null, such as
        // couponID when no coupon was set.
        if (miss_tradeOrderModel==null){
            miss_tradeOrderModel =new Miss_TradeOrderModel();
        }
        miss_tradeOrderModel.setAmountDiscount(amountDiscount);
        miss_tradeOrderModel.setAmountOrder(amountOrder);
        miss_tradeOrderModel.setAmountPay(amountPay);

        miss_tradeOrderModel.setCardNo(cardNo);
        miss_tradeOrderModel.setCouponID(couponID);
        miss_tradeOrderModel.setPayChannel(payChannel);
        miss_tradeOrderModel.setStartingStationName(startingStationName);
        miss_tradeOrderModel.setTerminalStationName(terminalStationName);

        miss_tradeOrderModel.setStartingStationLocation(startingStationLocation);
        miss_tradeOrderModel.setTerminalStationLocation(terminalStationLocation);
        miss_tradeOrderModel.setTicketType(ticketType);
        miss_tradeOrderModel.setTransCount(transCount);
        miss_tradeOrderModel.setTransPrice(transPrice);

        miss_tradeOrderModel.setTransType(transType);
        miss_tradeOrderModel.setUserID(userID);
        return miss_tradeOrderModel;
    }

    /**
     * 获取二次支付请求信息
     * @return
     */
    public Miss_TradeRePayModel toMiss_TradeRePayModel(){
        // Only userID, payChannel and transOrderNo are copied. After RePayBeantoMissInfo, userID
        // still has to be set, because that method does not fill it.
        if (miss_tradeRePayModel==null){
            miss_tradeRePayModel = new Miss_TradeRePayModel();
        }
        miss_tradeRePayModel.setUserID(userID);
        miss_tradeRePayModel.setPayChannel(payChannel);
        miss_tradeRePayModel.setTransOrderNo(transOrderNo);
        return miss_tradeRePayModel;
    }



    /**
     * 将提取的数据设置到缓存中,数据映射
     * @param resDataBean
     */
    public void RePayBeantoMissInfo(MissOrderListResponseBean.ResDataBean resDataBean){
        setCardNo(resDataBean.getCardNo());//卡号
        // An empty discount is written back into the passed-in bean as "0.00", so the caller's row
        // changes as well, and the subtraction below always has a number to parse.
        if ( JudgeString.judgeStringEmpty(resDataBean.getAmountDiscount())){
            resDataBean.setAmountDiscount("0.00");//没有优惠则填0.00
        }
        // Example: an amountOrder of "10.00" and a discount of "2.50" give 7.5, formatted as
        // "7.50". Locale.US keeps the decimal point as '.'. A null or non-numeric amountOrder
        // throws here, before any of the later fields are set.
        String IntAmountPay =String.format(Locale.US,"%.02f",(Double.valueOf(resDataBean.getAmountOrder())-Double.valueOf(resDataBean.getAmountDiscount())));//实付金额
        setAmountPay(IntAmountPay);
        setTransOrderNo(resDataBean.getTransOrderNo());//交易单号
        // The date and time are joined with a single space.
        setCreateTime(resDataBean.getCreateDate()+" "+resDataBean.getCreateTime());//创建时间
        setAmountDiscount(resDataBean.getAmountDiscount());//优惠金额
        // The station names are replaced only when the row has a non-empty starting station;
        // otherwise they keep their earlier values, which start as "".
        if (!JudgeString.judgeStringEmpty(resDataBean.getStartingStation())){
            setStartingStationName(resDataBean.getStartingStation());//起点站
            setTerminalStationName(resDataBean.getTerminalStation());//终点站
        }
        // userID, couponID, ticketType, payChannel and the station coordinates are not touched
        // here and keep their previous values.
        setTransPrice(resDataBean.getTransPrice());
        setTransCount(resDataBean.getTransCount());//数量
        setAmountOrder(resDataBean.getAmountOrder());//订单总价
        setTransType(resDataBean.getTransType());//交易类型
    }


    /**
     * 数据映射
     * @param getParaseResponseModel
     */
    public void ParseToMissInfo(Miss_GetParaseResponseModel.ResDataBean getParaseResponseModel){
        // Whatever the response holds, including null, replaces the defaults.
        setMaxCardCount(getParaseResponseModel.getMaxCardCount());
        setMaxAmount(getParaseResponseModel.getMaxAmount());
        setValidityDate(getParaseResponseModel.getValidityDate());
        setMaxCount(getParaseResponseModel.getMaxCount());
    }

}
