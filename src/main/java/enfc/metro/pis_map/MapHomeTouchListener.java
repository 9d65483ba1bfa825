package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Touch listener bound to one fragment. Its onTouch is native and the static block binds it when
 * this class is initialised.
 */
class MapHomeTouchListener implements View.OnTouchListener {

    final MapHomeFragment mapHomeFragment;

    static {
        fixHelper.fixfunc(new int[]{8791, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MapHomeTouchListener(MapHomeFragment mapHomeFragment) {
        this.mapHomeFragment = mapHomeFragment;
    }

    @Override
    public native boolean onTouch(View view, MotionEvent event);
}
