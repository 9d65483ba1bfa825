/*
 * Blends two bitmaps into a new ARGB_4444 bitmap at a chosen mix. renderAt stores the alpha, sizes
 * the offscreen BitmapCanvas and hands it this object, so the canvas calls draw on it.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ali.fixHelper;

class BitmapPairDrawer implements CanvasDrawer {
  BitmapCanvas offscreen;
  private float alpha;
  private Drawable firstDrawable;
  /**
   * Width and height come from the first bitmap only; the second is scaled to those bounds.
   */
  private int height;
  private Drawable secondDrawable;
  private int width;

  static {
    fixHelper.fixfunc(new int[]{8305, 8306, 8307});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public BitmapPairDrawer(Bitmap firstBitmap, Bitmap secondBitmap) {
	this.alpha = 0.0F;
	this.offscreen = new BitmapCanvas(Bitmap.Config.ARGB_4444);
    this.width = firstBitmap.getWidth();
    this.height = firstBitmap.getHeight();
    this.firstDrawable = toDrawable(firstBitmap);
    this.secondDrawable = toDrawable(secondBitmap);
  }

  private Drawable toDrawable(Bitmap paramBitmap) {
    return new BitmapDrawable(null, paramBitmap);
  }

  @Override
  public void draw(Canvas paramCanvas) {
    // The second bitmap over the first, at the current alpha: 0 shows the first, 1 the second.
    firstDrawable.setBounds(0, 0, width, height);
    firstDrawable.draw(paramCanvas);
    secondDrawable.setBounds(0, 0, width, height);
    // Maps the 0–1 fraction to 0–255 by truncating: 0.5 gives 127.
    secondDrawable.setAlpha((int) (alpha * 255));
    secondDrawable.draw(paramCanvas);
  }

  /**
   * Each call returns a new bitmap because resize allocates one, so earlier results are left
   * unchanged.
   */
  public Bitmap renderAt(float paramFloat) {
    alpha = paramFloat;
    offscreen.resize(width, height);
    offscreen.setDrawer(this);
    return offscreen.getBitmap();
  }
}
