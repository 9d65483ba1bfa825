/*
 * Wraps a TimedAnimation in a Runnable so it can be handed to a thread or handler; run is native.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class OverlayRunner implements Runnable {
  final TimedAnimation target;

  static {
    fixHelper.fixfunc(new int[]{8688, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OverlayRunner(TimedAnimation target) {
    this.target = target;
  }

  @Override
  native public void run();
}
