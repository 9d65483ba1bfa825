package enfc.metro.metro_mobile_car.qr_code.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Lists the user searched before, kept under a key each, as ";"-joined text.
 */
public class SharedPreferencesUtils {
    private final SharedPreferences prefs;

    public SharedPreferencesUtils(Context context) {
        prefs = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    /** "" when nothing was kept under the key. */
    public String getHistory(String key) {
        return prefs.getString(key, "");
    }

    public void saveHistory(String key, String history) {
        prefs.edit().putString(key, history).apply();
    }
}
