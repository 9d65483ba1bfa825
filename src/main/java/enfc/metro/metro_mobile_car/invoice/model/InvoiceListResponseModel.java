package enfc.metro.metro_mobile_car.invoice.model;

import enfc.metro.model.VoidResponseModel;

import java.util.List;

/**
 * Reply of /RBPS/InvoiceList: a page of the user's rides whose fare was taken, newest first, each
 * with whether its invoice was issued.
 */
public class InvoiceListResponseModel extends VoidResponseModel {
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    /** One ride. Dates yyyyMMdd, times HH:mm:ss; invoiceStatus "1" once its invoice was issued. */
    public static class ResDataBean {
        private String exitHashValue;
        private String startStation;
        private String endStation;
        private String inDate;
        private String inTime;
        private String outTime;
        private String tranAmount;
        private String invoiceStatus;

        public String getExitHashValue() {
            return exitHashValue;
        }

        public String getStartStation() {
            return startStation;
        }

        public String getEndStation() {
            return endStation;
        }

        public String getInDate() {
            return inDate;
        }

        public String getInTime() {
            return inTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public String getTranAmount() {
            return tranAmount;
        }

        public boolean isInvoiced() {
            return "1".equals(invoiceStatus);
        }
    }
}
