package enfc.metro.pis_map.baidumap.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of overlays shown together on a map: subclasses say what they are, the manager adds them,
 * takes them off and fits the map to them.
 */
public abstract class OverlayManager {
    BaiduMap mBaiduMap;
    private final List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    public abstract List<OverlayOptions> getOverlayOptions();

    /** Shows the overlays, in place of those shown before. */
    public final void addToMap() {
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options != null) {
            for (OverlayOptions option : options) {
                mOverlayList.add(mBaiduMap.addOverlay(option));
            }
        }
    }

    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayList.clear();
    }

    /** Moves and zooms the map to show every point of the overlays. */
    public void zoomToSpan() {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        boolean any = false;
        List<OverlayOptions> options = getOverlayOptions();
        for (OverlayOptions option : options == null ? new ArrayList<OverlayOptions>() : options) {
            List<LatLng> points = new ArrayList<>();
            if (option instanceof PolylineOptions) {
                points.addAll(((PolylineOptions) option).getPoints());
            } else if (option instanceof MarkerOptions) {
                points.add(((MarkerOptions) option).getPosition());
            }
            for (LatLng point : points) {
                bounds.include(point);
                any = true;
            }
        }
        if (any) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
        }
    }
}
