package enfc.metro.pis_map;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import enfc.metro.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The metro stations near a place, as the map SDK's points of interest, nearest first: near the
 * user (where the device is found) or near a given point.
 */
public class MapHomeBaiduUtil {
    /** how far around the place stations are looked for, in metres */
    private static final int RADIUS = 3000;

    public interface PoiReceived {
        void receivedPoi(List<PoiInfo> infoList);
    }

    /** The stations near the user, once the device is found. */
    public void baiduPoiStationsNearby(final PoiReceived received) {
        final LocationClient client = new LocationClient(MyApplication.mContext);
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                client.stop();
                baiduPoiStationsNearby(new LatLng(location.getLatitude(), location.getLongitude()), received);
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {
            }
        });
        client.start();
    }

    /** The stations near the point; an empty list when none is within reach. */
    public void baiduPoiStationsNearby(LatLng point, final PoiReceived received) {
        final PoiSearch search = PoiSearch.newInstance();
        search.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                search.destroy();
                received.receivedPoi(result.error == SearchResult.ERRORNO.NO_ERROR ? result.getAllPoi() : new ArrayList<PoiInfo>());
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {
            }
        });
        search.searchNearby(new PoiNearbySearchOption().location(point).keyword("地铁站").radius(RADIUS));
    }
}
