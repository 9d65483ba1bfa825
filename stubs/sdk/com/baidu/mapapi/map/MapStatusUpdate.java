// Stand-in for the Baidu map SDK's change of map state (the map renderer can't be had): a new state,
// or bounds to show whole, centred, at the largest zoom (3 to 19) that fits them in the view.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    MapStatus apply(MapStatus current, int width, int height) {
        if (status != null) {
            return status;
        }
        double across = bounds.northeast.longitude - bounds.southwest.longitude;
        double down = bounds.northeast.latitude - bounds.southwest.latitude;
        float zoom = current.zoom;
        if ((across > 0 || down > 0) && width > 0 && height > 0) {
            double fit = Math.min(across > 0 ? width / across : Double.MAX_VALUE, down > 0 ? height / down : Double.MAX_VALUE);
            zoom = (float) Math.max(3, Math.min(19, Math.log(fit * 360 / 256) / Math.log(2)));
        }
        return new MapStatus(bounds.getCenter(), zoom);
    }
}
