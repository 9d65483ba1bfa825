/*
 * Response bean for one channel's details: a result code, a message and a single resData object
 * rather than a list. That object holds the bind date, bind time, business open flag, channel
 * type, channel number and channel status, all as strings.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail.model;

public class ChannelDetailResponseModel {

    /**
     * This stays null unless setResData is called, so code that reads fields through getResData
     * must check for null first.
     */
    private ResDataBean resData;
    private String resCode;
    private String resMessage;

    public ResDataBean getResData() {
        return resData;
    }

    public void setResData(ResDataBean resData) {
        this.resData = resData;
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

    /**
     * The class is static nested, so it needs no outer response instance; it holds the details of
     * one channel.
     */
    public static class ResDataBean {

        /**
         * The bind date and bind time are two separate strings with no format enforced here, so
         * joining or parsing them is up to the caller.
         */
        private String binddate;
        private String bindtime;
        private String businessopenflag;
        private String paychannetype;
        /**
         * The getters and setters match these field names exactly, including paychannetype, so
         * renaming a field means renaming its accessors too.
         */
        private String paychannelnum;
        private String paychannelstatus;

        public String getPaychannetype() {
            return paychannetype;
        }

        public void setPaychannetype(String paychannetype) {
            this.paychannetype = paychannetype;
        }

        public String getPaychannelnum() {
            return paychannelnum;
        }

        public void setPaychannelnum(String paychannelnum) {
            this.paychannelnum = paychannelnum;
        }

        public String getPaychannelstatus() {
            return paychannelstatus;
        }

        public void setPaychannelstatus(String paychannelstatus) {
            this.paychannelstatus = paychannelstatus;
        }

        public String getBusinessopenflag() {
            return businessopenflag;
        }

        public void setBusinessopenflag(String businessopenflag) {
            this.businessopenflag = businessopenflag;
        }

        public String getBinddate() {
            return binddate;
        }

        public void setBinddate(String binddate) {
            this.binddate = binddate;
        }

        public String getBindtime() {
            return bindtime;
        }

        public void setBindtime(String bindtime) {
            this.bindtime = bindtime;
        }
    }
}
