package enfc.metro.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ShowToast {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A request that failed with this HTTP code (or -1 when no reply came). */
    public static void showNetError(Context context, String httpCode) {
        showToast(context, "网络异常，请稍后再试【" + httpCode + "】");
    }
}
