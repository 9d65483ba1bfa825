/*
 * Listens for a route search covering the whole trip with no metro plan of its own, made when no
 * line was asked for or when a ride's stations proved ambiguous. A transit answer whose ends are
 * too near is asked again as a walk on the same search. Either kind of answer releases the search
 * and puts the model into its whole-trip state. It then calls tryCheckResultData, which, with
 * baiDuNeedAllLine set, hands baiduTransStart to the presenter.
 */
package enfc.metro.pis_map.baidumap;

import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;

class BaiduMapModel$2 implements OnGetRoutePlanResultListener {
    BaiduMapModel$2(BaiduMapModel model, RoutePlanSearch search, PlanNode startNode, PlanNode endNode) {
        this.baiduMapModel = model;
        this.mSearchOnly = search;
        this.stNode = startNode;
        this.enNode = endNode;
    }
    public void onGetTransitRouteResult(TransitRouteResult result1) {
        TransitRouteResult result = result1;
        if (result != null) {
            if (result.error == SearchResult.ERRORNO.ST_EN_TOO_NEAR) {
                // The search stays registered and alive because the walking retry reuses it.
                mSearchOnly.walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
                return;
            }
        }
        // The search is removed before it is destroyed, so clearData never destroys it twice.
        this.baiduMapModel.searchLists.remove(this.mSearchOnly);
        this.mSearchOnly.destroy();
        if (this.baiduMapModel.hasStopLastSearch) {
            return;
        }
        // Marking the whole trip as answered and clearing the leg flags sends tryCheckResultData
        // down its whole-trip branch; the result is stored even when it is null.
        this.baiduMapModel.baiDuHasGotAllLine = true;
        this.baiduMapModel.baiDuHasGotStartLine = false;
        this.baiduMapModel.baiDuHasGotEndLine = false;
        this.baiduMapModel.baiDuNeedEndLine = false;
        this.baiduMapModel.baiDuNeedStartLine = false;
        this.baiduMapModel.baiduTransStart = result;
        this.baiduMapModel.tryCheckResultData();
    }
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
    }
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
    }
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
    }
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
    }
    public void onGetWalkingRouteResult(WalkingRouteResult result1) {
        this.baiduMapModel.searchLists.remove(this.mSearchOnly);
        this.mSearchOnly.destroy();
        if (this.baiduMapModel.hasStopLastSearch) {
            return;
        }
        WalkingRouteResult result = result1;
        if (result != null && result.getRouteLines() != null && !result.getRouteLines().isEmpty() && result.getRouteLines().get(0) != null) {
            WalkingRouteLine line = result.getRouteLines().get(0);
            if (line != null) {
                RouteNode stNode = line.getStarting();
                RouteNode enNode = line.getTerminal();
                if (stNode != null && enNode != null && line.getAllStep() != null) {
                    // The walk's steps are also kept as transit steps, as the start-walk listener
                    // does.
                    this.baiduMapModel.startLineTransitSteps = BaiduUtil.copyWalkStepsToTransitStepsFromAll(result);
                }
            }
        }
        this.baiduMapModel.baiDuHasGotAllLine = true;
        this.baiduMapModel.baiDuHasGotStartLine = false;
        this.baiduMapModel.baiDuHasGotEndLine = false;
        this.baiduMapModel.baiDuNeedEndLine = false;
        this.baiduMapModel.baiDuNeedStartLine = false;
        // The walk is wrapped as a transit result because the whole-trip branch hands the
        // presenter only baiduTransStart.
        this.baiduMapModel.baiduTransStart = BaiduUtil.copyWalkResultToTransitResult(result);
        this.baiduMapModel.tryCheckResultData();
    }

    final BaiduMapModel baiduMapModel;
    final RoutePlanSearch mSearchOnly;
    final PlanNode stNode;
    final PlanNode enNode;
}
