/*
 * Presenter for the SMS-code feature. It creates its own model and passes itself in, so code
 * requests go to the model. The toast and progress-dialog methods, which the model can reach
 * through its presenter reference, forward unchanged to the view.
 */
package enfc.metro.metro_mobile_car.smscode;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class P_SMSCode implements Contract_SMSCode.Presenter {
    private Contract_SMSCode.View V_InterF;
    private Contract_SMSCode.Model M_InterF;

    static {
        fixHelper.fixfunc(new int[]{1819, 1820, 1821, 1822});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public P_SMSCode(Contract_SMSCode.View v_InterF) {
        this.V_InterF = v_InterF;
        // Each presenter owns one model, and that model is bound back to it.
        this.M_InterF = new M_SMSCode(this);
    }

    @Override
    public void getSMSCode(String sendPhoneNum, String messType, String messWay) {
        M_InterF.getSMSCode(sendPhoneNum, messType, messWay);
    }

    @Override
    public void showToast(String ts) {
        V_InterF.showToast(ts);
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
