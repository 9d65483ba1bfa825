/*
 * Presenter for the card-association screen, sitting between a Contract_SECard view and an
 * M_SECard model. The constructor builds the model and hands it this presenter. Toast and
 * progress-dialog calls go on to the view, and association and card requests go on to the model
 * unchanged. No state is held beyond the two references.
 */
package enfc.metro.itpics.add_secard;

public class P_SECard implements Contract_SECard.Presenter {


    private Contract_SECard.View V_InterF;
    private Contract_SECard.Model M_InterF;

    public P_SECard(Contract_SECard.View V_InterF) {
        this.V_InterF = V_InterF;
        // The model gets this presenter as its only link back to the screen, so it is built here
        // once the view reference is already stored.
        this.M_InterF = new M_SECard(this);
    }

    @Override
    public void showToast(String msg) {
        V_InterF.showToast(msg);
    }

    @Override
    public void startProgressDialog() {
        V_InterF.startProgressDialog();
    }

    @Override
    public void stopProgressDialog() {
        V_InterF.stopProgressDialog();
    }

    @Override
    public void associatedBankCard(String cardNum,
                                   String cardType,
                                   String operateType,
                                   String bankCardID,
                                   String bindCardPassword,
                                   String chargeWay) {

        // All six arguments pass through in the same order with no checks, so null or empty values
        // reach the model as given.
        M_InterF.associatedBankCard(cardNum,
                cardType,
                operateType,
                bankCardID,
                bindCardPassword,
                chargeWay);

    }

    @Override
    public void do_payCardFree(String cardID) {
        M_InterF.do_payCardFree(cardID);
    }
}
