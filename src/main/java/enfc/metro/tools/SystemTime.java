package enfc.metro.tools;

import android.os.SystemClock;

/**
 * Tells a second tap that comes too soon after the last one.
 */
public class SystemTime {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime = -MIN_INTERVAL;

    /** True when less than half a second has passed since the last call. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
