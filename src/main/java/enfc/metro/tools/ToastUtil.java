package enfc.metro.tools;

import android.content.Context;
import android.widget.Toast;

import enfc.metro.application.MyApplication;

/**
 * Toasts for callers that hold no context (the long one) or hand one in last.
 */
public class ToastUtil {
    public static void showLongToast(String message) {
        Toast.makeText(MyApplication.mContext, message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
