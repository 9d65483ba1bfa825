package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Bound to one fragment. Returning true from onTouch consumes the event, so later handlers for it
 * do not run.
 */
class MapHomeFragment2$17 implements View.OnTouchListener {
    final  MapHomeFragment2 owner;

    static
    {
        fixHelper.fixfunc(new int[]{
                1495, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$17(MapHomeFragment2 fragment) {
        owner = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // the station panel takes its touches: none reaches the map under it
        return true;
    }
}
