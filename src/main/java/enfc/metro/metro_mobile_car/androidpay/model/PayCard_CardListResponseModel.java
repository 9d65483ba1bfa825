package enfc.metro.metro_mobile_car.androidpay.model;

import java.util.List;

/**
 * Reply of the pay cards' list (/RBPS/CardBindList): one entry per card bound to the phone.
 */
public class PayCard_CardListResponseModel {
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

    /** A card: all values as the server sends them, text; waitTime in seconds. */
    public static class ResDataBean {
        private String cardID;
        private String cardNum;
        private String cardNick;
        private String cardType;
        private String cardStatus;
        private String waitTime;
        private String accountBalance;
        private String bankFlag;
        private String bankCardChanges;
        /** The phone the card was bound in ("" for a card bound in none). */
        private String deviceID;

        public String getCardID() {
            return cardID;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getCardNick() {
            return cardNick;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getWaitTime() {
            return waitTime;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

        public String getBankFlag() {
            return bankFlag;
        }

        public String getBankCardChanges() {
            return bankCardChanges;
        }

        public String getDeviceID() {
            return deviceID;
        }
    }
}
