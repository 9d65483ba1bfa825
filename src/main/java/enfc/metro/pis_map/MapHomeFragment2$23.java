package enfc.metro.pis_map;

import android.animation.Animator;

class MapHomeFragment2$23 implements Animator.AnimatorListener {
    final  MapHomeFragment2 outer;

    MapHomeFragment2$23(MapHomeFragment2 fragment) {
        outer = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Marks the drawer as resting at the bottom. Animator also calls onAnimationEnd after a
        // cancel, so this runs on cancel too.
        outer.animationState = false;
        outer.hasToBottom = true;
        outer.hasToTop = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
