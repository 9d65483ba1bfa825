/*
 * Sets up a timed move between two GeoPoints. The constructor records the start coordinates and
 * the distances, and the frame work runs in the native tick and finish overrides of
 * TimedAnimation.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.sydedex.mapapi.core.GeoPoint;

class GeoAnimation extends TimedAnimation {
  private MoveAnimator animator;
  private GeoPoint endPoint;
  private int deltaX;
  private int deltaY;
  private int frame;
  private int offsetX;
  private int offsetY;
  private int startX;
  private int startY;
  private GeoPoint startPoint;
  private int steps;

  static {
    fixHelper.fixfunc(new int[]{12894, 12895, 12896, 12897});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public GeoAnimation(int duration, int interval, GeoPoint start, GeoPoint end, int step, MoveAnimator animator) {
    super(duration, interval);
    startPoint = start;
    endPoint = end;
    // The casts truncate toward zero, so 100.7 becomes 100.
    startX = (int)startPoint.getX();
    startY = (int)startPoint.getY();
    this.animator = animator;
    // The distances are absolute and carry no direction: a start x of 100.7 and an end x of 40
    // give deltaX 60.
    deltaX = ((int)Math.abs(end.getX() - startPoint.getX()));
    deltaY = ((int)Math.abs(end.getY() - startPoint.getY()));
    // Always 7 here, whatever step is passed; step goes to setStep instead.
    steps = 7;
    setStep(step);
  }

  private native int interpolate(int start, int end, int step);

  private native void setStep(int paramInt);

  @Override
  protected native void finish();

  @Override
  protected native void tick();
}
