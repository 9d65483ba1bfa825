package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;

/**
 * Page transformer for the fragment's pager. transformPage is native and the static block binds it
 * when this class is initialised.
 */
class MapHomePageTransformer implements ViewPager.PageTransformer {

    final MapHomeFragment mapHomeFragment;

    static {
        fixHelper.fixfunc(new int[]{10169, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MapHomePageTransformer(MapHomeFragment mapHomeFragment) {
        this.mapHomeFragment = mapHomeFragment;
    }

    @Override
    public native void transformPage(View page, float position);
}
