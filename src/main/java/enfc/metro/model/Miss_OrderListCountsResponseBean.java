/*
 * Holds an order-counts response: a result code and message plus one ResDataBean with four count
 * strings. Only the nested bean is Serializable, so it can be passed on its own where Java
 * serialization is required, while the outer response cannot.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

import java.io.Serializable;

/**
 * 获得订单列表各分页的 数量 数据 返回数据
 */
public class Miss_OrderListCountsResponseBean {

    private String resMessage;
    private ResDataBean resData;
    private String resCode;

    public Miss_OrderListCountsResponseBean() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getResMessage() {
        return resMessage;
    }

    public void setResMessage(String resMessage) {
        this.resMessage = resMessage;
    }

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

    /**
     * Static nested, so it can be built without an outer response. Each count starts as "0": an
     * instance made through its constructor and never given a value reports "0" instead of null,
     * though a setter can still store null.
     */
    public static class ResDataBean implements Serializable{

        private String allAmount="0";
        private String toBePaidAmount="0";
        private String toBeUsedAmount="0";
        private String refundAmount="0";

        public String getAllAmount() {
            return allAmount;
        }

        public void setAllAmount(String allAmount) {
            this.allAmount = allAmount;
        }

        public String getToBePaidAmount() {
            return toBePaidAmount;
        }

        public void setToBePaidAmount(String toBePaidAmount) {
            this.toBePaidAmount = toBePaidAmount;
        }

        public String getToBeUsedAmount() {
            return toBeUsedAmount;
        }

        public void setToBeUsedAmount(String toBeUsedAmount) {
            this.toBeUsedAmount = toBeUsedAmount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }
    }
}
