/*
 * Relays quick-pay requests from the view to a model it creates itself, and relays the model's
 * dialog and toast calls back to the view.
 */
package enfc.metro.itpics.speedy_pay;

/**
 * 闪充页面 Presenter
 */
public class P_SpeedyPay implements Contract_SpeedyPay.Presenter{

    /**
     * Set once in the constructor; every UI call from the model goes through it.
     */
    private Contract_SpeedyPay.View V_InterF;
    private Contract_SpeedyPay.Model M_InterF;

    public P_SpeedyPay(Contract_SpeedyPay.View V_InterF) {
        this.V_InterF = V_InterF;
        // Passing this presenter lets the model start the progress dialog on the same view.
        this.M_InterF = new M_SpeedyPay(this);
    }

    @Override
    public void showToast(String msg) {
        this.V_InterF.showToast(msg);
    }

    @Override
    public void startProgressDialog() {
        this.V_InterF.startProgressDialog();
    }

    @Override
    public void stopProgressDialog() {
        this.V_InterF.stopProgressDialog();
    }

    @Override
    public void _arrearageAmount(String cardID) {
        this.M_InterF._arrearageAmount(cardID);
    }

    @Override
    public void speedyPay(String cardID, String payChannel, String repayAmount) {
        this.M_InterF.speedyPay(cardID, payChannel, repayAmount);
    }

    @Override
    public void speedyPayQuery(String cardID, String payChannel, String orderNo) {
        this.M_InterF.speedyPayQuery(cardID, payChannel, orderNo);
    }
}
