package enfc.metro.model;

import java.util.List;

/**
 * 乘车卡绑定列表的应答: the user's cards, each with its status, the bank card that pays for it and,
 * while an operation is under way, the seconds it still takes (waitTime, "" when none).
 */
public class ITPICS_TrafficCardListResponseModel extends VoidResponseModel {
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    public static class ResDataBean {
        private String cardID;
        private String cardNum;
        private String cardType;
        private String cardStatus;
        private String cardNick;
        private String bankId;
        private String bankFlag;
        private String bankCardNum;
        private String waitTime;
        private String accountBalance;

        public String getCardID() {
            return cardID;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getCardNick() {
            return cardNick;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBankFlag() {
            return bankFlag;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public String getWaitTime() {
            return waitTime;
        }

        public String getAccountBalance() {
            return accountBalance;
        }
    }
}
