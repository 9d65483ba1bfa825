package enfc.metro.model;

/**
 * 乘车卡绑定请求体 (/OTS/CardBind): a transit card number added to the user's cards for top-ups.
 */
public class Miss_RechargeAddCardSendBean extends ITPICS_UserRequestModel {
    private String cardNo;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
