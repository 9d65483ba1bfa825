/*
 * Finishes the drawer's upward slide, which topDrawerUp starts. It clears animationState and
 * records the drawer as open, so Gesture then accepts only a downward fling.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.animation.Animator;
import android.os.Build;

import com.ali.fixHelper;

class BaiduMapSecondAnimatorListener implements Animator.AnimatorListener {

    final BaiduMapFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6781, 6782, 6783, 6784});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaiduMapSecondAnimatorListener(BaiduMapFragment baiduMapFragment) {
        this.fragment = baiduMapFragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // the drawer is up
        fragment.animationState = false;
        fragment.hasToBottom = false;
        fragment.hasToTop = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Releases the fling lock if the slide is cancelled.
        fragment.animationState = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
