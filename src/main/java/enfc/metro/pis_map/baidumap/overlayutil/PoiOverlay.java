package enfc.metro.pis_map.baidumap.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The places of a place search as markers; a subclass answers a tap on the i-th one.
 */
public class PoiOverlay extends OverlayManager {
    private PoiResult mPoiResult;

    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(PoiResult poiResult) {
        mPoiResult = poiResult;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> markers = new ArrayList<>();
        if (mPoiResult != null && mPoiResult.getAllPoi() != null) {
            for (PoiInfo poi : mPoiResult.getAllPoi()) {
                markers.add(new MarkerOptions().position(poi.location));
            }
        }
        return markers;
    }

    /** A tap on the i-th place; false: not handled. */
    public boolean onPoiClick(int i) {
        return false;
    }
}
