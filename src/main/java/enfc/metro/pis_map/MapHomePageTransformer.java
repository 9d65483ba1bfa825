package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;

/**
 * The station panel's pager: a page fades as it moves out of the middle.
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
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
