/*
 * Passes view requests to MdlMetroChangeLoginPw and passes the model's UI calls back to the view,
 * adding no logic of its own. Creating it also creates the model, which registers on the EventBus.
 */
package enfc.metro.usercenter_change_login_password;

import enfc.metro.model.Metro_ChangeLoginPasswordSendModel;
import enfc.metro.model.Metro_CheckLoginPassword;

public class PreMetroChangeLoginPw implements iPreMetroChangeLoginPw {
    private iViewMetroChangeLoginPw activity;
    /**
     * One model per presenter, built in the constructor, so each new presenter adds one bus
     * registration.
     */
    private MdlMetroChangeLoginPw mdlMetroChangeLoginPw;

    public PreMetroChangeLoginPw(iViewMetroChangeLoginPw activity) {
        this.activity = activity;
        mdlMetroChangeLoginPw = new MdlMetroChangeLoginPw(this);
    }

    @Override
    public void hide() {
        activity.hide();
    }

    @Override
    public void startProgressDialog(String loadDes) {
        activity.startProgressDialog(loadDes);
    }

    @Override
    public void stopProgressDialog() {
        activity.stopProgressDialog();
    }

    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    public void changeFlag() {
        activity.changeFlag();
    }

    @Override
    public void Metro_CheckLoginPassword(Metro_CheckLoginPassword checkLoginPassword) {
        mdlMetroChangeLoginPw.Metro_CheckLoginPassword(checkLoginPassword);
    }

    @Override
    public void Metro_ChangeLoginPassword(Metro_ChangeLoginPasswordSendModel changeLoginPasswordSendModel) {
        mdlMetroChangeLoginPw.Metro_ChangeLoginPassword(changeLoginPasswordSendModel);
    }

    @Override
    public void unRegisterEventBus() {
        // Must be forwarded before the view is discarded, or the model stays registered and keeps
        // handling replies.
        mdlMetroChangeLoginPw.unRegisterEventBus();
    }
}
