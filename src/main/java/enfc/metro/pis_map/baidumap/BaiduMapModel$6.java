/*
 * Receives the places found near the destination and picks the one taken as the end station. It
 * records that station's distance to the destination, stops the search if the metro would not
 * help, and otherwise stores the station. It then asks for the walk from the station when needed
 * and tries to ask the PIS planner. An empty or null list records and asks nothing.
 */
package enfc.metro.pis_map.baidumap;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.route.PlanNode;

import enfc.metro.pis_map.MapHomeBaiduUtil;
import enfc.metro.pis_map.PisUtil;

import java.util.List;

class BaiduMapModel$6 implements MapHomeBaiduUtil.PoiReceived {
    BaiduMapModel$6(BaiduMapModel model, LatLng latLng, String name) {
        this.baiduMapModel = model;
        this.endStationLatlng = latLng;
        this.endStationName = name;
    }
    public void receivedPoi(List<PoiInfo> result) {
        List<PoiInfo> results = result;
        PoiInfo poi = null;
        if (results != null && results.size() > 0) {
            for (PoiInfo result2 : result) {
                if (result2 != null) {
                    // Matching follows the start lookup: an address containing 地铁, or exactly
                    // T2航站楼 or T3航站楼, is preferred, and otherwise the first place is used.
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
            if (poi == null) {
                poi = results.get(0);
            }
            // The distance runs from the station to the destination. isNoPisRoutPlan needs both
            // station distances to be below the start-to-end distance.
            this.baiduMapModel.getSubwayToEndDistance = PisUtil.getDistance(poi.location.latitude, poi.location.longitude, this.endStationLatlng.latitude, this.endStationLatlng.longitude);
            if (this.baiduMapModel.isNoPisRoutPlan()) {
                return;
            }
            this.baiduMapModel.pisEndStationName = poi.name;
            this.baiduMapModel.subwayEndLatlng = poi.location;
            // The walk goes from the station to the destination, and its answer is handled by $3.
            if (this.baiduMapModel.baiDuNeedEndLine) {
                PlanNode stNode = PlanNode.withLocation(poi.location);
                PlanNode edNode = PlanNode.withLocation(this.endStationLatlng);
                this.baiduMapModel.baiduRequestEnd(stNode, this.baiduMapModel.pisEndStationName, edNode, this.endStationName);
            }
            // This proceeds only when both station names are set and no PIS call has been made
            // yet.
            this.baiduMapModel.tryRequestRoutePlan();
        }
    }

    final BaiduMapModel baiduMapModel;
    final LatLng endStationLatlng;
    final String endStationName;
}
