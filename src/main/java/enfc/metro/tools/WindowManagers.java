package enfc.metro.tools;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The size of an activity's window, for rows sized as a share of it.
 */
public class WindowManagers {
    public int windowHeight;

    public static WindowManagers WindowMessage(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManagers window = new WindowManagers();
        window.windowHeight = metrics.heightPixels;
        return window;
    }
}
