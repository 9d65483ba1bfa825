package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * The drawer's header: its touches go to the fragment's fling detector (Gesture).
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
    public boolean onTouch(View view, MotionEvent event) {
        mapHomeFragment.detector.onTouchEvent(event);
        return true;
    }
}
