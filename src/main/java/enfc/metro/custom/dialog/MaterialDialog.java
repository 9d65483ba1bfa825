/*
 * Setters only store values and chain by returning this. show() inflates the dialog layout anew,
 * hides the title, message and each button whose text is null, puts the caller's view in the
 * content frame and shows it all in a fresh AlertDialog. Each show() makes a new dialog, and
 * dismiss() closes only the latest one.
 */
package enfc.metro.custom.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import enfc.metro.R;

/**
 * A card dialog: a title, a message or a view of the caller's, and up to two buttons. The setters
 * chain; show() builds it.
 */
public class MaterialDialog {
    private final Context context;
    /**
     * Null until the first show(); setCanceledOnTouchOutside also applies to it once it exists.
     */
    private AlertDialog alertDialog;
    private CharSequence title;
    private CharSequence message;
    private View contentView;
    private String positiveText;
    private View.OnClickListener positiveListener;
    private String negativeText;
    private View.OnClickListener negativeListener;
    private boolean canceledOnTouchOutside;
    private boolean backButton = true;

    public MaterialDialog(Context context) {
        this.context = context;
    }

    public MaterialDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MaterialDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public MaterialDialog setContent(CharSequence message) {
        return setMessage(message);
    }

    /** The caller's view in place of the message. */
    public MaterialDialog setContentView(View view) {
        contentView = view;
        return this;
    }

    public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public MaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        if (alertDialog != null) {
            alertDialog.setCanceledOnTouchOutside(cancel);
        }
        return this;
    }

    /** Whether the back key closes the dialog. */
    public MaterialDialog setBackButton(boolean back) {
        backButton = back;
        return this;
    }

    public void show() {
        // The layout is inflated on each call, so setters called after show() take effect only at
        // the next show(), except setCanceledOnTouchOutside.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_material, null);
        setText(view, R.id.MaterialDialog_Title, title);
        setText(view, R.id.MaterialDialog_Message, message);
        if (contentView != null) {
            // After an earlier show() the view still has its old parent, and addView refuses a
            // view that has one, so it is detached first.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            ((FrameLayout) view.findViewById(R.id.MaterialDialog_Content)).addView(contentView);
        }
        setButton(view, R.id.MaterialDialog_Positive, positiveText, positiveListener);
        setButton(view, R.id.MaterialDialog_Negative, negativeText, negativeListener);
        alertDialog = new AlertDialog.Builder(context).setView(view).create();
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        alertDialog.setCancelable(backButton);
        alertDialog.show();
    }

    public void dismiss() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    private static void setText(View view, int id, CharSequence text) {
        TextView textView = (TextView) view.findViewById(id);
        textView.setText(text);
        // Only null hides a row; an empty string leaves it visible and blank.
        textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private static void setButton(View view, int id, String text, View.OnClickListener listener) {
        Button button = (Button) view.findViewById(id);
        button.setText(text);
        // The listener goes on the layout's own button, so a click does not close the dialog by
        // itself; the listener must call dismiss() to close it.
        button.setOnClickListener(listener);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
