/*
 * Asks how much one transit card owes. Only cardID is added to the inherited user fields.
 */
package enfc.metro.model;

/**
 * 欠费金额 (/RBPS/ArrearageAmount)
 */
public class ITPICS_ArrearageAmountModel extends ITPICS_UserRequestModel {
    private String cardID;

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }
}
