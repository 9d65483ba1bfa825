/*
 * Holds the server's reply to the pay channel list request: a result code, a message and a list of
 * channel entries. Both the reply and its entry class are Serializable, with plain getters and
 * setters. This lets a whole reply or a single entry be passed on by serialization.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist.model;

import java.io.Serializable;
import java.util.List;

public class PayChannelManagerListResponseModel implements Serializable {

    private String resCode;
    private String resMessage;
    /**
     * One entry per pay channel. It stays null until set, so callers must check it before
     * iterating.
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
     * The nested class is static, so an entry can be created and serialized without an enclosing
     * response object.
     */
    public static class ResDataBean implements Serializable{

        /**
         * All four values, including status and ID, are strings, so any check against them is a
         * string comparison.
         */
        private String payChannelType;
        private String payChannelStatus;
        private String payChannelID;
        private String payChannelNum;

        public String getPayChannelType() {
            return payChannelType;
        }

        public void setPayChannelType(String payChannelType) {
            this.payChannelType = payChannelType;
        }

        public String getPayChannelStatus() {
            return payChannelStatus;
        }

        public void setPayChannelStatus(String payChannelStatus) {
            this.payChannelStatus = payChannelStatus;
        }

        public String getPayChannelID() {
            return payChannelID;
        }

        public void setPayChannelID(String payChannelID) {
            this.payChannelID = payChannelID;
        }

        public String getPayChannelNum() {
            return payChannelNum;
        }

        public void setPayChannelNum(String payChannelNum) {
            this.payChannelNum = payChannelNum;
        }
    }
}
