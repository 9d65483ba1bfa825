/*
 * Sends every touch on the drawer header to the fragment's GestureDetector, whose Gesture listener
 * turns flings into slides.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class BaiduMapTouchListener implements View.OnTouchListener {
    final BaiduMapFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3159, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaiduMapTouchListener(BaiduMapFragment baiduMapFragment) {
        this.fragment = baiduMapFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // the drawer's header takes the fling
        fragment.detector.onTouchEvent(event);
        // Returning true claims the down event, so the detector also gets the moves and the up it
        // needs to see a fling.
        return true;
    }
}
