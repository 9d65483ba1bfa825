/*
 * Repays what a transit card owes through one pay channel. It goes to the same path as the amount
 * query, and the reply's orderNo is what the repayment-status query later sends.
 */
package enfc.metro.model;

/**
 * 立即还款 (also /RBPS/ArrearageAmount, with the channel and the amount repaid)
 */
public class ITPICS_ImmediatelyPaymentModel extends ITPICS_UserRequestModel {
    private String cardID;
    private String payChannel;
    private String repayAmount;

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
    }
}
