package enfc.metro.miss.recharge_select_pay;

import enfc.metro.model.Miss_RechargeCardListReponseBean;

/**
 * A transit card of the top-up card list: its number and whether it is the one chosen (cardType
 * "1" marks the card chosen first).
 */
public class MissRechargeSelectCardInfoBean {
    private String cardNo;
    private String cardType = "0";
    private boolean selected;

    public String getCardNo() {
        return cardNo;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void toInfoBean(Miss_RechargeCardListReponseBean.ResDataBean bean) {
        cardNo = bean.getCardNo();
    }
}
