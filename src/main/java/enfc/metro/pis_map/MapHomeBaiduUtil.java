package enfc.metro.pis_map;

import com.baidu.mapapi.search.core.PoiInfo;
import com.sydedex.mapapi.core.GeoPoint;

import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.business.RailController;
import enfc.metro.railmap.data.DistanceStation;

import java.util.ArrayList;
import java.util.List;

/**
 * The metro stations near the user, as the map SDK's points of interest: here taken from the app's
 * own map, around the position the map keeps.
 */
public class MapHomeBaiduUtil {
    private static final int NEARBY = 5;

    public interface PoiReceived {
        void receivedPoi(List<PoiInfo> infoList);
    }

    /** The nearest stations first; none while no position is known. */
    public void baiduPoiStationsNearby(PoiReceived received) {
        List<PoiInfo> pois = new ArrayList<>();
        GeoPoint point = RailController.getInstance().getRecentGeoPoint();
        if (point != null) {
            for (DistanceStation station : MetroController.getInstance().getMetroEntity().getRecentStations(point, NEARBY)) {
                PoiInfo poi = new PoiInfo();
                poi.name = station.getStation().getName();
                pois.add(poi);
            }
        }
        received.receivedPoi(pois);
    }
}
