/*
 * Relays between the screen and the model. Request methods go down to M_ActivateCode, and the
 * dialog and toast calls the model makes come back up to the view unchanged.
 */
package enfc.metro.metro_mobile_car.add_paychannel_result;

public class P_ActivateCode implements Contract_ActivateCode.Presenter {
    private Contract_ActivateCode.View V_InterF;
    private Contract_ActivateCode.Model M_InterF;
    public P_ActivateCode(Contract_ActivateCode.View V){
        V_InterF = V;
        // The model gets this presenter, not the view, so every UI call it makes passes through
        // here.
        M_InterF = new M_ActivateCode(this);
    }
    @Override
    public void ActivateQrCode(String qrCode, String orderNo) {
        M_InterF.ActivateQrCode(qrCode,orderNo);
    }

    @Override
    public void ActivatePayCode(String orderNo) {
        M_InterF.ActivatePayCode(orderNo);
    }

    @Override
    public void showToast(String str) {
        V_InterF.showToast(str);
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
    public void showDialog(String str) {
        V_InterF.showDialog(str);
    }

    @Override
    public void getQueryQrCode() {
        M_InterF.getQueryQrCode();
    }
}
