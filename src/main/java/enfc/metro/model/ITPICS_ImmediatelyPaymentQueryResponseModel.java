/*
 * A reply that holds one repay-status string beneath the inherited code and message.
 */
package enfc.metro.model;

/**
 * 还款结果的应答: repayStatus 01 when the repayment went through.
 */
public class ITPICS_ImmediatelyPaymentQueryResponseModel extends VoidResponseModel {
    private ResDataBean resData;

    /**
     * Null when the reply carried no resData, so check it before calling getRepayStatus.
     */
    public ResDataBean getResData() {
        return resData;
    }

    public static class ResDataBean {
        private String repayStatus;

        public String getRepayStatus() {
            return repayStatus;
        }
    }
}
