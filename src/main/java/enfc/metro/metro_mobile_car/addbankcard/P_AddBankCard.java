package enfc.metro.metro_mobile_car.addbankcard;

/**
 * Links the bank-card view to an M_AddBankCard built here. addBankCard goes to the model, and the
 * toast and progress-dialog calls go to the view, with no checks or changes in between.
 */
public class P_AddBankCard implements Contract_AddBankCard.Presenter{
    private Contract_AddBankCard.View V_InterF;
    private Contract_AddBankCard.Model M_InterF;

    public P_AddBankCard(Contract_AddBankCard.View v_InterF) {
        V_InterF = v_InterF;
        // Hands the model this presenter, which gives it the three view calls below.
        M_InterF = new M_AddBankCard(this);
    }

    @Override
    public void addBankCard(String userName, String idCardNum, String bankCardNum, String bankPhoneNum, String checkCode) {
        M_InterF.addBankCard(userName,idCardNum,bankCardNum,bankPhoneNum,checkCode);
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

}
