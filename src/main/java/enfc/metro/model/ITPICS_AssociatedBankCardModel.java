/*
 * Carries the transit card, the bank card that pays for it and the phone's model, on top of the
 * inherited user, time stamp and mac. It has only setters, so every field goes out exactly as it
 * was last set.
 */
package enfc.metro.model;

/**
 * 绑定乘车卡及其支付银行卡 (/RBPS/CardBind); operateType 00 binds a new card, 01 changes its bank card.
 */
public class ITPICS_AssociatedBankCardModel extends ITPICS_UserRequestModel {
    private String cardNum;
    private String cardType;
    private String operateType;
    /**
     * An id of the kind the binding reply returns through getResBankCardId, which is kept apart
     * from a bank card number.
     */
    private String bankCardID;
    private String cardPassword;
    private String chargeWay;
    private String phoneModel;

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setBankCardID(String bankCardID) {
        this.bankCardID = bankCardID;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public void setChargeWay(String chargeWay) {
        this.chargeWay = chargeWay;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }
}
