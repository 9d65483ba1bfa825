/*
 * Holds one page of the order-list reply. resCode and resMessage report the call, and resData
 * holds the rows. A row is read through getters, with amountDiscount as its only setter. It
 * carries two parallel groups of names: startingStation, terminalStation, amountOrder and
 * amountDiscount, which the tab and detail screens read, and fromStation, toStation, orderMoney
 * and discountAmount, which the all-orders tab reads.
 */
package enfc.metro.miss.order_list;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表 返回数据: a page of orders. A row carries the fields of the unpaid, unused and refund tabs and
 * of the order detail, and those the all-orders tab reads (product, from/to station, money).
 */
public class MissOrderListResponseBean {
    private String resCode;
    private String resMessage;
    /**
     * The page's rows. Every field of a row is a String or a list of Strings, so amounts and
     * counts stay as the server writes them and must be parsed before any arithmetic.
     */
    private List<ResDataBean> resData;

    public String getResCode() {
        return resCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    public List<ResDataBean> getResData() {
        return resData;
    }

    /**
     * Serializable, so a whole row can travel as an Intent or Bundle extra. That needs every field
     * to stay serializable, and station to be a serializable List such as ArrayList.
     */
    public static class ResDataBean implements Serializable {
        private String transOrderNo; // 订单号
        private String transType; // 00 单程票, 01 交通卡充值
        private String transStatus; // 000 待支付, 001 待取票, 002 已取票, 003 取票/充值异常, A01 退款中, A02 已退款, A03 退款异常 ...
        /**
         * Start and end for the unpaid, unused and refund tabs and the detail; the all-orders tab
         * reads fromStation and toStation instead.
         */
        private String startingStation;
        private String terminalStation;
        private String transPrice; // 单价
        private String transCount; // 张数
        private String amountOrder; // 订单金额
        private String amountDiscount; // 优惠金额
        /**
         * The creation date and time are kept as two separate strings.
         */
        private String createDate;
        private String createTime;
        private String cardNo; // 充值的交通卡号
        private String payChannel; // 支付渠道
        private String validityDate; // 取票截止日期
        private String checkCount; // 已取票张数
        private String checkDate; // 取票时间
        private String refundCount; // 退票张数
        private String refundAmount; // 退款金额
        private String refundReason;
        private String refundDate;
        private String product_image; // 全部订单: 商品图片
        private String productType;
        private String product_name;
        private List<String> station; // 全部订单: 票种
        private String source;
        private String orderName;
        private String fromStation;
        private String toStation;
        private String payTime;
        private String totalMoney; // 实付金额
        private String orderMoney; // 订单金额
        private String discountAmount;

        public String getTransOrderNo() {
            return transOrderNo;
        }

        public String getTransType() {
            return transType;
        }

        public String getTransStatus() {
            return transStatus;
        }

        public String getStartingStation() {
            return startingStation;
        }

        public String getTerminalStation() {
            return terminalStation;
        }

        public String getTransPrice() {
            return transPrice;
        }

        public String getTransCount() {
            return transCount;
        }

        public String getAmountOrder() {
            return amountOrder;
        }

        public String getAmountDiscount() {
            return amountDiscount;
        }

        /**
         * The only setter of a row: it lets the discount be replaced after the reply has been
         * read.
         */
        public void setAmountDiscount(String amountDiscount) {
            this.amountDiscount = amountDiscount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public String getValidityDate() {
            return validityDate;
        }

        public String getCheckCount() {
            return checkCount;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public String getRefundCount() {
            return refundCount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getRefundDate() {
            return refundDate;
        }

        public String getProduct_image() {
            return product_image;
        }

        public String getProductType() {
            return productType;
        }

        public String getProduct_name() {
            return product_name;
        }

        public List<String> getStation() {
            return station;
        }

        public String getSource() {
            return source;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getFromStation() {
            return fromStation;
        }

        public String getToStation() {
            return toStation;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }
    }
}
