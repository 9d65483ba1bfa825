/*
 * The outer class holds no fields; each row is a ResDataBean. Every value in a row is kept as the
 * server's text, so numbers and dates must be parsed by whoever reads them.
 */
package enfc.metro.model;

/**
 * 已完成的购票订单: one completed or refunded ticket order as its list shows it.
 */
public class Miss_CompleteOrderListResponseModel {

    /**
     * A single row of the list. It has getters only, and nothing here sets its fields.
     */
    public static class ResDataBean {
        private String startingStation;
        private String terminalStation;
        private String transStatus;
        /**
         * The date and time of checking come as separate strings, and so do those of refunding, so
         * a reader has to join them.
         */
        private String checkDate;
        private String checkTime;
        private String refundDate;
        private String refundTime;
        /**
         * transPrice and transCount are both text and must be parsed before any arithmetic.
         */
        private String transPrice;
        private String transOrderNo;
        private String transCount;

        public String getStartingStation() {
            return startingStation;
        }

        public String getTerminalStation() {
            return terminalStation;
        }

        public String getTransStatus() {
            return transStatus;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getRefundDate() {
            return refundDate;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getTransPrice() {
            return transPrice;
        }

        public String getTransOrderNo() {
            return transOrderNo;
        }

        public String getTransCount() {
            return transCount;
        }
    }
}
