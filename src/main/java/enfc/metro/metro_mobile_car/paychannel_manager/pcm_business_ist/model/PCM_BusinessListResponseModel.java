/*
 * Serializable reply for the pay-channel business list: a result code and message plus a list of
 * entries, each pairing a business flag with its default pay channel type and an open sign. It
 * carries no logic; callers fill and read it through plain getters and setters, so every field
 * stays null until set.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist.model;

import java.io.Serializable;
import java.util.List;

/**
 * 通道业务集合返回值
 *
 */

public class PCM_BusinessListResponseModel implements Serializable{

    private String resCode;
    private String resMessage;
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

    /**
     * Returns the stored list itself, so changes made through it show up in this object; null when
     * no data was set.
     */
    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    public static class ResDataBean implements Serializable {

        private String businessFlag;
        private String defaultsPayChannelType;
        private String openSign;

        public String getOpenSign() {
            return openSign;
        }

        public void setOpenSign(String openSign) {
            this.openSign = openSign;
        }

        public String getBusinessFlag() {
            return businessFlag;
        }

        public void setBusinessFlag(String businessFlag) {
            this.businessFlag = businessFlag;
        }

        public String getDefaultsPayChannelType() {
            return defaultsPayChannelType;
        }

        public void setDefaultsPayChannelType(String defaultsPayChannelType) {
            this.defaultsPayChannelType = defaultsPayChannelType;
        }
    }
}
