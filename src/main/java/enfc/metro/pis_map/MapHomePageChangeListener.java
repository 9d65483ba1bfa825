package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * The station panel's pager: the icon of the line shown follows the page.
 */
@NBSInstrumented
class MapHomePageChangeListener implements ViewPager.OnPageChangeListener {

    final MapHomeFragment mapHomeFragment;

    static {
        fixHelper.fixfunc(new int[]{10157, 10158, 10159});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MapHomePageChangeListener(MapHomeFragment mapHomeFragment) {
        this.mapHomeFragment = mapHomeFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            mapHomeFragment.clickStationIcon1Visible();
        } else if (position == 1) {
            mapHomeFragment.clickStationIcon2Visible();
        } else {
            mapHomeFragment.clickStationIcon3Visible();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
