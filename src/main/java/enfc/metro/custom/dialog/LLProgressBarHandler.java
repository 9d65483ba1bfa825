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
        // Binds the native methods below. Their bodies are not Java.
        fixHelper.fixfunc(new int[]{5929, 5930, 5931, 5932, 5933, 5934, 5935, 5936});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LLProgressBarHandler() {
    }

    public native void setDialog(ILLProgressDialog dialog);

    public native void setWindow(Window window);

    public native void setCancelable(final boolean cancelable);

    @Override
    protected native void finalize() throws Throwable;

    @Override
    public native void handleMessage(Message msg);

    public native void showProgressDialog(final String message);

    public native void hideProgressDialog();

    public native void updateProgressDialog(final String message);

    /**
     * Weak references, so this handler does not keep the dialog or window alive. The no-argument
     * constructor leaves mDialog null.
     */
    private WeakReference<ILLProgressDialog> mDialog;
    private WeakReference<Window> mWindow;

    public LLProgressBarHandler(ILLProgressDialog dialog) {
        mDialog = new WeakReference<>(dialog);
    }

}
