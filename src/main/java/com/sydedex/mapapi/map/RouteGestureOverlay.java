/*
 * Combines a marker overlay with MapView touch listening for one route, tied to a RouteOverlay and
 * an index. The gesture callbacks (onDown, onFling, onScroll, onLongPress, onShowPress,
 * onSingleTapUp) are all native. The Java side only routes the constructor arguments and stores
 * the route references.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;
import com.sydedex.mapapi.core.GeoPoint;

public class RouteGestureOverlay extends BaseMarkerOverlay implements MapView.MapTouchListener {
    private RouteOverlay routeOverlay;
    private int overlayIndex;

    static {
        fixHelper.fixfunc(new int[]{4050, 4051, 4052, 4053, 4054, 4055, 4056, 4057, 4058, 4059, 4060});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The short form passes null for both the background and the layout params to the full
     * constructor.
     */
    public RouteGestureOverlay(MapView mapView, View markerView, GeoPoint location,
            RouteOverlay routeOverlay,int overlayIndex) {
        this(mapView, markerView, location, null, null, routeOverlay,overlayIndex);

    }

    public RouteGestureOverlay(MapView mapView, View markerView, GeoPoint location, Drawable background,
            MapView.LayoutParams mvlp, RouteOverlay routeOverlay,int overlayIndex) {
        // The base class receives only the map, marker view, location, background and layout
        // params; the route overlay and index are stored here afterwards and never passed up.
        super(mapView, markerView, location, background, mvlp);
        
        this.routeOverlay = routeOverlay;
        this.overlayIndex = overlayIndex;
    }
    @Override
    public native void a(int count);

    @Override
    public native boolean onDown(MotionEvent e);

    @Override
    public native boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    @Override
    public native void onLongPress(MotionEvent e);

    @Override
    public native boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    @Override
    public native void onShowPress(MotionEvent e);

    @Override
    public native boolean onSingleTapUp(MotionEvent e);

    @Override
    public native void a();

    @Override
    public native void b();

    @Override
    public native void c();

    public native void a(boolean visible);
}
