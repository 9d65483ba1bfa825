/*
 * Pairs an OverlayItem with an Android View and MapView.LayoutParams; attaching to and detaching
 * from a MapView are native.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.sydedex.mapapi.core.GeoPoint;

class ViewOverlayItem extends OverlayItem {
  private MapView.LayoutParams layoutParams;
  private View view;

  static {
    fixHelper.fixfunc(new int[]{13175, 13176});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public ViewOverlayItem(RouteOverlay overlay, int position, GeoPoint point, View view, Drawable background, MapView.LayoutParams layoutParams)
  {
    super(overlay, position, point);
    this.view = view;
    // Sets the background during construction, so the view changes even if the item is never
    // attached.
    view.setBackgroundDrawable(background);
    this.layoutParams = layoutParams;
  }

  @Override
  public native void attach(MapView map);

  @Override
  public native void detach(MapView map);
}
