/*
 * Sends every message to the Android log under one fixed tag. A null message is logged as "null",
 * and ee logs the throwable's message together with its stack trace.
 */
package enfc.metro.net;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class Logger {
    private static final String TAG = "metro";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void print(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void ee(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
