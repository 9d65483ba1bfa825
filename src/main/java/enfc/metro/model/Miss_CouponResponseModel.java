package enfc.metro.model;

import java.util.List;

/**
 * Reply of /OTS/AwardListPay: the user's coupons not yet used, each with the amount it takes off
 * an order (yuan).
 */
public class Miss_CouponResponseModel {
    private String resCode;
    private String resMessage;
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

    public static class ResDataBean {
        private String userCouponID;
        private String couponAmount;

        public String getUserCouponID() {
            return userCouponID;
        }

        public String getCouponAmount() {
            return couponAmount;
        }
    }
}
