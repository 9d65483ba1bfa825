package enfc.metro.pis_map;

import android.animation.Animator;

class MapHomeHideAnimatorListener implements Animator.AnimatorListener {

    final MapHomeFragment mapHomeFragment;

    MapHomeHideAnimatorListener(MapHomeFragment mapHomeFragment) {
        this.mapHomeFragment = mapHomeFragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When the animation ends, the drawer is marked at the bottom and animationState is
        // cleared, so Gesture.onFling accepts the next up swipe.
        mapHomeFragment.animationState = false;
        mapHomeFragment.hasToBottom = true;
        mapHomeFragment.hasToTop = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
