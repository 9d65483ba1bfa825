/*
 * Wraps a RouteOverlay for conversions between GeoPoint and screen Point, drawing, and touch
 * handling against a MapView, all declared native. The only Java state is the overlay reference
 * taken by the constructor.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.sydedex.mapapi.core.GeoPoint;

class RouteOverlayRenderer {
    /**
     * Protected, so subclasses and classes in the same package can read or replace it directly.
     */
    protected RouteOverlay routeOverlay;

    static {
        fixHelper.fixfunc(new int[]{3975, 3976, 3977, 3978, 3979, 3980});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores the overlay reference without a null check.
     */
    public RouteOverlayRenderer(RouteOverlay routeOverlay) {
        this.routeOverlay = routeOverlay;
    }

    protected native Point a(MapView mapView, GeoPoint geoPoint);

    protected native GeoPoint a(MapView mapView, Point point);

    public native void a(Canvas canvas, MapView mapView, boolean b);

    public native void a(MapView mapView);

    public native void b(MapView mapView);

    public native boolean a(MotionEvent event, MapView mapView);
    
}
