/*
 * Listens for the route search made for one ride of a PIS plan, a search between two station
 * places. A good answer is passed to saveBaiduRequestForPis, which matches it to its ride and
 * builds the ride steps once every ride has answered. An ambiguous-address answer abandons the
 * metro search and restarts it as a whole-trip search between the original coordinates.
 */
package enfc.metro.pis_map.baidumap;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

class BaiduMapModel$4 implements OnGetRoutePlanResultListener {
    BaiduMapModel$4(BaiduMapModel model, RoutePlanSearch search) {
        this.baiduMapModel = model;
        this.mSearchForPis = search;
    }
    public void onGetTransitRouteResult(TransitRouteResult result) {
        // The search is released before the stop check, so it is closed even after a stop; being
        // removed first, it is not destroyed again by clearData below.
        this.baiduMapModel.searchLists.remove(this.mSearchForPis);
        this.mSearchForPis.destroy();
        {
            if (this.baiduMapModel.hasStopLastSearch) {
                return;
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                this.baiduMapModel.saveBaiduRequestForPis(result);
            }
            // Any error other than an ambiguous address returns here, and an errored ride is never
            // counted toward baiduRequestCount.
            if (result.error != SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                return;
            }
            // clearData destroys the other open searches, cancels the PIS call and resets
            // hasStopLastSearch, so the new whole-trip answer is not dropped. baiDuNeedAllLine
            // then routes it to the presenter.
            this.baiduMapModel.clearData();
            this.baiduMapModel.baiDuNeedAllLine = true;
            PlanNode stNode = PlanNode.withLocation(this.baiduMapModel.startLatlng);
            PlanNode edNode = PlanNode.withLocation(this.baiduMapModel.endLatlng);
            this.baiduMapModel.baiduRequestOnly(stNode, this.baiduMapModel.start, edNode, this.baiduMapModel.end);
        }

    }
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
    }
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
    }
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
    }
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
    }
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
    }
    final BaiduMapModel baiduMapModel;
    final RoutePlanSearch mSearchForPis;
}
