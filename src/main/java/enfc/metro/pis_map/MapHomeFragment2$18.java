package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.PopupWindow;

import com.ali.fixHelper;

/**
 * onDismiss runs however the popup closes, whether through dismiss() or, when enabled, an outside
 * touch.
 */
class MapHomeFragment2$18 implements PopupWindow.OnDismissListener {
    final  MapHomeFragment2 owner;

    static
    {
        fixHelper.fixfunc(new int[]{
                1363, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$18(MapHomeFragment2 fragment) {
        owner = fragment;
    }

    @Override
    public void onDismiss() {
        owner.isShowPopupWindow = false;
    }
}
