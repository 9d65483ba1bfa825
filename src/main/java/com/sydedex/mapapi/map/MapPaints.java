/*
 * Shared drawing resources for map tiles: a background color, a lazily built dashed Paint, and a
 * 256×256 placeholder tile drawn once through BitmapCanvas with those two. TileIndex is the key
 * that names one tile by x, y and zoom.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Build;

import com.ali.fixHelper;

class MapPaints {
  private static int backgroundColor = Color.rgb(222, 215, 214);
  private static Bitmap cachedBitmap = null;
  private static Paint dashPaint = null;

  MapPaints() {
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public static int getBackgroundColor() {
    return backgroundColor;
  }

  /**
   * Built on the first call and shared afterwards, so a caller that changes the returned Paint
   * changes it for every later user.
   */
  public static Paint getDashPaint() {
    if (dashPaint == null) {
      dashPaint = new Paint();
      dashPaint.setColor(-7829368);
      dashPaint.setAlpha(90);
      // Dashes of 2 units on and 2.5 off, starting 1 unit into the pattern; alpha 90 of 255 keeps
      // the lines faint.
      DashPathEffect localDashPathEffect = new DashPathEffect(new float[]{2.0F, 2.5F}, 1.0F);
      dashPaint.setPathEffect(localDashPathEffect);
    }
    return dashPaint;
  }

  /**
   * Rendered only once; every later call returns the same bitmap, so recycling it or drawing on it
   * affects everyone who holds it.
   */
  public static Bitmap createCachedBitmap() {
    if (cachedBitmap == null) {
      CanvasDrawer drawer = new CanvasDrawer() {
        static {
          fixHelper.fixfunc(new int[]{1870, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
          }
        }

        @Override
        public void draw(Canvas paramCanvas) {
          // An empty tile: the background, dashed along its top and left edges so tiles side by side
          // show a grid.
          paramCanvas.drawColor(getBackgroundColor());
          Paint paint = getDashPaint();
          paramCanvas.drawLine(0, 0, paramCanvas.getWidth(), 0, paint);
          paramCanvas.drawLine(0, 0, 0, paramCanvas.getHeight(), paint);
        }
      };
      BitmapCanvas localBitmapCanvas = new BitmapCanvas(Bitmap.Config.ARGB_4444);
      localBitmapCanvas.resize(256, 256);
      localBitmapCanvas.setDrawer(drawer);
      cachedBitmap = localBitmapCanvas.getBitmap();
    }
    return cachedBitmap;
  }

  static class TileIndex {
    public final int tileX;
    public final int tileY;
    public final int zoom;
    public int state = 0;
    public int order = -1;
    public PointF anchor;

    static {
      fixHelper.fixfunc(new int[]{3545, 3546, 3547, 3548, 3549});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists0.class.toString();
      }
    }

    public TileIndex(int tileX, int tileY, int zoom) {
      this.tileX = tileX;
      this.tileY = tileY;
      this.zoom = zoom;
    }

    /**
     * anchor is copied by reference, so both indexes share one PointF; order is not copied and
     * stays -1.
     */
    public TileIndex(TileIndex other) {
      this.tileX = other.tileX;
      this.tileY = other.tileY;
      this.zoom = other.zoom;
      this.anchor = other.anchor;
      this.state = other.state;
    }

    public TileIndex copy() {
      return new TileIndex(this);
    }

    /**
     * Builds through copy instead of Object.clone, so it never throws and the clone follows the
     * copy rules.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      return copy();
    }

    /**
     * Only x, y and zoom count; state, order and anchor are ignored, so a copy always equals its
     * source.
     */
    @Override
    public boolean equals(Object paramObject) {
      if (!(paramObject instanceof TileIndex)) {
        return false;
      }
      TileIndex other = (TileIndex) paramObject;
      return tileX == other.tileX && tileY == other.tileY && zoom == other.zoom;
    }

    @Override
    public int hashCode() {
      // Uses the same three fields as equals: x 3, y 5, zoom 10 give (3·31+5)·31+10 = 3048.
      return (tileX * 31 + tileY) * 31 + zoom;
    }

    @Override
    public String toString() {
      // Zoom comes first, so that tile prints as 10/3/5.
      return zoom + "/" + tileX + "/" + tileY;
    }
  }
}
