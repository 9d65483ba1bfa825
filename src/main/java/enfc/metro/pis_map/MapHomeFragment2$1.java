package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Tied to one fragment. Returning true from onTouch consumes the event, so the view's own click
 * handling does not run.
 */
class MapHomeFragment2$1 implements View.OnTouchListener {
    final  MapHomeFragment2 owner;

    static
    {
        fixHelper.fixfunc(new int[]{
                5486, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$1(MapHomeFragment2 fragment) {
        owner = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // the drawer's header: its flings move the drawer (Gesture)
        owner.detector.onTouchEvent(event);
        return true;
    }
}
