/*
 * Ends the fade-in started by showViewAnimator by setting alpha to 1 when the fade ends or is
 * cancelled. Visibility was already set to VISIBLE before the fade began, so it is not touched
 * here.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.animation.Animator;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShowAnimatorListener implements Animator.AnimatorListener {

    final View view;
    final BaiduBottomLinesInfoView outer;

    // The native method bodies below are registered by the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{3215, 3216, 3217, 3218});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShowAnimatorListener(BaiduBottomLinesInfoView outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setAlpha(1);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled fade-in still leaves the stops fully opaque rather than partly transparent.
        view.setAlpha(1);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
