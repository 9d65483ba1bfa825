package enfc.metro.usercenter_change_login_password;

/**
 * The model's requests together with the screen's callbacks, so that one object is handed to the
 * model.
 */
public interface iPreMetroChangeLoginPw extends iMdlMetroChangeLoginPw, iViewMetroChangeLoginPw {
}
