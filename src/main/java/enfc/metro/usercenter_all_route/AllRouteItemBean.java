package enfc.metro.usercenter_all_route;

import enfc.metro.model.VoidResponseModel;

import java.util.List;

/**
 * Reply of /RBPS/TravelRecords_V1: a page of the user's trips, newest first.
 */
public class AllRouteItemBean extends VoidResponseModel {
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    /**
     * One trip. status: 00 a whole trip, 11/12 only its entry/exit was read (not yet made up),
     * 21/22 its making up is under way, 31/32 made up by the system, 51/52 an entry/exit alone.
     * Dates yyyyMMdd, times HH:mm:ss. paymentStatus: 6 paid, 2 deducted, 3 failed, 4 abnormal,
     * else being charged; payChannel as AllRouteAdapter names them.
     */
    public static class ResDataBean {
        private String status;
        private String cardNum;
        private String startStation;
        private String endStation;
        private String inDate;
        private String inTime;
        private String outDate;
        private String outTime;
        private String tranAmount;
        private String paymentStatus;
        private String paymentId;
        private String actualPrice;
        private String cheapAmount;
        private String payChannel;

        public String getStatus() {
            return status;
        }

        public String getCardNum() {
            return cardNum;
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

        public String getOutDate() {
            return outDate;
        }

        public String getOutTime() {
            return outTime;
        }

        public String getTranAmount() {
            return tranAmount;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public String getCheapAmount() {
            return cheapAmount;
        }

        public String getPayChannel() {
            return payChannel;
        }
    }
}
