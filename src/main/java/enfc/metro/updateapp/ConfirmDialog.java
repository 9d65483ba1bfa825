package enfc.metro.updateapp;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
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
     * The callback is assigned before setCustomDialog runs, so the callback is already set while
     * the dialog is being built.
     */
    public ConfirmDialog(Context context, Callback callback) {
        super(context, R.style.UpdateCustomDialog);
        this.callback = callback;
        setCustomDialog();
    }

    private native void setCustomDialog();

    @Override
    public native void onClick(View v);

    /**
     * setTitle, setContent and setVis return a ConfirmDialog, so calls can be chained.
     */
    public native ConfirmDialog setTitle(String text);

    public native ConfirmDialog setContent(String text);

    public native ConfirmDialog setVis(boolean vis);
}
