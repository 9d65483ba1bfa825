package enfc.metro.model;

/**
 * Reply of /OTS/QueryStatus: the payment's state (transStatus 00 paid, 01 pending, 02 failed) and,
 * while pending, how long to wait before asking again.
 */
public class Miss_QueryResponseModel {
    private String resCode;
    private String resMessage;
    private ResDataBean resData;

    public String getResCode() {
        return resCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    public ResDataBean getResData() {
        return resData;
    }

    public static class ResDataBean {
        private String transStatus;
        private String waitTime;

        public String getTransStatus() {
            return transStatus;
        }

        public String getWaitTime() {
            return waitTime;
        }
    }
}
