/*
 * Holds a transaction-records response: a result code and message plus a list of ResDataBean
 * entries, each a flat record of String fields for one trip and its fare deduction. The outer
 * getters and setters only store and return references, and each entry is filled field by field
 * the same way, so any parsing of amounts, dates or times happens in the code that reads these
 * objects.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

import java.util.List;

public class ITPICS_TransRecordsResponseModel {

    private String resCode;
    private String resMessage;
    /**
     * The getter hands back this same list object, not a copy, so changes a caller makes to it
     * show up in the model; it stays null until setResData is called.
     */
    private List<ResDataBean> resData;

    public ITPICS_TransRecordsResponseModel() {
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
     * Declared static, so entries can be created without an outer response instance; every field
     * is a String and starts null, so a field never set reads back as null rather than an empty
     * string.
     */
    public static class ResDataBean {

        private String deductStatus;
        /**
         * Date and time are kept in separate fields here and for entry and exit
         * (deductDate/deductTime, inDate/inTime, outDate/outTime); nothing joins them, so a caller
         * wanting one timestamp must combine the pair itself.
         */
        private String deductTime;
        private String inDate;
        private String inTime;
        private String outDate;
        /**
         * realAmount, tranAmount, accumulateConsumeAmount and discountedTotalAmount are plain
         * strings with no numeric check, so a malformed value only surfaces where a caller parses
         * it.
         */
        private String realAmount;
        private String outTime;
        private String deductDate;
        private String deductOrderNo;
        private String deductChannel;
        private String tranAmount;
        private String startStation;
        private String endStation;
        private String industry;
        private String accumulateConsumeAmount;
        private String discountedTotalAmount;

        public String getDeductStatus() {
            return deductStatus;
        }

        public void setDeductStatus(String deductStatus) {
            this.deductStatus = deductStatus;
        }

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
