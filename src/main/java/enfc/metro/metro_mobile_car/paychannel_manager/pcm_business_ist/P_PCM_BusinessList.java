/*
 * Presenter for the business list screen that sends PCM_BusinessList to a model it creates and
 * passes toast, progress-dialog and refreshList calls straight to the view.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist;

public class P_PCM_BusinessList implements Contract_PCM_BusinessList.Presenter {

    private Contract_PCM_BusinessList.View V_InterF;
    private Contract_PCM_BusinessList.Model M_InterF;

    public P_PCM_BusinessList(Contract_PCM_BusinessList.View v_InterF) {
        V_InterF = v_InterF;
        // The model receives this presenter so it can raise the progress dialog, and it is built
        // once per presenter, here in the constructor.
        M_InterF = new M_PCM_BusinessList(this);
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

    @Override
    public void PCM_BusinessList() {
        M_InterF.PCM_BusinessList();
    }

    /**
     * This only passes the call to the view and does not ask the model to load the data again.
     */
    @Override
    public void refreshList() {
        V_InterF.refreshList();
    }
}
