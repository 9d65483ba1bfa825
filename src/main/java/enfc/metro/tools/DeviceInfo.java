package enfc.metro.tools;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The phone's system version, brand, model and ID, as requests report them.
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

    /** The phone's own ID (Android's ANDROID_ID): a pay card is bound in one phone. */
    public static String Device_ID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
