/*
 * Presenter for pay-card binding: it relays getTn and InquireOrderStatus to M_BindPayCard, and the
 * model's dialog, toast and progress calls to the view.
 */
package enfc.metro.metro_mobile_car.androidpay.bind_paycard;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class P_BindPayCard implements Contract_BindPayCard.Presenter {
    private Contract_BindPayCard.View V_InterF;
    private Contract_BindPayCard.Model M_InterF;

    // Method bodies are registered by the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{3641, 3642, 3643, 3644, 3645, 3646});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public P_BindPayCard(Contract_BindPayCard.View V) {
        V_InterF = V;
        // Built with this presenter so that M_BindPayCard can start the progress dialog through it
        // before each request.
        M_InterF = new M_BindPayCard(this);
    }

    @Override
    public void getTn() {

        M_InterF.getTn();
    }

    @Override
    public void InquireOrderStatus(String order) {
        // M_BindPayCard sends this order string as the recharge water number in a signed status
        // query.
        M_InterF.InquireOrderStatus(order);
    }

    @Override
    public void showDialog(String str) {
        V_InterF.showDialog(str);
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
}
