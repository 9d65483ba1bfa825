/*
 * Finishes the fade-out started by hideAnimator. Once the fade ends or is cancelled, the
 * passed-stops view is set to GONE and its alpha is restored to 1; the start and repeat callbacks
 * do nothing.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.animation.Animator;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HideAnimatorListener implements Animator.AnimatorListener {

    final View view;
    final BaiduBottomLinesInfoView outer;

    // The native method bodies below are registered by the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{3242, 3243, 3244, 3245});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HideAnimatorListener(BaiduBottomLinesInfoView outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE takes the stops out of the layout, and alpha returns to 1 so the view keeps no
        // leftover transparency when it is shown again.
        view.setVisibility(View.GONE);
        view.setAlpha(1);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled fade ends the same way, so the stops never stay half-faded yet visible.
        view.setVisibility(View.GONE);
        view.setAlpha(1);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
