/*
 * Describes one ticket order as fifteen String fields covering status, prices, quantities,
 * timestamps, refunds and the order number, each with a plain getter and setter. It is
 * Serializable and has only String fields, so an instance can be written and read back whole with
 * Java serialization. Nothing converts or checks the values, so numbers and times stay in whatever
 * text form the caller supplies, and a field never set reads back null.
 */
package enfc.metro.model;

import java.io.Serializable;

/**
 * 订票单个订单实体类
 */
public class Miss_TicketOrderInfoModel implements Serializable {

    /**
     * The fields keep the capitalized names shown while setter parameters begin lower-case, so
     * each setter assigns without this.; renaming a parameter to match its field exactly would
     * turn the assignment into a self-assignment that leaves the field unchanged.
     */
    private String TicketFlag;
    private String Ticket_orderInfo_orderStatus;//线上票订单的不同状态
    /**
     * PayMoney, TotalMoney and SaleMoney sit side by side, but nothing here computes one from the
     * others, so each must be set on its own.
     */
    private String Ticket_orderInfo_PayMoney;
    private String Ticket_orderInfo_Price;//票单价
    /**
     * Num, takenNum and RefundNum are separate counts with no check between them, so this class
     * accepts, for example, more refunded tickets than ordered ones.
     */
    private String Ticket_orderInfo_Num;//数量
    private String Ticket_orderInfo_takenNum;//可取票数量
    /**
     * Spelled Ticket_OrderInfo_RefundNum with a capital O, unlike its neighbours, and its getter
     * and setter follow that spelling, so code that looks it up by name must use this exact case.
     */
    private String Ticket_OrderInfo_RefundNum;//已退款数量
    private String Ticket_orderInfo_TotalMoney;//总金额
    private String Ticket_orderInfo_SaleMoney;//总优惠金额
    private String Ticket_orderInfo_OrderCreatTime;//下单时间
    private String Ticket_orderInfo_OrderEndTime;
    private String Ticket_orderInfo_takeTicketTime;//取票时间
    private String Ticket_orderInfo_RefundTime;//退款时间
    private String Ticket_orderInfo_RefundMoney;//退款总金额
    private String Ticket_orderInfo_OrderNo;//订单编号

    public String getTicketFlag() {
        return TicketFlag;
    }

    public void setTicketFlag(String ticketFlag) {
        TicketFlag = ticketFlag;
    }

    public String getTicket_orderInfo_orderStatus() {
        return Ticket_orderInfo_orderStatus;
    }

    public void setTicket_orderInfo_orderStatus(String ticket_orderInfo_orderStatus) {
        Ticket_orderInfo_orderStatus = ticket_orderInfo_orderStatus;
    }

    public String getTicket_orderInfo_PayMoney() {
        return Ticket_orderInfo_PayMoney;
    }

    public void setTicket_orderInfo_PayMoney(String ticket_orderInfo_PayMoney) {
        Ticket_orderInfo_PayMoney = ticket_orderInfo_PayMoney;
    }

    public String getTicket_orderInfo_Price() {
        return Ticket_orderInfo_Price;
    }

    public void setTicket_orderInfo_Price(String ticket_orderInfo_Price) {
        Ticket_orderInfo_Price = ticket_orderInfo_Price;
    }

    public String getTicket_orderInfo_Num() {
        return Ticket_orderInfo_Num;
    }

    public void setTicket_orderInfo_Num(String ticket_orderInfo_Num) {
        Ticket_orderInfo_Num = ticket_orderInfo_Num;
    }

    public String getTicket_orderInfo_takenNum() {
        return Ticket_orderInfo_takenNum;
    }

    public void setTicket_orderInfo_takenNum(String ticket_orderInfo_takenNum) {
        Ticket_orderInfo_takenNum = ticket_orderInfo_takenNum;
    }

    public String getTicket_OrderInfo_RefundNum() {
        return Ticket_OrderInfo_RefundNum;
    }

    public void setTicket_OrderInfo_RefundNum(String ticket_OrderInfo_RefundNum) {
        Ticket_OrderInfo_RefundNum = ticket_OrderInfo_RefundNum;
    }

    public String getTicket_orderInfo_TotalMoney() {
        return Ticket_orderInfo_TotalMoney;
    }

    public void setTicket_orderInfo_TotalMoney(String ticket_orderInfo_TotalMoney) {
        Ticket_orderInfo_TotalMoney = ticket_orderInfo_TotalMoney;
    }

    public String getTicket_orderInfo_SaleMoney() {
        return Ticket_orderInfo_SaleMoney;
    }

    public void setTicket_orderInfo_SaleMoney(String ticket_orderInfo_SaleMoney) {
        Ticket_orderInfo_SaleMoney = ticket_orderInfo_SaleMoney;
    }

    public String getTicket_orderInfo_OrderCreatTime() {
        return Ticket_orderInfo_OrderCreatTime;
    }

    public void setTicket_orderInfo_OrderCreatTime(String ticket_orderInfo_OrderCreatTime) {
        Ticket_orderInfo_OrderCreatTime = ticket_orderInfo_OrderCreatTime;
    }

    public String getTicket_orderInfo_OrderEndTime() {
        return Ticket_orderInfo_OrderEndTime;
    }

    public void setTicket_orderInfo_OrderEndTime(String ticket_orderInfo_OrderEndTime) {
        Ticket_orderInfo_OrderEndTime = ticket_orderInfo_OrderEndTime;
    }

    public String getTicket_orderInfo_takeTicketTime() {
        return Ticket_orderInfo_takeTicketTime;
    }

    public void setTicket_orderInfo_takeTicketTime(String ticket_orderInfo_takeTicketTime) {
        Ticket_orderInfo_takeTicketTime = ticket_orderInfo_takeTicketTime;
    }

    public String getTicket_orderInfo_RefundTime() {
        return Ticket_orderInfo_RefundTime;
    }

    public void setTicket_orderInfo_RefundTime(String ticket_orderInfo_RefundTime) {
        Ticket_orderInfo_RefundTime = ticket_orderInfo_RefundTime;
    }

    public String getTicket_orderInfo_RefundMoney() {
        return Ticket_orderInfo_RefundMoney;
    }

    public void setTicket_orderInfo_RefundMoney(String ticket_orderInfo_RefundMoney) {
        Ticket_orderInfo_RefundMoney = ticket_orderInfo_RefundMoney;
    }

    public String getTicket_orderInfo_OrderNo() {
        return Ticket_orderInfo_OrderNo;
    }

    public void setTicket_orderInfo_OrderNo(String ticket_orderInfo_OrderNo) {
        Ticket_orderInfo_OrderNo = ticket_orderInfo_OrderNo;
    }
}
