/*
 * Declares the login operations: SMS and login requests, WeChat linking and login, and registering
 * and unregistering on the event bus. setPresenter hands an implementation the iPreMetroLogin it
 * reports to.
 */
package enfc.metro.usercenter_login;

import android.app.Activity;

public interface iMdlMetroLogin {
    void sendSMSRequest(SendSMSBean bean);
    void sendLoginRequest(LoginInfoBean login);
    void unRegisterEventBus();
    void relateWechat(String phone);
    void sendWechatLogin(String phone);
    void registerEventBus();
    void wechatLogin(Activity aContext);
    void setPresenter(iPreMetroLogin aPresenter);
}
