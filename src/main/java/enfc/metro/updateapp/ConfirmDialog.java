/*
 * Shows a confirm dialog built from a layout whose sure button runs a Callback; the constructor
 * inflates and wires the views, so the fluent setters can be chained right after construction and
 * before show().
 */
package enfc.metro.updateapp;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;

@NBSInstrumented
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    Callback callback;
    private TextView title, content;
    private TextView cancleBtn, sureBtn;

    static {
        fixHelper.fixfunc(new int[]{6352, 6353, 6354, 6355, 6356});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * callback may be null; clicks then only close the dialog.
     */
    public ConfirmDialog(Context context, Callback callback) {
        super(context, R.style.UpdateCustomDialog);
        this.callback = callback;
        // Must run before any setter, since setTitle, setContent and setVis use the views it looks
        // up.
        setCustomDialog();
    }

    private void setCustomDialog() {
        // Inflated with a null parent, so the root's layout params are ignored and the dialog
        // window sizes it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_confirm, null);
        title = (TextView) view.findViewById(R.id.title);
        content = (TextView) view.findViewById(R.id.content);
        cancleBtn = (TextView) view.findViewById(R.id.cancleBtn);
        sureBtn = (TextView) view.findViewById(R.id.sureBtn);
        cancleBtn.setOnClickListener(this);
        sureBtn.setOnClickListener(this);
        setContentView(view);
    }

    /** The sure button answers the callback; both close the dialog. */
    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog is already closed when the callback runs.
        dismiss();
        if (v.getId() == R.id.sureBtn && callback != null) {
            callback.callback();
        }
    }

    public ConfirmDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public ConfirmDialog setContent(String text) {
        content.setText(text);
        return this;
    }

    /** Whether the cancel button shows: an update that must be taken has none. */
    public ConfirmDialog setVis(boolean vis) {
        cancleBtn.setVisibility(vis ? View.VISIBLE : View.GONE);
        // Hiding cancel also blocks back-key and outside-touch dismissal, leaving sure as the only
        // way out.
        setCancelable(vis);
        return this;
    }
}
