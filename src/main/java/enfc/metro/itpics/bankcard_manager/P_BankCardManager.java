/*
 * Presenter joining the bank-card list activity (View) to M_BankCardManager (Model). The
 * constructor creates the model and passes it this presenter. Toast, progress and add-card dialog
 * calls are forwarded to the view. Request calls are forwarded unchanged to the model. No state is
 * kept besides the two references.
 */
package enfc.metro.itpics.bankcard_manager;

public class P_BankCardManager implements Contract_BankCardManager.Presenter {

    private Contract_BankCardManager.View V_InterF;
    private Contract_BankCardManager.Model M_InterF;

    public P_BankCardManager(Contract_BankCardManager.View v_InterF) {
        V_InterF = v_InterF;
        // The model keeps this presenter to start the progress dialog, so it is built only after
        // the view is stored.
        M_InterF = new M_BankCardManager(this);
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
    public void getBankCardList() {
        // Returns right away; the list comes back to the activity as an event, not as a return
        // value.
        M_InterF.getBankCardList();
    }

    @Override
    public void deleteBankCard(String bankCardID) {
        M_InterF.deleteBankCard(bankCardID);
    }

    @Override
    public void messCode(String sendPhoneNum, String messType, String messWay) {
        M_InterF.messCode(sendPhoneNum, messType, messWay);
    }

    @Override
    public void addBankCard(String userName,
                            String idCardIDNum,
                            String bankPhoneNum,
                            String messCode,
                            String bankCardNum) {
        M_InterF.addBankCard(userName,
                idCardIDNum,
                bankPhoneNum,
                messCode,
                bankCardNum);
    }

    @Override
    public void associatedBankCard(String cardNum,
                                   String cardType,
                                   String operateType,
                                   String bankCardID,
                                   String bindCardPassword,
                                   String chargeWay) {
        M_InterF.associatedBankCard(cardNum,
                cardType,
                operateType,
                bankCardID,
                bindCardPassword,
                chargeWay);
    }

    @Override
    public void showAddBankCardDialog(String messType, String messWay) {
        // Arguments are passed by position. The activity reads the first as user type and the
        // second as message type, whatever the names here say.
        V_InterF.showAddBankCardDialog(messType, messWay);
    }
}
