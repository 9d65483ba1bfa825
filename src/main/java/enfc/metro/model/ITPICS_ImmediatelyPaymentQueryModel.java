/*
 * Asks for the state of one repayment, named by the orderNo the repayment reply returned. It also
 * carries the card and pay-channel fields the repayment request had.
 */
package enfc.metro.model;

/**
 * 还款结果查询 (/RBPS/QueryRepaymentStatus)
 */
public class ITPICS_ImmediatelyPaymentQueryModel extends ITPICS_UserRequestModel {
    private String cardID;
    private String payChannel;
    private String orderNo;

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
