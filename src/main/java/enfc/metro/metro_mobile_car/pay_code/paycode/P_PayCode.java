/*
 * Passes calls both ways for the pay code screen and holds no state beyond the view and the model.
 * The two requests go to an M_PayCode it builds itself, and the three UI calls go to the view
 * given to its constructor.
 */
package enfc.metro.metro_mobile_car.pay_code.paycode;

public class P_PayCode implements Contract_PayCode.Presenter {
    private Contract_PayCode.View V_InterF;
    private Contract_PayCode.Model M_InterF;

    public P_PayCode(Contract_PayCode.View V_interF) {
        this.V_InterF = V_interF;
        // The model gets this presenter, so it can call startProgressDialog and the other UI
        // methods back through it; the model exists as soon as the presenter does.
        M_InterF = new M_PayCode(this);
    }

    @Override
    public void getPayCode() {
        M_InterF.getPayCode();
    }

    @Override
    public void payCodeTakingResult(String time) {
        M_InterF.payCodeTakingResult(time);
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
