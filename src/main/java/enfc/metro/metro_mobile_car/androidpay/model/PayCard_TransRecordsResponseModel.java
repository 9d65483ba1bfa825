/*
 * Holds the reply to a pay card transaction-record query: a result code, a message and a list of
 * records. Each ResDataBean record carries a deduction's status, order number, channel, date and
 * time, the entry and exit stations with their dates and times, and several amounts. Every value,
 * amounts and times included, is a plain String, so any parsing or formatting falls to the code
 * that reads it.
 */
package enfc.metro.metro_mobile_car.androidpay.model;

import a.does.not.Exists0;

import android.os.Build;

import java.util.List;

public class PayCard_TransRecordsResponseModel {

    private String resCode;
    private String resMessage;
    /**
     * Null until setResData runs. getResData returns this same list object, not a copy, so changes
     * made through it show up here.
     */
    private List<ResDataBean> resData;

    public PayCard_TransRecordsResponseModel() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    public void setResMessage(String resMessage) {
        this.resMessage = resMessage;
    }

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    /**
     * Static nested class, so a record can be created on its own without an enclosing response
     * object.
     */
    public static class ResDataBean {

        /**
         * Declared apart from the other fields, above the constructor. Field order has no effect
         * on behaviour, and its getter and setter work like the rest.
         */
        private String deductStatus;

        public ResDataBean() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getDeductStatus() {
            return deductStatus;
        }

        public void setDeductStatus(String deductStatus) {
            this.deductStatus = deductStatus;
        }


        /**
         * Deduction date and time are kept in separate fields, as are the entry and exit dates and
         * times below. A full moment must therefore be joined from two strings.
         */
        private String deductDate;
        private String deductOrderNo;
        private String deductChannel;
        private String deductTime;
        /**
         * Amounts are text, so comparing or summing them needs parsing first. A null or
         * non-numeric value would fail at that point, not here.
         */
        private String realAmount;
        private String tranAmount;
        private String startStation;
        private String endStation;
        private String inTime;
        private String inDate;
        private String outTime;
        private String outDate;
        private String industry;
        /**
         * Stored as given. The class never adds up records itself, so this total is whatever the
         * response carried.
         */
        private String accumulateConsumeAmount;
        private String discountedTotalAmount;

        /**
         * The accessors below are plain pass-throughs with no validation, listed in an order
         * unrelated to the field list.
         */
        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public String getInDate() {
            return inDate;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
        }

        public String getEndStation() {
            return endStation;
        }

        public void setEndStation(String endStation) {
            this.endStation = endStation;
        }

        public String getOutDate() {
            return outDate;
        }

        public void setOutDate(String outDate) {
            this.outDate = outDate;
        }

        public String getDeductTime() {
            return deductTime;
        }

        public void setDeductTime(String deductTime) {
            this.deductTime = deductTime;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public String getDeductDate() {
            return deductDate;
        }

        public void setDeductDate(String deductDate) {
            this.deductDate = deductDate;
        }

        public String getDeductOrderNo() {
            return deductOrderNo;
        }

        public void setDeductOrderNo(String deductOrderNo) {
            this.deductOrderNo = deductOrderNo;
        }

        public String getDeductChannel() {
            return deductChannel;
        }

        public void setDeductChannel(String deductChannel) {
            this.deductChannel = deductChannel;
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

        public String getAccumulateConsumeAmount() {
            return accumulateConsumeAmount;
        }

        public void setAccumulateConsumeAmount(String accumulateConsumeAmount) {
            this.accumulateConsumeAmount = accumulateConsumeAmount;
        }

        public String getDiscountedTotalAmount() {
            return discountedTotalAmount;
        }

        public void setDiscountedTotalAmount(String discountedTotalAmount) {
            this.discountedTotalAmount = discountedTotalAmount;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }
    }

}
