package enfc.metro.pis_map;

import android.widget.PopupWindow;

class MapHomePopupDismissListener implements PopupWindow.OnDismissListener {

    final MapHomeFragment mapHomeFragment;

    MapHomePopupDismissListener(MapHomeFragment mapHomeFragment) {
        this.mapHomeFragment = mapHomeFragment;
    }

    @Override
    public void onDismiss() {
        // Keeps isShowPopupWindow in step with the popup, whatever way the popup was closed.
        if (mapHomeFragment.isShowPopupWindow) {
            mapHomeFragment.isShowPopupWindow = false;
        }
    }
}
