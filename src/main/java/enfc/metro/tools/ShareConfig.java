package enfc.metro.tools;

import android.content.Context;
import android.content.SharedPreferences;

import enfc.metro.application.MyApplication;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class ShareConfig {
    private static final String NAME = "metro_config";

    private static SharedPreferences prefs() {
        return MyApplication.mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** A value never saved reads "". */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
