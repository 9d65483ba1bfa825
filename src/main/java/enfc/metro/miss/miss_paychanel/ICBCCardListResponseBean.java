/*
 * Holds the reply to an ICBC card-list request: a result code, a message and a list of ResData
 * entries, one per card. Each entry carries a channel type, open flag, channel number, bank
 * agreement number and card number. Values arrive through the setters and are read back through
 * the getters, except that the card-number getter cuts its value down to the last four characters.
 */
package enfc.metro.miss.miss_paychanel;

import java.util.ArrayList;

/**
 * 工行银行卡列表返回
 */

public class ICBCCardListResponseBean {
    private String resCode;
    private String resMessage;
    /**
     * Null until setResData is called, so callers reading the list must allow for a null.
     */
    private ArrayList<ResData> resData;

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

    public ArrayList<ResData> getResData() {
        return resData;
    }

    public void setResData(ArrayList<ResData> resData) {
        this.resData = resData;
    }

    public static class ResData {
        private String payChannelType;    //渠道类型
        private String openFlag;    //开通标识
        private String payChannelID;    //渠道编号
        private String orderNum;    //银行协议号
        private String cardNum;    //卡号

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

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        // 只返回卡号后四位
        public String getCardNum() {
            // Requires cardNum to be non-null and at least four characters long, otherwise
            // length() or substring throws; for example "1234567890123456" has length 16, so
            // substring(12,16) yields "3456".
            int strLen = cardNum.length();
            return cardNum.substring(strLen-4,strLen);
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }
    }
}
