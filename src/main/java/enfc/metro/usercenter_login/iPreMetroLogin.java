/*
 * Declares the login logic's contract. It mirrors iMdlMetroLogin's requests and adds result
 * callbacks such as sendMessCodeResult and relateWechatResult. It also carries the display calls
 * of iViewMetroLogin (hide, toasts, progress dialog) and setSendSMSView, which receives the
 * send-SMS TextView.
 */
package enfc.metro.usercenter_login;

import android.app.Activity;
import android.widget.TextView;

//userCenter_login
public interface iPreMetroLogin{
    void sendSMSRequest(SendSMSBean bean);
    void sendMessCodeResult(boolean OK,String errorCode,String errorMsg);

    void sendLoginRequest(LoginInfoBean bean);

    void setSendSMSView(TextView btnSendSMS);

    void unRegisterEventBus();
	void connectRC(String token);
    void relateWechat(String phone);
    void relateWechatResult(boolean OK, String msg);
    void sendWechatLoginRequest(String serializableExtra);

    void RegisterEventBus();

	void loginByWechat(Activity aContext);

    void aoteLoginFail();

    void hide();
    void showToast(String aString);

    void startProgressDialog();

    void stopProgressDialog();
}
