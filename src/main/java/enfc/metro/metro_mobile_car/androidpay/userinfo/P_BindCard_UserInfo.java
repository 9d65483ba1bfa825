/*
 * Presenter that passes each dialog and toast call straight to the View given to its constructor.
 * The constructor also builds the model, passing it the application and this presenter.
 */
package enfc.metro.metro_mobile_car.androidpay.userinfo;

import enfc.metro.application.MyApplication;

public class P_BindCard_UserInfo implements Contract_BindCardUserInfo.Presenter {

    private Contract_BindCardUserInfo.View V_InterF;

    private Contract_BindCardUserInfo.Model M_InterF;

    public P_BindCard_UserInfo(MyApplication application, Contract_BindCardUserInfo.View v_InterF) {
        V_InterF = v_InterF;
        // V_InterF is assigned first, so any call the model makes back into this presenter during
        // construction already reaches the view.
        M_InterF = new M_BindCard_UserInfo(application,this);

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
    public void showToast(String text) {
        V_InterF.showToast(text);
    }
}
