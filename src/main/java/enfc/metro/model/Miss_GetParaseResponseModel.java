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
        /** version of the FAM station lists (see pis_map_scheme_search/SearchStationPresenter) */
        private String famStationVersion;
        /** the most an order may cost, and the most transit cards a user may hold */
        private String maxAmount;
        private String maxCardCount;

        public String getValidityDate() {
            return validityDate;
        }

        public String getMaxCount() {
            return maxCount;
        }

        public String getFamStationVersion() {
            return famStationVersion;
        }

        public String getMaxAmount() {
            return maxAmount;
        }

        public String getMaxCardCount() {
            return maxCardCount;
        }
    }
}
