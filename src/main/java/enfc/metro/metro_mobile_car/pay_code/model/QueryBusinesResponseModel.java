package enfc.metro.metro_mobile_car.pay_code.model;

import java.util.List;

/**
 * The reply of /RBPS/QueryBusiness: each business the user may open (17 QR ride, 19 pay code) and
 * whether it is open ("1").
 */
public class QueryBusinesResponseModel {
    private String resCode;
    private List<ResData> resData;

    public String getResCode() {
        return resCode;
    }

    public List<ResData> getResData() {
        return resData;
    }

    public static class ResData {
        private String businessFlag;
        private String openSign;

        public String getBusinessFlag() {
            return businessFlag;
        }

        public String getOpenSign() {
            return openSign;
        }

        @Override
        public String toString() {
            return businessFlag + ":" + openSign;
        }
    }
}
