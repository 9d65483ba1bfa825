/*
 * Runs against the picture viewer it was built with. It shows the viewer's image at full opacity,
 * then fades the background from transparent to opaque over 200 ms, and keeps that animator on the
 * viewer.
 */
package enfc.metro.pis_map.maphomestationinfo;

import android.animation.ObjectAnimator;

class MaHomeStationInfoPic$1 implements Runnable {

    final MaHomeStationInfoPic pic;

    MaHomeStationInfoPic$1(MaHomeStationInfoPic pic) {
        this.pic = pic;
    }

    public void run() {
        pic.mImageView.setAlpha(1.0f);
        pic.mBackgroundAnimator = ObjectAnimator.ofFloat(pic.mBackground, "alpha", new float[]{0.0f, 1.0f});
        pic.mBackgroundAnimator.setDuration(200);
        pic.mBackgroundAnimator.start();
    }
}
