/*
 * Receives the places found near the trip's start and picks the one taken as the start station. It
 * records how far that station is from the start and ends the search if the metro would not help.
 * Otherwise it stores the station and asks for the walk to it when one is needed, then tries to
 * ask the PIS planner. An empty or null list records and asks nothing.
 */
package enfc.metro.pis_map.baidumap;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.route.PlanNode;

import enfc.metro.pis_map.MapHomeBaiduUtil;
import enfc.metro.pis_map.PisUtil;

import java.util.List;

class BaiduMapModel$5 implements MapHomeBaiduUtil.PoiReceived {
    BaiduMapModel$5(BaiduMapModel model, LatLng latLng, String name) {
        this.baiduMapModel = model;
        this.startStationLatlng = latLng;
        this.startStationName = name;
    }
    public void receivedPoi(List<PoiInfo> result) {
        List<PoiInfo> results = result;
        PoiInfo poi = null;
        if (results != null && results.size() > 0) {
            for (PoiInfo result2 : result) {
                if (result2 != null) {
                    // The first place whose address contains 地铁, or is exactly T2航站楼 or T3航站楼,
                    // wins; entries that are null are skipped.
                    if (result2.address.contains("地铁")) {
                        poi = result2;
                        break;
                    }
                    if (result2.address.equals("T2航站楼") || result2.address.equals("T3航站楼")) {
                        poi = result2;
                        break;
                    }
                }
            }
            // When no place matches, the first place in the list is used.
            if (poi == null) {
                poi = results.get(0);
            }
            // For example, if the destination is 800 from the start and this station is 1200 from
            // it, isNoPisRoutPlan tells the presenter there is no metro route, and nothing more is
            // asked.
            this.baiduMapModel.getStartToSubwayDistance = PisUtil.getDistance(this.startStationLatlng.latitude, this.startStationLatlng.longitude, poi.location.latitude, poi.location.longitude);
            if (this.baiduMapModel.isNoPisRoutPlan()) {
                return;
            }
            this.baiduMapModel.pisStartStationName = poi.name;
            this.baiduMapModel.subwayStartLatlng = poi.location;
            // The walk's answer ($1) triggers the lookup of the destination's station.
            if (this.baiduMapModel.baiDuNeedStartLine) {
                PlanNode stNode = PlanNode.withLocation(this.startStationLatlng);
                PlanNode edNode = PlanNode.withLocation(poi.location);
                this.baiduMapModel.baiduRequestStart(stNode, this.startStationName, edNode, this.baiduMapModel.pisStartStationName);
            }
            // This goes through only once both station names are known, so only the later of the
            // two station lookups reaches the PIS planner.
            this.baiduMapModel.tryRequestRoutePlan();
        }
    }

    final BaiduMapModel baiduMapModel;
    final LatLng startStationLatlng;
    final String startStationName;
}
