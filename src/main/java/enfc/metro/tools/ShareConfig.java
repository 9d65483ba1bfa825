/*
 * Static helpers over one private preferences file. The typed getters and setters reach it through
 * MyApplication.mContext, so that context must be set before any of them runs. The object methods
 * take a context instead and store a Java-serialized object as a Base64 string in the same file.
 * Writes use apply(), so a read sees a new value at once while the disk write happens later.
 */
package enfc.metro.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import enfc.metro.application.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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
        // A key never saved reads false.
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

    public static void saveInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** A value never saved reads 0. */
    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    /** Keeps a serializable object as its serialized bytes in Base64. */
    public static void saveObject(Context context, String key, Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // A value that cannot be serialized surfaces here, and nothing is written.
            throw new IllegalArgumentException(e);
        }
        // NO_WRAP keeps the Base64 on one line; readObject decodes with the same flag.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }

    /** The object saveObject kept under the key, or null. */
    public static Object readObject(Context context, String key) {
        // A null default, rather than "", is what marks a key as never saved.
        String saved = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
        if (saved == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(saved, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Unreadable bytes or a class that cannot be found read as null, the same as a missing
            // key, so callers cannot tell these cases apart.
            return null;
        }
    }
}
