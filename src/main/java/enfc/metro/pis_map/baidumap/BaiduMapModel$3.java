/*
 * Listens for the route search from the metro station nearest the destination to the destination
 * itself, and fills the model's end-leg fields from the answer. A transit answer whose ends are
 * too near is asked again as a walk on the same search object, so the walking answer returns here.
 * Either kind of answer releases the search, marks the end leg as answered and calls
 * tryCheckResultData. That call produces the trip once the start leg, the PIS plan and every ride
 * have also answered.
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

class BaiduMapModel$3 implements OnGetRoutePlanResultListener {
    BaiduMapModel$3(BaiduMapModel model, RoutePlanSearch search, PlanNode startNode, PlanNode endNode) {
        this.baiduMapModel = model;
        this.mSearchEnd = search;
        this.stNode = startNode;
        this.enNode = endNode;
    }
    public void onGetTransitRouteResult(TransitRouteResult result1) {
        TransitRouteResult result = result1;
        if (result != null) {
            if (result.error == SearchResult.ERRORNO.ST_EN_TOO_NEAR) {
                // The search is kept registered and alive because this walking retry reuses it.
                mSearchEnd.walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
                return;
            }
        }
        // The search is removed before it is destroyed, so clearData cannot destroy it again. This
        // also runs after a stop.
        this.baiduMapModel.searchLists.remove(this.mSearchEnd);
        this.mSearchEnd.destroy();
        if (this.baiduMapModel.hasStopLastSearch) {
            return;
        }
        label_start:
        {
            // The flag is set even for a null or empty answer, so the end leg never blocks
            // tryCheckResultData; it then adds no steps.
            this.baiduMapModel.baiDuHasGotEndLine = true;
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
                    // The result is kept as baiduTransEnd only when its first route line has a
                    // starting and a terminal node. addSteps appends that line's steps after the
                    // rides when no walk was found.
                    if (stNode != null) {
                        {
                            if (enNode != null) {
                                this.baiduMapModel.baiduTransEnd = result;
                                break label_start;
                            }
                            break label_start;
                        }
                    }
                    break label_start;
                }
            }
        }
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
        this.baiduMapModel.searchLists.remove(this.mSearchEnd);
        this.mSearchEnd.destroy();
        if (this.baiduMapModel.hasStopLastSearch) {
            return;
        }
        // The flag is set before the answer is checked, so a walk without usable steps still
        // counts as answered.
        this.baiduMapModel.baiDuHasGotEndLine = true;
        WalkingRouteResult result = result1;
        if (result != null && result.getRouteLines() != null && !result.getRouteLines().isEmpty() && result.getRouteLines().get(0) != null) {
            WalkingRouteLine line = result.getRouteLines().get(0);
            if (line != null) {
                RouteNode stNode = line.getStarting();
                RouteNode enNode = line.getTerminal();
                if (stNode != null && enNode != null && line.getAllStep() != null) {
                    // These steps are appended after the rides, and when present they are used
                    // instead of baiduTransEnd.
                    this.baiduMapModel.endLineTransitSteps = BaiduUtil.copyWalkStepsToTransitStepsFromAll(result);
                }
            }
        }
        this.baiduMapModel.tryCheckResultData();
    }

    /**
     * These are set once by the constructor. The nodes serve only the walking retry.
     */
    final BaiduMapModel baiduMapModel;
    final RoutePlanSearch mSearchEnd;
    final PlanNode stNode;
    final PlanNode enNode;
}
