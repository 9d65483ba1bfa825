package enfc.metro.custom.dialog;

import android.content.Context;

import enfc.metro.toolview.CustomProgressDialog;

/**
 * The waiting dialog under the name the login screens use; CustomProgressDialog does the work.
 */
public class ProgressDialog extends CustomProgressDialog {
    public ProgressDialog(Context context) {
        super(context);
    }
}
