/*
 * Model contract: submits a phone-change request model and unregisters from the event bus.
 */
package enfc.metro.usercenter_change_user_phone;

import enfc.metro.model.Metro_ChangeUserPhoneModel;

public interface iMdlMetroChangeUserPhone {
    void Metro_ChangeUserPhone(Metro_ChangeUserPhoneModel model);
    void unRegisterEventBus();
}
