/*
 * Turns any Drawable into a BitmapDrawable by painting it once into an ARGB_4444 bitmap:
 * convertDrawable stores the drawable and has its BitmapCanvas call draw. alignBounds is a
 * separate helper that offsets one drawable from another's bounds.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ali.fixHelper;

class MarkerDrawer implements CanvasDrawer {
  private BitmapCanvas canvas;

  private Drawable drawable;

  static {
    fixHelper.fixfunc(new int[]{3430, 3431});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MarkerDrawer() {
    canvas = new BitmapCanvas(Bitmap.Config.ARGB_4444);
    drawable = null;
  }

  // Places the first drawable below and to the right of the second one's bounds.
  public static void alignBounds(Drawable paramDrawable1, Drawable paramDrawable2) {
    Rect localRect1 = paramDrawable2.getBounds();
    // Shifts by half the height and 45% of the width and keeps the size: bounds (0,0,40,60) give
    // (18,30,58,90).
    int i = (int)(0.5F * localRect1.height());
    int j = (int)(localRect1.width() * 0.9F * 0.5);
    Rect localRect2 = new Rect(j + localRect1.left, i + localRect1.top, j + localRect1.right, i + localRect1.bottom);
    paramDrawable1.setBounds(localRect2);
  }

  public Drawable convertDrawable(Drawable paramDrawable) {
    // Renders the drawable once, at its own size, into a bitmap.
    drawable = paramDrawable;
    // getIntrinsicWidth and getIntrinsicHeight return -1 for a drawable with no set size, and
    // Bitmap.createBitmap rejects sizes below 1, so both are raised to at least 1.
    canvas.resize(Math.max(1, paramDrawable.getIntrinsicWidth()), Math.max(1, paramDrawable.getIntrinsicHeight()));
    canvas.setDrawer(this);
    // Each returned drawable owns its own bitmap, because resize allocates a new one.
    return new BitmapDrawable(null, canvas.getBitmap());
  }

  @Override
  public void draw(Canvas paramCanvas) {
    // Needs convertDrawable to have set drawable first; the drawable is stretched over the whole
    // canvas.
    drawable.setBounds(0, 0, paramCanvas.getWidth(), paramCanvas.getHeight());
    drawable.draw(paramCanvas);
  }
}
