/*
 * Runnable that keeps a reference to a MapView; its run method is native, implemented through JNI
 * rather than in Java.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class MapViewTask implements Runnable {
   final MapView mapView;

   static {
      fixHelper.fixfunc(new int[]{8401, 1});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   MapViewTask(MapView view) {
      this.mapView = view;
   }

   @Override
   public native void run();
}
