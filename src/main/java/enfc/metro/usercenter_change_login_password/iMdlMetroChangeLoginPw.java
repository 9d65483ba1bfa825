package enfc.metro.usercenter_change_login_password;

import enfc.metro.model.Metro_ChangeLoginPasswordSendModel;
import enfc.metro.model.Metro_CheckLoginPassword;

/**
 * Requests of the login-password change: check the current password, then set the new one.
 */
public interface iMdlMetroChangeLoginPw {
    void Metro_CheckLoginPassword(Metro_CheckLoginPassword checkLoginPassword);

    void Metro_ChangeLoginPassword(Metro_ChangeLoginPasswordSendModel changeLoginPasswordSendModel);

    void unRegisterEventBus();
}
