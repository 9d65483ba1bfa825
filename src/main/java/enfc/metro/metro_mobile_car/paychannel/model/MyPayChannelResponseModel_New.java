/*
 * Response bean that holds a result code, a message and a list of pay channel entries; each entry
 * gives one channel's number, type, open flag and ID, all as strings.
 */
package enfc.metro.metro_mobile_car.paychannel.model;

import java.util.List;

public class MyPayChannelResponseModel_New {

    private String resCode;
    private String resMessage;
    /**
     * This stays null until setResData is called, and getResData hands back the stored list
     * itself, so a caller that edits the returned list changes this object.
     */
    private List<ResDataBean> resData;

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
     * The class is static nested, so it can be built without an outer response instance; each
     * element of resData describes one pay channel.
     */
    public static class ResDataBean {

        private String payChannelNum;
        private String payChannelType;
        /**
         * The open flag is kept as a raw String, and nothing here parses it or limits its range.
         */
        private String openFlag;
        private String payChannelID;

        public String getPayChannelNum() {
            return payChannelNum;
        }

        public void setPayChannelNum(String payChannelNum) {
            this.payChannelNum = payChannelNum;
        }

        public String getPayChannelType() {
            return payChannelType;
        }

        public void setPayChannelType(String payChannelType) {
            this.payChannelType = payChannelType;
        }

        public String getOpenFlag() {
            return openFlag;
        }

        public void setOpenFlag(String openFlag) {
            this.openFlag = openFlag;
        }

        public String getPayChannelID() {
            return payChannelID;
        }

        public void setPayChannelID(String payChannelID) {
            this.payChannelID = payChannelID;
        }
    }
}
