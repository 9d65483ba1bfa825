/*
 * Presenter contract: forwards the phone-change request, drives progress-dialog and toast
 * feedback, hides the view and unregisters from the event bus.
 */
package enfc.metro.usercenter_change_user_phone;

import enfc.metro.model.Metro_ChangeUserPhoneModel;

public interface iPreMetroChangeUserPhone {

    void Metro_ChangeUserPhone(Metro_ChangeUserPhoneModel model);

    public void startProgressDialog(String msg);

    public void showToast(final String msg);

    public void stopProgressDialog();

    public void hide();

    void unRegisterEventBus();

}
