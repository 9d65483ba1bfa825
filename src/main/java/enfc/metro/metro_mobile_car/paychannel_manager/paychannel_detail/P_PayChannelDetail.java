/*
 * Presenter for the pay channel detail screen that only relays calls: it sends channel requests to
 * the model it creates and sends toast and progress-dialog calls back to the view.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail;

public class P_PayChannelDetail implements Contract_PayChannelDetail.Presenter {

    private Contract_PayChannelDetail.View V_InterF;
    private Contract_PayChannelDetail.Model M_InterF;


    public P_PayChannelDetail(Contract_PayChannelDetail.View v_InterF) {
        V_InterF = v_InterF;
        // The constructor passes this presenter to the model so the model can call back for the
        // progress dialog, and each presenter gets its own new model.
        M_InterF = new M_PayChannelDetail(this);
    }

    @Override
    public void releaseBindChannel(String paychannelid) {
        M_InterF.releaseBindChannel(paychannelid);
    }

    @Override
    public void getChannelDetail(String paychannelid) {
        M_InterF.getChannelDetail(paychannelid);
    }

    @Override
    public void showToast(String remind) {
        V_InterF.showToast(remind);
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
