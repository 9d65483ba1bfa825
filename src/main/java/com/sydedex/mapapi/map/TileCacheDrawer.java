/*
 * A CanvasDrawer that can be passed to BitmapCanvas.setDrawer and carries a TileCache and an
 * untyped list; the drawing itself is the native draw.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.Canvas;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

class TileCacheDrawer implements CanvasDrawer {
  final TileCache tileCache;
  final List list;

  static {
    fixHelper.fixfunc(new int[]{2878, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  TileCacheDrawer(TileCache tileCache, List list) {
    this.tileCache = tileCache;
    this.list = list;
  }

  @Override
  native public void draw(Canvas paramCanvas);
}
