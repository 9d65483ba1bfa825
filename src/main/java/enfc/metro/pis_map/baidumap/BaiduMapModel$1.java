/*
 * Listens for the route search from the trip's start to the metro station nearest it, and fills
 * the model's start-leg fields from the answer. A transit answer whose ends are too near is asked
 * again as a walk on the same search object, so the walking answer comes back to this same
 * listener. Either kind of answer releases the search and marks the start leg as answered. Only
 * then does it start the lookup of the destination's station, so when a start walk is needed the
 * two station lookups run one after the other.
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
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;

class BaiduMapModel$1 implements OnGetRoutePlanResultListener {
    BaiduMapModel$1(BaiduMapModel model, RoutePlanSearch search, PlanNode startNode, PlanNode endNode) {
        this.baiduMapModel = model;
        this.mSearchStart = search;
        this.stNode = startNode;
        this.enNode = endNode;
    }
    public void onGetTransitRouteResult(TransitRouteResult result1) {
        TransitRouteResult result = result1;
        if (result != null) {
            if (result.error == SearchResult.ERRORNO.ST_EN_TOO_NEAR) {
                // The search is not destroyed or removed from searchLists here because the walking
                // retry reuses it; stNode and enNode are kept so this retry can be built.
                mSearchStart.walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
                return;
            }
        }
        // Removing the search before destroying it keeps clearData from destroying it a second
        // time. This runs even after a stop, so no finished search stays open.
        this.baiduMapModel.searchLists.remove(this.mSearchStart);
        this.mSearchStart.destroy();
        if (this.baiduMapModel.hasStopLastSearch) {
            return;
        }
        label_start:
        {
            // The flag is set even for a null or empty answer, so tryCheckResultData is not held
            // up; in that case the start leg adds no steps.
            this.baiduMapModel.baiDuHasGotStartLine = true;
            if (result == null) {
                break label_start;
            }
            if (result.getRouteLines() != null) {
                {
                    if (result.getRouteLines().isEmpty() || result.getRouteLines().get(0) == null) {
                        break label_start;
                    }
                    TransitRouteLine line = result.getRouteLines().get(0);
                    RouteNode stNode = line.getStarting();
                    RouteNode enNode = line.getTerminal();
                    // The result is kept as baiduTransStart only when its first route line has
                    // both a starting and a terminal node; addSteps uses that line's steps only
                    // when no walk was found.
                    if (stNode != null) {
                        {
                            if (enNode != null) {
                                this.baiduMapModel.baiduTransStart = result;
                                break label_start;
                            }
                            break label_start;
                        }
                    }
                    break label_start;
                }
            }
        }
        // The destination's station is looked up only now, after the start leg has answered.
        this.baiduMapModel.dealEnd(this.baiduMapModel.endLatlng, this.baiduMapModel.end);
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
        this.baiduMapModel.searchLists.remove(this.mSearchStart);
        this.mSearchStart.destroy();
        if (this.baiduMapModel.hasStopLastSearch) {
            return;
        }
        this.baiduMapModel.baiDuHasGotStartLine = true;
        WalkingRouteResult result = result1;
        if (result != null && result.getRouteLines() != null && result != null
                && result.getRouteLines() != null && result.getRouteLines().size() > 0) {
            WalkingRouteLine line = result.getRouteLines().get(0);
            RouteNode startNode = line.getStarting();
            RouteNode endNode = line.getTerminal();
            if (startNode != null && endNode != null && line.getAllStep() != null) {
                // The walking steps are converted to transit steps so addSteps can put them before
                // the rides. When present, they are used instead of baiduTransStart.
                this.baiduMapModel.startLineTransitSteps = BaiduUtil.copyWalkStepsToTransitStepsFromAll(result);
            }
        }
        this.baiduMapModel.dealEnd(this.baiduMapModel.endLatlng, this.baiduMapModel.end);
        this.baiduMapModel.tryCheckResultData();
    }

    /**
     * These are set once by the constructor. The nodes are kept only for the walking retry.
     */
    final BaiduMapModel baiduMapModel;
    final RoutePlanSearch mSearchStart;
    final PlanNode stNode;
    final PlanNode enNode;
}
