/*
 * Builds and shows an AlertDialog with the given message and one positive button; its null
 * listener means a tap only closes it.
 */
package enfc.metro.toolview;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with one OK button.
 */
public class ShowAlertDialog {
    public static void showOKDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
