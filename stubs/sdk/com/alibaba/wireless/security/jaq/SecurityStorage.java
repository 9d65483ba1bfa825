// Stand-in for Alibaba's JAQ security SDK, which can't be had: secure storage, here the app's own
// preferences file "jaq_storage" holding each value encrypted by SecurityCipher's "white box" call.
package com.alibaba.wireless.security.jaq;

import android.content.Context;
import android.content.SharedPreferences;

public class SecurityStorage {
    private final Context context;

    public SecurityStorage(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("jaq_storage", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) throws JAQException {
        prefs().edit().putString(key, new SecurityCipher(context).atlasEncryptString(value)).apply();
    }

    /** Null when nothing is stored under the key. */
    public String getString(String key) throws JAQException {
        String stored = prefs().getString(key, null);
        return stored == null ? null : new SecurityCipher(context).decryptString(stored, context.getPackageName());
    }

    public void removeString(String key) throws JAQException {
        prefs().edit().remove(key).apply();
    }
}
