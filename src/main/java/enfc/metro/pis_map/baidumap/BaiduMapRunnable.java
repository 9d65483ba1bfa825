package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable tied to one BaiduMapFragment. The native run reaches the fragment through this field.
 */
class BaiduMapRunnable implements Runnable {
    final BaiduMapFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6750, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaiduMapRunnable(BaiduMapFragment baiduMapFragment) {
        this.fragment = baiduMapFragment;
    }

    @Override
    public void run() {
        // the first route is shown as soon as the routes are listed
        fragment.setTransitInfo(0, fragment.mRouteLines);
    }
}
