package enfc.metro.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    /**
     * 0.75f is three quarters of full size.
     */
    private static final float MIN_SCALE = 0.75f;

    static {
        fixHelper.fixfunc(new int[]{956, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * ViewPager calls this for each page. position is 0 for the centred page, -1 one page left and
     * 1 one page right.
     */
    @Override
    public native void transformPage(View view, float position);

}
