/*
 * Drives a progress dialog through Android messages. showProgressDialog, updateProgressDialog and
 * hideProgressDialog only queue SHOW, UPDATE or HIDE, and handleMessage applies them later on the
 * thread of this handler's Looper. The dialog and window are held weakly, so this handler does not
 * keep them alive, and once the dialog is collected every message is dropped.
 */
package enfc.metro.custom.dialog;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

import com.ali.fixHelper;

import java.lang.ref.WeakReference;

//进度条对话框的Handler
public class LLProgressBarHandler extends Handler {
    // 由fixHelper绑定本类的native方法
    static {
        fixHelper.fixfunc(new int[]{5929, 5930, 5931, 5932, 5933, 5934, 5935, 5936});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LLProgressBarHandler() {
    }

    private static final int SHOW = 1;
    private static final int HIDE = 2;
    private static final int UPDATE = 3;

    public void setDialog(ILLProgressDialog dialog) {
        mDialog = new WeakReference<>(dialog);
    }

    /** The window of the screen the dialog shows over: nothing shows once it is gone. */
    public void setWindow(Window window) {
        mWindow = new WeakReference<>(window);
    }

    public void setCancelable(final boolean cancelable) {
        ILLProgressDialog dialog = dialog();
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Clears any queued messages still aimed at this handler.
        removeCallbacksAndMessages(null);
        super.finalize();
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages are ignored once the dialog has been collected, a HIDE included.
        ILLProgressDialog dialog = dialog();
        if (dialog == null) {
            return;
        }
        switch (msg.what) {
            case SHOW:
                Window window = mWindow != null ? mWindow.get() : null;
                // With no window set, SHOW always goes through; with one set, its decor view must
                // still be attached, since its window token is null otherwise.
                if (mWindow == null || (window != null && window.getDecorView().getWindowToken() != null)) {
                    dialog.show((String) msg.obj);
                }
                break;
            case HIDE:
                dialog.dismiss();
                break;
            case UPDATE:
                dialog.setMsg((String) msg.obj);
                break;
        }
    }

    public void showProgressDialog(final String message) {
        obtainMessage(SHOW, message).sendToTarget();
    }

    public void hideProgressDialog() {
        obtainMessage(HIDE).sendToTarget();
    }

    public void updateProgressDialog(final String message) {
        obtainMessage(UPDATE, message).sendToTarget();
    }

    private ILLProgressDialog dialog() {
        return mDialog != null ? mDialog.get() : null;
    }

    private WeakReference<ILLProgressDialog> mDialog;
    private WeakReference<Window> mWindow;

    /**
     * Binds the dialog at creation; with the no-argument constructor, setDialog must run before
     * any message has an effect.
     */
    public LLProgressBarHandler(ILLProgressDialog dialog) {
        mDialog = new WeakReference<>(dialog);
    }

}
