package enfc.metro.toolview.popw_top;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Touch listener bound to one Util instance. It reaches that instance's state only through Util's
 * static accessors.
 */
class Util$1 implements View.OnTouchListener {
    final Util owner;

    static {
        fixHelper.fixfunc(new int[]{2783, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Util$1(Util util) {
        this.owner = util;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
