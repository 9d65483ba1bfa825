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
    public void transformPage(View view, float position) {
        if (position <= 0 && position >= -1) {
            // the page leaving to the left, or the centred one: as it is
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position > 0 && position <= 1) {
            // the page coming from the right: held in place behind, fading in and growing
            view.setAlpha(1 - position);
            view.setTranslationX(view.getWidth() * -position);
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else {
            // off screen
            view.setAlpha(0);
        }
    }

}
