/*
 * Holds one view and one model and only passes calls between them, checking or changing no
 * argument on the way. The model is built in the constructor with this presenter, so model
 * requests and view updates meet here.
 */
package enfc.metro.metro_mobile_car.paychannel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Presenter for the pay channel screen: the eleven requests go to the model, the four UI calls to
 * the view. The replies reach the screen as HttpModel events on the bus.
 */
public class P_PayChannelList implements Contract_PayChannelList.Presenter {
    /**
     * The screen that gets the toast, dialog and refresh calls; it is fixed at construction.
     */
    private Contract_PayChannelList.View V_InterF;
    /**
     * Created by this presenter and never replaced.
     */
    private Contract_PayChannelList.Model M_InterF;

    static {
        fixHelper.fixfunc(new int[]{6278, 6279, 6280, 6281, 6282, 6283, 6284, 6285, 6286, 6287, 6288, 6289, 6290, 6291,
                6292});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public P_PayChannelList(Contract_PayChannelList.View V_InterF) {
        this.V_InterF = V_InterF;
        // The model gets this presenter, which gives it a path back to the view's dialog.
        M_InterF = new M_PayChannelList(this);
    }

    @Override
    public void getPayChannelList_New(String businessType) {
        M_InterF.getPayChannelList_New(businessType);
    }

    @Override
    public void getIsShowICBC() {
        // This goes to the one model request that shows no progress dialog.
        M_InterF.getIsShowICBC();
    }

    @Override
    public void changePayChannel(String businessType, String nextPayChannelID) {
        // Arguments pass through in the same order: business type first, then the next channel ID.
        M_InterF.changePayChannel(businessType, nextPayChannelID);
    }

    @Override
    public void payChannelAsso(String businessType, String nextPayChannelID) {
        // Same argument order as changePayChannel, but it is sent to the link endpoint.
        M_InterF.payChannelAsso(businessType, nextPayChannelID);
    }

    @Override
    public void getJDPayToken() {
        M_InterF.getJDPayToken();
    }

    @Override
    public void getJDPayToken_Credit() {
        M_InterF.getJDPayToken_Credit();
    }

    @Override
    public void checkSecurityCode(String security) {
        // The security code is passed on as given; the model includes it in the signed data.
        M_InterF.checkSecurityCode(security);
    }

    @Override
    public void getJudgeAliUID() {
        M_InterF.getJudgeAliUID();
    }

    @Override
    public void getAliRealNameAuthor(String authCode) {
        M_InterF.getAliRealNameAuthor(authCode);
    }

    @Override
    public void getAliWithholding(String aliDeductTime) {
        // The value is passed on as is; the model sends it as the withholding type.
        M_InterF.getAliWithholding(aliDeductTime);
    }

    @Override
    public void getAliAuth() {
        M_InterF.getAliAuth();
    }

    @Override
    public void showToast(String toastContent) {
        V_InterF.showToast(toastContent);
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
        // Goes straight to the view with no data; the view decides what to redraw.
        V_InterF.refreshList();
    }
}
