// Stand-in for the Baidu map SDK's map (the map renderer can't be had): it keeps the map's centre and
// zoom, the user's position and the overlays added, and turns a tap on its view into the point there.
// At zoom z the world's 360 degrees span 256 * 2^z pixels, across and down alike.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    private MapStatus status = new MapStatus(new LatLng(0, 0), 12);
    private OnMapClickListener clickListener;
    private MyLocationData locationData;
    private boolean myLocationEnabled;
    final List<Overlay> overlays = new ArrayList<>();

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** Ignored while the user's position is not shown. */
    public void setMyLocationData(MyLocationData data) {
        if (myLocationEnabled) {
            locationData = data;
        }
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.apply(status, view.getWidth(), view.getHeight());
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(this, options);
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
    }

    static double degreesPerPixel(float zoom) {
        return 360 / (256 * Math.pow(2, zoom));
    }

    void click(float x, float y) {
        if (clickListener == null) {
            return;
        }
        double degrees = degreesPerPixel(status.zoom);
        clickListener.onMapClick(new LatLng(status.target.latitude - (y - view.getHeight() / 2f) * degrees,
                status.target.longitude + (x - view.getWidth() / 2f) * degrees));
    }
}
