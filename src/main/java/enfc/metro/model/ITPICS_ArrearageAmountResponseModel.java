package enfc.metro.model;

/**
 * 欠费金额的应答, and of the repayment sent to the same path: the amount owed and, for a
 * repayment, the order to query.
 */
public class ITPICS_ArrearageAmountResponseModel extends VoidResponseModel {
    private ResDataBean resData;

    public ResDataBean getResData() {
        return resData;
    }

    public static class ResDataBean {
        private String arrearageAmount;
        private String orderNo;

        public String getArrearageAmount() {
            return arrearageAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
