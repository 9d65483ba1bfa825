package enfc.metro.metro_mobile_car.pay_code.model;

import enfc.metro.model.VoidResponseModel;

import java.util.List;

/**
 * Reply of /RBPS/QueryQRCodeOrderDetails: what the user paid with the pay code, newest first.
 */
public class PayCodeRecordsResponseModel extends VoidResponseModel {
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    /** One payment: where (merchantName), when (yyyy-MM-dd HH:mm:ss), how much, and tradeStatus "1" paid, "0" failed. */
    public static class ResDataBean {
        private String merchantName;
        private String tradeTime;
        private String tradeAmount;
        private String tradeStatus;

        public String getMerchantName() {
            return merchantName;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public boolean isPaid() {
            return "1".equals(tradeStatus);
        }
    }
}
