// Stand-in for the quanotor OkHttp wrapper's platform (that library can't be had): runs the result
// dispatchers on Android's main thread.
package com.quanotor.author.http.util;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Platform get() {
        return new Platform();
    }

    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
