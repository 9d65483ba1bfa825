/*
 * Resolves TrafficSegment.TrafficSpeed values from their protobuf wire numbers through
 * Internal.EnumLiteMap, which protobuf calls while parsing; both lookups are native.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.protobuf.Internal;

final class TrafficSpeedMap
        implements Internal.EnumLiteMap {
  static {
    fixHelper.fixfunc(new int[]{13055, 13056});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override
  native public Internal.EnumLite findValueByNumber(int paramInt);

  native public TrafficProtos.TrafficTile.TrafficSegment.TrafficSpeed fromNumber(int paramInt);
}
