package enfc.metro.pis_map;

import android.animation.Animator;

class MapHomeFragment2$22 implements Animator.AnimatorListener {
    final  MapHomeFragment2 outer;

    MapHomeFragment2$22(MapHomeFragment2 fragment) {
        outer = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Marks the drawer as resting at the top. Animator also calls onAnimationEnd after a
        // cancel, so this runs on cancel too.
        outer.animationState = false;
        outer.hasToTop = true;
        outer.hasToBottom = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
