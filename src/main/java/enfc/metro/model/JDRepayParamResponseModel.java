package enfc.metro.model;

/**
 * Reply of /RBPS/JDRepayParam: the order that pays a failed trip's fare again through JD Pay.
 */
public class JDRepayParamResponseModel extends VoidResponseModel {
    private ResData resData;

    public ResData getResData() {
        return resData;
    }

    public static class ResData {
        private String orderId;
        private String amount;

        public String getOrderId() {
            return orderId;
        }

        public String getAmount() {
            return amount;
        }
    }
}
