/*
 * Asks for a transit card's card fee. Only cardID is added to the inherited user fields.
 */
package enfc.metro.model;

/**
 * 乘车卡卡费 (/RBPS/PayCardFee)
 */
public class ITPICS_PayCardFreeModel extends ITPICS_UserRequestModel {
    private String cardID;

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }
}
