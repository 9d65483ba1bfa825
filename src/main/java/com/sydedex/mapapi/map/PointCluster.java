/*
 * Holds a list of points together with integer min and max x and y; nothing here keeps the bounds
 * in step with the list.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.PointF;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

class PointCluster {
  int maxX;
  int maxY;
  int minX;
  int minY;
  List<PointF> points = new ArrayList();

  public PointCluster() {
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
}
