/*
 * A TimedAnimation for a MapView with a fixed duration of 160 and interval of 40. It holds the
 * view, an AnimationListener and offset, velocity and selection state, and leaves stepping,
 * finishing and the animate and moveTo entry points to native code.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

class MapViewAnimator extends TimedAnimation {
  static float defaultScale;
  public int activeIndex = -1;

  private Animation.AnimationListener listener;

  private boolean dirty = false;
  public float offsetX;
  public float offsetY;
  public boolean selected = false;

  private float velocityX;
  private float velocityY;

  private boolean animating;

  private float velocityZ;

  public MapView mapView;

  static {
    fixHelper.fixfunc(new int[]{13431, 13432, 13433, 13434});
    // Runs at class load, so defaultScale is 1.0 before any instance exists.
    initDefaults();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  static void initDefaults() {
    defaultScale = 1.0F;
  }

  public MapViewAnimator(MapView paramMapView, Animation.AnimationListener paramAnimationListener) {
    super(160, 40);
    this.mapView = paramMapView;
    this.listener = paramAnimationListener;
  }

  @Override
  protected native void finish();

  @Override
  protected native void tick();

  public native void animate(float paramFloat1, int paramInt, boolean paramBoolean, float paramFloat2, float paramFloat3);

  public native void moveTo(int paramInt, boolean paramBoolean, float paramFloat2, float paramFloat3);
}
