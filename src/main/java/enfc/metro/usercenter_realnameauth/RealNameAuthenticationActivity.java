/*
 * Screen where the user enters a real name and an ID card number for verification. Two text
 * watchers call checkBtnState on each edit, so the check button is enabled only while both trimmed
 * fields are non-empty. A click passes both values to the presenter. The result comes back through
 * checkRealNameReault or stopLoading: success opens RealNameAuthOKActivity and closes this screen,
 * failure shows an alert. A notice dialog built in initCheckDialog is kept in a field so its
 * cancel listener can reach it through getDialog.
 */
package enfc.metro.usercenter_realnameauth;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.toolview.ShowAlertDialog;

@NBSInstrumented
public class RealNameAuthenticationActivity extends BaseAppCompatActivity
        implements View.OnClickListener, RealNameAuthenticationView, TraceFieldInterface {
    private RealNameAuthenticationPresenter presenter;
    	private EditText etRealName, etCardNum;
    private CustomProgressDialog progressDialog;
    private View btnCheck;
    /**
     * Null until initCheckDialog runs, and replaced on each later call. getDialog and the cancel
     * listener read this field.
     */
    private AlertDialog dialog;

    /**
     * 供对话框的取消监听获取私有的 dialog
     */
    static AlertDialog getDialog(RealNameAuthenticationActivity activity) {
        return activity.dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authentication);
        initToolbar();
        // initViews has to follow setContentView, because findViewById looks views up in the
        // inflated layout.
        initViews();

        initPresenter();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_normal);
        super.initToolbar(toolbar, R.drawable.ic_arrow_back_white_24dp, getString(R.string.title_certification), true);
    }

    private void initViews() {
        etRealName = (EditText) findViewById(R.id.et_real_name);
        etRealName.addTextChangedListener(new RealNameAuthenticationNameWatcher(this));

        etCardNum = (EditText) findViewById(R.id.et_card_num);
        etCardNum.addTextChangedListener(new RealNameAuthenticationCardWatcher(this));

        btnCheck = findViewById(R.id.btn_check);
        // Starts disabled because both fields start empty. The watchers enable it once each field
        // holds non-blank text.
        btnCheck.setEnabled(false);
        btnCheck.setOnClickListener(new RealNameAuthenticationCheckListener(this));
    }

    private void initPresenter() {
        presenter = new RealNameAuthenticationPresenter();
        presenter.init(this, RealNameAuthenticationModel.class, true);
        // The progress dialog is created here, so startLoading and the result callbacks rely on
        // onCreate having finished.
        progressDialog = new CustomProgressDialog();
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id; ids other than the three cases are ignored.
        switch (v.getId()) {
            case R.id.btn_check: {
                // Inputs are trimmed the same way as in checkBtnState, so an enabled button never
                // sends whitespace-only values.
                presenter.checkRealName(etRealName.getText().toString().trim(), etCardNum.getText().toString().trim());
            }
            break;
            case R.id.tv_back_home: {
                finish();
            }
            break;
            case R.id.btn_go_check: {
                initCheckDialog();
            }
            break;
        }
    }

    @Override
    public void startLoading() {
        progressDialog.show(this);
    }

    @Override
    public void stopLoading(boolean OK, String msg) {
        progressDialog.dismiss();
        if (!OK) {
            ShowAlertDialog.showOKDialog(this, msg);
        }else {
            startActivity(new Intent(this, RealNameAuthOKActivity.class));
            // Finishing after the success screen starts removes this form from the back stack.
            finish();
        }
    }

    private void initCheckDialog() {
        View noticeDialog = View.inflate(this, R.layout.dialog_realname_notice, null);
        TextView tvCancel = (TextView) noticeDialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new RealNameAuthenticationDialogListener(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        // Back and outside taps do not close the dialog; only the tv_cancel listener dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        // The content view is set after show(), because an AlertDialog installs its own layout
        // when first shown and would overwrite a view set earlier.
        dialog.setContentView(noticeDialog);
    }

    @Override
    public void checkRealNameReault(boolean OK, String msg) {
        progressDialog.dismiss();

        if (!OK) {
            // The button state is recomputed from the current fields on failure, so the user can
            // correct the input and retry.
            checkBtnState();
            ShowAlertDialog.showOKDialog(this, msg);
        }else {
            startActivity(new Intent(this, RealNameAuthOKActivity.class));
            finish();
        }
    }

    /**
     * 检测按钮是否可点击
     */
    void checkBtnState() {
        // Package-private so the two watchers in this package can call it on every keystroke.
        String realName = etRealName.getText().toString().trim();
        String cardNum = etCardNum.getText().toString().trim();
        btnCheck.setEnabled(!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(cardNum));
    }
}
