/*
 * Response shape for listing a user's bound bank cards: a result code and message, then a list of
 * bank entries, each nesting its own list of bound cards with nickname and number. All values are
 * strings, so callers parse any numeric or flag meaning themselves. Getters and setters hand lists
 * over by reference without copying, so changes made through a returned list change this object
 * too.
 */
package enfc.metro.model;

import java.util.List;

/**
 * 查询用户已绑定的所有银行卡
 *
 */
public class ITPCS_BankCardListResponseModel {


    /**
     * resCode and resMessage carry the service's result status; nothing in this class checks them,
     * so callers decide from resCode whether resData is usable.
     */
    private String resCode;
    private String resMessage;
    /**
     * Null until setResData is called, so getResData can return null and callers should check
     * before iterating.
     */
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

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

        /**
         * Static nested class, so an entry exists without an outer response instance; each entry
         * describes one bank.
         */
        public static class ResDataBean {

        private String bankId;
        private String bankCardNum;
        /**
         * Held as a string, not a number; convert it before counting or comparing.
         */
        private String numOfCard;
        private String bankFlag;
        private String bankProperty;
        private String bankName;
        private String bankStatus;
        private String bankDiscount;
        /**
         * Cards bound under this bank; null until set, like every field in this class.
         */
        private List<BankBindCardListBean> bankBindCardList;

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        /**
         * The parameter is named bankCarNum, but the value is stored in bankCardNum, which
         * getBankCardNum returns.
         */
        public void setBankCardNum(String bankCarNum) {
            this.bankCardNum = bankCarNum;
        }

        public String getNumOfCard() {
            return numOfCard;
        }

        public void setNumOfCard(String numOfCard) {
            this.numOfCard = numOfCard;
        }

        public String getBankFlag() {
            return bankFlag;
        }

        public void setBankFlag(String bankFlag) {
            this.bankFlag = bankFlag;
        }

        public String getBankProperty() {
            return bankProperty;
        }

        public void setBankProperty(String bankProperty) {
            this.bankProperty = bankProperty;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankStatus() {
            return bankStatus;
        }

        public void setBankStatus(String bankStatus) {
            this.bankStatus = bankStatus;
        }

        public String getBankDiscount() {
            return bankDiscount;
        }

        public void setBankDiscount(String bankDiscount) {
            this.bankDiscount = bankDiscount;
        }

        public List<BankBindCardListBean> getBankBindCardList() {
            return bankBindCardList;
        }

        public void setBankBindCardList(List<BankBindCardListBean> bankBindCardList) {
            this.bankBindCardList = bankBindCardList;
        }

        /**
         * One bound card: a nickname and a card number, both plain strings.
         */
        public static class BankBindCardListBean {

            private String cardNickName;
            private String cardNum;

            public String getCardNickName() {
                return cardNickName;
            }

            public void setCardNickName(String cardNickName) {
                this.cardNickName = cardNickName;
            }

            public String getCardNum() {
                return cardNum;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }
        }
    }
}
