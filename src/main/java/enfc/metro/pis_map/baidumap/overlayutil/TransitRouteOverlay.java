/*
 * Turns a transit route from the map SDK into overlay options for OverlayManager. setData only
 * stores the route. Each call to getOverlayOptions rebuilds the list from it, so addToMap and
 * zoomToSpan show whatever route was set last. Subclasses add end markers by overriding the two
 * marker getters.
 */
package enfc.metro.pis_map.baidumap.overlayutil;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.search.route.TransitRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * A transit route as lines, one per step (walks grey, rides blue), with a marker at each end where
 * a subclass gives the end's picture.
 */
public class TransitRouteOverlay extends OverlayManager {
    private TransitRouteLine mRouteLine;

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(TransitRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        // With no route or no steps the list is empty, so addToMap draws nothing and zoomToSpan
        // leaves the map where it is.
        if (mRouteLine == null || mRouteLine.getAllStep() == null) {
            return options;
        }
        for (TransitRouteLine.TransitStep step : mRouteLine.getAllStep()) {
            // A line needs at least two points, so a step with fewer waypoints draws no line.
            if (step.getWayPoints() != null && step.getWayPoints().size() > 1) {
                boolean walk = step.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING;
                options.add(new PolylineOptions().points(step.getWayPoints()).width(10)
                        .color(walk ? Color.GRAY : Color.BLUE));
            }
        }
        // A marker is added only when the subclass supplies a picture and the route has that end
        // node.
        if (getStartMarker() != null && mRouteLine.getStarting() != null) {
            options.add(new MarkerOptions().position(mRouteLine.getStarting().getLocation()).icon(getStartMarker()));
        }
        if (getTerminalMarker() != null && mRouteLine.getTerminal() != null) {
            options.add(new MarkerOptions().position(mRouteLine.getTerminal().getLocation()).icon(getTerminalMarker()));
        }
        return options;
    }

    /** The start's picture; null: no start marker. */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /** The end's picture; null: no end marker. */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
