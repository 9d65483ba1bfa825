package enfc.metro.pis_map;

import android.view.MotionEvent;
import android.view.View;

class MapHomeNoopTouchListener implements View.OnTouchListener {

    final MapHomeFragment mapHomeFragment;

    MapHomeNoopTouchListener(MapHomeFragment mapHomeFragment) {
        this.mapHomeFragment = mapHomeFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Consumes every touch, so no touch reaches the views underneath.
        return true;
    }
}
