/*
 * Finishes the drawer's downward slide, which topDrawerDown starts. It clears animationState and
 * records the drawer as down, so Gesture then accepts only an upward fling.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.animation.Animator;
import android.os.Build;

import com.ali.fixHelper;

class BaiduMapFirstAnimatorListener implements Animator.AnimatorListener {
    final BaiduMapFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6900, 6901, 6902, 6903});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaiduMapFirstAnimatorListener(BaiduMapFragment baiduMapFragment) {
        this.fragment = baiduMapFragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // the drawer is down, showing its header
        fragment.animationState = false;
        fragment.hasToBottom = true;
        fragment.hasToTop = false;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Releases the fling lock if the slide is cancelled, so a new fling is accepted.
        fragment.animationState = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
