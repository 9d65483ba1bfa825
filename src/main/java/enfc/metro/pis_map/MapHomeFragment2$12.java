package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;

/**
 * transformPage gets position 0 for the centred page, and -1 or 1 for pages one full width to the
 * left or right.
 */
class MapHomeFragment2$12 implements ViewPager.PageTransformer {
    final  MapHomeFragment2 owner;

    static
    {
        fixHelper.fixfunc(new int[]{
                1702, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$12(MapHomeFragment2 fragment) {
        owner = fragment;
    }

    @Override
    public void transformPage(View page, float position) {
        // a page fades as it moves off
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
