/*
 * Passes calls both ways for the records screen. getPayCodeRecords goes to the M_PayCodeRecords it
 * builds, and the toast and dialog calls go to the view. The model reaches the view's dialog only
 * through this class.
 */
package enfc.metro.metro_mobile_car.pay_code.paycode_records;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class P_PayCodeRecords implements Contract_PayCodeRecords.Presenter {
    private Contract_PayCodeRecords.View V_InterF;
    private Contract_PayCodeRecords.Model M_InterF;

    static {
        fixHelper.fixfunc(new int[]{5711, 5712, 5713, 5714});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public P_PayCodeRecords(Contract_PayCodeRecords.View V_InterF) {
        this.V_InterF = V_InterF;
        // The model is built with this presenter, so its startProgressDialog call comes back here
        // and then goes on to the view.
        M_InterF = new M_PayCodeRecords(this);
    }

    @Override
    public void getPayCodeRecords() {
        // Passed on unchanged; the reply does not come back through this method.
        M_InterF.getPayCodeRecords();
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
