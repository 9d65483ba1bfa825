/*
 * A reply with a code, a message and a list of transit card numbers, each wrapped in a one-field
 * row.
 */
package enfc.metro.model;

import java.util.List;

/**
 * Reply of /OTS/CardBindList: the user's transit cards for top-ups.
 */
public class Miss_RechargeCardListReponseBean {
    private String resCode;
    private String resMessage;
    private List<ResDataBean> resData;

    public String getResCode() {
        return resCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    /**
     * Null when the reply has no resData, so check it before iterating.
     */
    public List<ResDataBean> getResData() {
        return resData;
    }

    public static class ResDataBean {
        private String cardNo;

        public String getCardNo() {
            return cardNo;
        }
    }
}
