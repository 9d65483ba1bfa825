package enfc.metro.toolview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.custom.dialog.ILLProgressDialog;

/**
 * The app's waiting dialog: a spinner and a message. It may be made before a screen has a context
 * (then show(Context) gives one); the dialog itself is built on the first show.
 */
public class CustomProgressDialog implements ILLProgressDialog {
    private Context context;
    private Dialog dialog;
    private String message;
    private boolean cancelable = true;
    private int layout = R.layout.dialog_custom_progress;

    public CustomProgressDialog() {
    }

    public CustomProgressDialog(Context context) {
        this.context = context;
    }

    /** With its message; the spinner of the layout stands for the animation's frames (a drawable). */
    public CustomProgressDialog(Context context, String message, int frames) {
        this.context = context;
        this.message = message;
    }

    public static CustomProgressDialog createDialog(Context context) {
        return new CustomProgressDialog(context);
    }

    public CustomProgressDialog setMessage(String message) {
        this.message = message;
        if (dialog != null) {
            TextView text = (TextView) dialog.findViewById(R.id.progress_dialog_message);
            text.setText(message);
        }
        return this;
    }

    public void setMsg(String message) {
        setMessage(message);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /**
     * Another layout than the spinner's (with its progress_dialog_message), for a dialog that asks;
     * set before the first show.
     */
    public void setContentView(int layout) {
        this.layout = layout;
    }

    /** A view of the dialog's layout, once it has been shown. */
    public View findViewById(int id) {
        return dialog == null ? null : dialog.findViewById(id);
    }

    /** The dialog always shows a spinner, the one style callers ask for. */
    public void setProgressStyle(int style) {
    }

    public void show(Context context) {
        if (this.context != context) {
            dismiss();
            dialog = null;
            this.context = context;
        }
        show();
    }

    public void show(String message) {
        setMessage(message);
        show();
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CustomProgressDialog);
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            setMessage(message);
        }
        dialog.show();
    }

    public void startProgressDialog(String message) {
        show(message);
    }

    public void stopProgressDialog() {
        dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }
}
