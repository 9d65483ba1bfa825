/*
 * Holds the response to order creation: a result code and message plus a ResDataBean with five
 * strings for merchant, order id, signing data, transaction order number and pay signature. Both
 * the response and the bean are Serializable, so the whole object can be passed where Java
 * serialization is needed.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

import java.io.Serializable;

/**创建订单数据
 */
public class Miss_TradeOrderResponseModel implements Serializable {

    private String resMessage;
    private ResDataBean resData;
    private String resCode;

    public Miss_TradeOrderResponseModel() {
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
     * Not static, so each bean holds a reference to an enclosing Miss_TradeOrderResponseModel and
     * can only be created through one, as outer.new ResDataBean(); serializing a bean also writes
     * that enclosing response. The fields are public and also have accessors, and both reach the
     * same values.
     */
    public class ResDataBean implements Serializable {

        public String merchant;
        public String orderid;
        public String signData;
        public String transOrderNo;
        public String paySign;

        public String getMerchant() {
            return merchant;
        }

        public void setMerchant(String merchant) {
            this.merchant = merchant;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getSignData() {
            return signData;
        }

        public void setSignData(String signData) {
            this.signData = signData;
        }

        public String getTransOrderNo() {
            return transOrderNo;
        }

        public void setTransOrderNo(String transOrderNo) {
            this.transOrderNo = transOrderNo;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }
    }
}
