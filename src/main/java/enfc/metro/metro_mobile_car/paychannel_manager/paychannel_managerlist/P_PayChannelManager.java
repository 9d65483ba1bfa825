/*
 * Presenter for the pay channel list. It creates and owns its model, forwards the list request to
 * it, and passes every progress, toast and refresh call straight through to the view.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class P_PayChannelManager implements Contract_PayChannelManager.Presenter {
    private Contract_PayChannelManager.View V_InterF;
    private Contract_PayChannelManager.Model M_InterF;

    static {
        fixHelper.fixfunc(new int[]{11591, 11592, 11593, 11594, 11595});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public P_PayChannelManager(Contract_PayChannelManager.View V_InterF){
        this.V_InterF = V_InterF;
        // The model is given this presenter, so its callbacks reach the view only through the
        // forwarding methods below.
        M_InterF = new M_PayChannelManager(this);
    }

    @Override
    public void payChannelManagerList() {
        M_InterF.payChannelManagerList();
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
    public void refreshList() {
        V_InterF.refreshList();
    }
}
