package enfc.metro.model;

/**
 * Reply of /OTS/GetParameter: the limits of a ticket order.
 */
public class Miss_GetParaseResponseModel {
    private String resCode;
    private ResDataBean resData;

    public String getResCode() {
        return resCode;
    }

    public ResDataBean getResData() {
        return resData;
    }

    public static class ResDataBean {
        /** the last day a bought ticket can be taken */
        private String validityDate;
        /** tickets in one order */
        private String maxCount;

        public String getValidityDate() {
            return validityDate;
        }

        public String getMaxCount() {
            return maxCount;
        }
    }
}
