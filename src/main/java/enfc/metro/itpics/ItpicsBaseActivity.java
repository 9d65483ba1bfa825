package enfc.metro.itpics;

import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

/**
 * Base of the card screens written for the card list (password check, repayment, transactions,
 * bank-card change and add): the toast and the progress dialog their contracts' views declare.
 */
public class ItpicsBaseActivity extends BaseAppCompatActivity {
    private CustomProgressDialog progressDialog;

    public void showToast(String msg) {
        ShowToast.showToast(this, msg);
    }

    public void startProgressDialog() {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.startProgressDialog("请稍候...");
    }

    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
        }
    }
}
