/*
 * Runs the password change in two steps on one password field. The first tap sends the MD5 of the
 * typed current password to the presenter's check. When the presenter calls changeFlag, the same
 * field is cleared and reused for the new password, and the repeat field appears. Later taps check
 * the new password's form and its match with the repeat, then send its MD5 to the change request.
 * The presenter answers through hide, the progress dialog methods and showToast.
 */
package enfc.metro.usercenter_change_login_password;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.Metro_ChangeLoginPasswordSendModel;
import enfc.metro.model.Metro_CheckLoginPassword;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.MD5;
import enfc.metro.tools.ToastUtil;
import enfc.metro.toolview.CustomProgressDialog;

/**
 * The login-password screen (the view of PreMetroChangeLoginPw): the current password is checked
 * first, then the new one is entered twice and set. Passwords go out as their MD5.
 */
public class ViewMetroChangeLoginPw extends BaseAppCompatActivity implements iViewMetroChangeLoginPw, View.OnClickListener {
    private iPreMetroChangeLoginPw presenter;
    private CustomProgressDialog progressDialog;
    private TextView tvTip;
    private EditText etPassword, etRepeatPassword;
    private Button btnNext;
    /** Set once the current password was accepted. */
    private boolean checked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_login_pw);
        tvTip = find(R.id.ChangeLoginPw_Tip);
        etPassword = find(R.id.ChangeLoginPw_EText_Password);
        etRepeatPassword = find(R.id.ChangeLoginPw_EText_Repeat);
        btnNext = find(R.id.ChangeLoginPw_Btn_Next);
        btnNext.setOnClickListener(this);
        findViewById(R.id.changeloginpw_title_ivw_backto).setOnClickListener(this);
        presenter = new PreMetroChangeLoginPw(this);
        progressDialog = CustomProgressDialog.createDialog(this);
    }

    @Override
    protected void onDestroy() {
        presenter.unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow and btnNext are given this listener, so any other click here is the
        // button.
        if (v.getId() == R.id.changeloginpw_title_ivw_backto) {
            finish();
            return;
        }
        String password = etPassword.getText().toString().trim();
        // An empty field stops either step before any request. The trimmed text is what gets
        // checked and hashed, so spaces at either end are dropped.
        if (password.isEmpty()) {
            showToast(getString(R.string.change_login_pw_empty));
        } else if (!checked) {
            Metro_CheckLoginPassword check = new Metro_CheckLoginPassword();
            check.setPassword(MD5.TOMD5(password));
            presenter.Metro_CheckLoginPassword(check);
        } else if (JudgeString.isLoginPasswordValid(password) != 0) {
            showToast(getString(R.string.change_login_pw_invalid));
        } else if (!password.equals(etRepeatPassword.getText().toString().trim())) {
            showToast(getString(R.string.change_login_pw_mismatch));
        } else {
            Metro_ChangeLoginPasswordSendModel change = new Metro_ChangeLoginPasswordSendModel();
            change.setNewPassword(MD5.TOMD5(password));
            presenter.Metro_ChangeLoginPassword(change);
        }
    }

    /** The current password was right: the new one is asked for, twice. */
    @Override
    public void changeFlag() {
        checked = true;
        tvTip.setText(R.string.change_login_pw_new);
        // The field is emptied so that the accepted current password is not sent again as the new
        // one.
        etPassword.setText("");
        etRepeatPassword.setVisibility(View.VISIBLE);
        btnNext.setText(R.string.change_login_pw_ok);
    }

    @Override
    public void hide() {
        finish();
    }

    @Override
    public void startProgressDialog(String loadDes) {
        // show(String) builds the dialog on its first call, using this activity, the context
        // createDialog was given.
        progressDialog.show(loadDes);
    }

    @Override
    public void stopProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showToast(message, this);
    }
}
