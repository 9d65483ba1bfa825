package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class MapHomeFragment2$13 implements ViewPager.OnPageChangeListener {
    final  MapHomeFragment2 owner;

    static
    {
        fixHelper.fixfunc(new int[]{
                1693, 1694, 1695
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$13(MapHomeFragment2 fragment) {
        owner = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * positionOffset runs from 0 up to, but not including, 1 as the page at position scrolls away.
     * positionOffsetPixels gives the same offset in pixels.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // the icon of the line shown
        if (position == 0) {
            MapHomeFragment2.clickStationIcon1Visible(owner);
        } else if (position == 1) {
            MapHomeFragment2.clickStationIcon2Visible(owner);
        } else {
            MapHomeFragment2.clickStationIcon3Visible(owner);
        }
    }
}
