package enfc.metro.toolview.popw_top;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable bound to one Util instance, which it reaches only through owner.
 */
class Util$2 implements Runnable {
    final Util owner;

    static {
        fixHelper.fixfunc(new int[]{2751, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Util$2(Util util) {
        this.owner = util;
    }

    @Override
    public native void run();
}
