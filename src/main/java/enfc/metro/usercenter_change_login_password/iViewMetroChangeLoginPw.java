package enfc.metro.usercenter_change_login_password;

/**
 * What the presenter needs from the login-password screen; changeFlag moves it from the current
 * password to the new one.
 */
public interface iViewMetroChangeLoginPw {
    void hide();

    void startProgressDialog(String loadDes);

    void stopProgressDialog();

    void showToast(String message);

    void changeFlag();
}
