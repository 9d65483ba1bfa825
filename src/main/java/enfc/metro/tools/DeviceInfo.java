package enfc.metro.tools;

import android.os.Build;

/**
 * The phone's system version, brand and model, as requests report them.
 */
public class DeviceInfo {
    public static String Android_Version() {
        return Build.VERSION.RELEASE;
    }

    public static String Device_BRAND() {
        return Build.BRAND;
    }

    public static String Device_MODEL() {
        return Build.MODEL;
    }
}
