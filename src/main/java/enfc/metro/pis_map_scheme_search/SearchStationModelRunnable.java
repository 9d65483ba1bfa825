/*
 * Declares a Runnable that keeps the Thread given to its constructor, registers with fixHelper
 * when the class loads, and supplies its run body natively.
 */
package enfc.metro.pis_map_scheme_search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class SearchStationModelRunnable implements Runnable {
    final Thread thread;

    SearchStationModelRunnable(Thread thread) {
        this.thread = thread;
    }

    static {
        fixHelper.fixfunc(new int[]{5787, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * No Java body runs here; the work is done in native code.
     */
    public native void run();
}
