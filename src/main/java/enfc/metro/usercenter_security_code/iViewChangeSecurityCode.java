package enfc.metro.usercenter_security_code;

/**
 * What the presenter needs from the screen: progress dialog, toast messages and hiding.
 */
public interface iViewChangeSecurityCode {
    void startProgressDialog(String args);
    void stopProgressDialog();
    void showToast(String args);
    void hide();

    /** The server accepted the code or ID number checked; screens that check nothing ignore it. */
    default void checkPassed() {
    }
}
