package enfc.metro.pis_map;

import android.animation.Animator;

class MapHomeShowAnimatorListener implements Animator.AnimatorListener {

    final MapHomeFragment mapHomeFragment;

    MapHomeShowAnimatorListener(MapHomeFragment mapHomeFragment) {
        this.mapHomeFragment = mapHomeFragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When the animation ends, the drawer is marked at the top and animationState is cleared,
        // so Gesture.onFling accepts the next down swipe.
        mapHomeFragment.animationState = false;
        mapHomeFragment.hasToTop = true;
        mapHomeFragment.hasToBottom = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
