/*
 * Declares what the login screen must handle: WeChat-link results, login failure, toasts, a
 * progress dialog and connectRC with a token.
 */
package enfc.metro.usercenter_login;

//userCenter_login
public interface iViewMetroLogin {
    void connectRC(String token);
    void relateWechatResult(boolean OK, String msg);

    void aoteLoginFail();

    void hide();
    void showToast(String aString);

    void startProgressDialog();

    void stopProgressDialog();
}
