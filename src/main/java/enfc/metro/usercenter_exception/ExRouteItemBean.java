/*
 * Holds the list of abnormal trips as resData. Each is a ResDataBean with the trip's summary
 * fields and two nested parts. inst is the entry station with its hour and minute; ta is the gate
 * transaction with its fare, settle time and both stations. ResDataBean and TaBean implement
 * Serializable so a record can be put in an Intent extra. Every field has a getter and a setter,
 * so a JSON library can write the object as well as read it.
 */
package enfc.metro.usercenter_exception;

import enfc.metro.model.VoidResponseModel;
import enfc.metro.searchlist.StationMemberBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /RBPS/AbnormalTravelRecords: the user's trips whose entry or exit is missing. A record
 * travels to the supplement screen as a Serializable extra, which reads it back with fastjson: hence
 * the setters.
 */
public class ExRouteItemBean extends VoidResponseModel {
    /**
     * Null when the reply has no resData, so check it before iterating.
     */
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    /**
     * One abnormal trip: status as AllRouteItemBean's (11/12 entry/exit alone, 21/22 being made up,
     * 31/32 made up by the system); day "yyyy-MM-dd HH:mm:ss" of the gate that read the card; inst
     * the entry, ta the gate's transaction; cdNo the card, batchId the trip.
     */
    public static class ResDataBean implements Serializable {
        private String cardNum;
        private String day;
        private String status;
        private String cdNo;
        private String lineId;
        private String batchId;
        /**
         * Kept as the text the server sends; parse it before doing any arithmetic.
         */
        private String tranAmount;
        private String startStation;
        private String endStation;
        /**
         * Entry and exit dates and times are held apart, as text; join them when one moment is
         * needed.
         */
        private String inDate;
        private String inTime;
        private String outDate;
        private String outTime;
        /**
         * Like every field here, stays null when the reply leaves it out, so check it before
         * reading its tripHours.
         */
        private InstBean inst;
        private TaBean ta;

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCdNo() {
            return cdNo;
        }

        public void setCdNo(String cdNo) {
            this.cdNo = cdNo;
        }

        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getTranAmount() {
            return tranAmount;
        }

        public void setTranAmount(String tranAmount) {
            this.tranAmount = tranAmount;
        }

        public String getStartStation() {
            return startStation;
        }

        public void setStartStation(String startStation) {
            this.startStation = startStation;
        }

        public String getEndStation() {
            return endStation;
        }

        public void setEndStation(String endStation) {
            this.endStation = endStation;
        }

        public String getInDate() {
            return inDate;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
        }

        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public String getOutDate() {
            return outDate;
        }

        public void setOutDate(String outDate) {
            this.outDate = outDate;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public InstBean getInst() {
            return inst;
        }

        public void setInst(InstBean inst) {
            this.inst = inst;
        }

        public TaBean getTa() {
            return ta;
        }

        public void setTa(TaBean ta) {
            this.ta = ta;
        }

        /** The entry station, with the hour and minute ("08", "05") the card went in. */
        public static class InstBean extends StationMemberBean {
            /**
             * Text such as "08" and "05" for 08:05; Integer.parseInt turns them into 8 and 5 when
             * numbers are needed.
             */
            private String tripHours;
            private String tripMinute;

            public String getTripHours() {
                return tripHours;
            }

            public void setTripHours(String tripHours) {
                this.tripHours = tripHours;
            }

            public String getTripMinute() {
                return tripMinute;
            }

            public void setTripMinute(String tripMinute) {
                this.tripMinute = tripMinute;
            }
        }

        /**
         * The gate's transaction: the fare it took (empty when none), the gate's number, when it was
         * settled ("yyyy-MM-dd HH:mm:ss", its hour and minute apart) and the two stations.
         */
        public static class TaBean implements Serializable {
            /**
             * Empty when no fare was taken, so test for null and isEmpty before parsing: "" cannot
             * be turned into a number.
             */
            private String price;
            private String shopNumber;
            /**
             * In the "yyyy-MM-dd HH:mm:ss" form, substring(11, 13) is the hour and substring(14,
             * 16) the minute. For a settle at 17:42 these give "17" and "42".
             */
            private String settleTime;
            private String tripHours;
            private String tripMinute;
            /**
             * StationMemberBean is the type InstBean builds on, so ta's entry station and inst are
             * read through the same getters.
             */
            private StationMemberBean stationEnter;
            private StationMemberBean stationExit;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getShopNumber() {
                return shopNumber;
            }

            public void setShopNumber(String shopNumber) {
                this.shopNumber = shopNumber;
            }

            public String getSettleTime() {
                return settleTime;
            }

            public void setSettleTime(String settleTime) {
                this.settleTime = settleTime;
            }

            public String getTripHours() {
                return tripHours;
            }

            public void setTripHours(String tripHours) {
                this.tripHours = tripHours;
            }

            public String getTripMinute() {
                return tripMinute;
            }

            public void setTripMinute(String tripMinute) {
                this.tripMinute = tripMinute;
            }

            public StationMemberBean getStationEnter() {
                return stationEnter;
            }

            public void setStationEnter(StationMemberBean stationEnter) {
                this.stationEnter = stationEnter;
            }

            public StationMemberBean getStationExit() {
                return stationExit;
            }

            public void setStationExit(StationMemberBean stationExit) {
                this.stationExit = stationExit;
            }
        }
    }
}
