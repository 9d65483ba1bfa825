// Stand-in for the Baidu map SDK's route search (the search service can't be had). It answers on the
// main thread. A walk goes straight from one end to the other (1.2 m/s). A transit route rides the
// metro: from the station nearest one end to the station nearest the other, as the PIS server plans it
// (/PIS/route/plan, one route per plan), with the walks to and from the stations; where walking straight
// is no longer than those walks, the ends are too near for transit. Places given by name are the
// metro stations (see core.MetroPlaces); another name is an unclear place.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.MetroPlaces;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.VehicleInfo;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.net.EnvSettings;
import enfc.metro.pis_net.PisService;
import enfc.metro.pis_net.requestbean.RoutePlanRequest;
import enfc.metro.pis_net.resultbean.RoutePlanResult;
import enfc.metro.railmap.data.StationEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unlike the Baidu SDK, whose walks follow streets planned on its own servers, this stub makes
 * each walk one straight step, ignores the city set on a transit option, and never calls the
 * driving, cycling, intercity or indoor callbacks.
 */
public class RoutePlanSearch {
    private static final double WALK_METRES_PER_SECOND = 1.2;
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;
    private Call<RoutePlanResult> plan;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = new WalkingRouteResult();
        LatLng from = locate(option.from);
        LatLng to = locate(option.to);
        if (from == null || to == null) {
            // An unclear end gets no suggested places here, whereas the Baidu SDK's answer would
            // offer some for the caller to pick from.
            result.error = SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR;
        } else {
            WalkingRouteLine.WalkingStep step = new WalkingRouteLine.WalkingStep();
            step.entrance = new RouteNode(option.from.name, from);
            step.exit = new RouteNode(option.to.name, to);
            walk(step, from, to);
            step.instructions = "步行" + step.getDistance() + "米";
            step.setPath(from.longitude + "," + from.latitude + ";" + to.longitude + "," + to.latitude);
            WalkingRouteLine line = new WalkingRouteLine();
            line.setSteps(new ArrayList<>(Arrays.asList(step)));
            line.setStarting(step.entrance);
            line.setTerminal(step.exit);
            line.setDistance(step.getDistance());
            line.setDuration(step.getDuration());
            result.routeLines = new ArrayList<>(Arrays.asList(line));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetWalkingRouteResult(result);
            }
        });
        return true;
    }

    public boolean transitSearch(final TransitRoutePlanOption option) {
        final LatLng from = locate(option.from);
        final LatLng to = locate(option.to);
        if (from == null || to == null) {
            return answer(SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR, null);
        }
        final StationEntity first = MetroPlaces.nearestStation(from);
        final StationEntity last = MetroPlaces.nearestStation(to);
        if (MetroPlaces.metres(from, to) <= MetroPlaces.metres(from, MetroPlaces.location(first)) + MetroPlaces.metres(MetroPlaces.location(last), to)) {
            return answer(SearchResult.ERRORNO.ST_EN_TOO_NEAR, null);
        }
        plan = RetrofitUtil.get(EnvSettings.getPisUrl(), PisService.class)
                .routePlan(RequestBodyUtil.getBody(new RoutePlanRequest(first.getName(), last.getName(), "1.0.0")));
        plan.enqueue(new Callback<RoutePlanResult>() {
            @Override
            public void onResponse(Call<RoutePlanResult> call, Response<RoutePlanResult> response) {
                List<TransitRouteLine> lines = new ArrayList<>();
                if (response.body() != null && response.body().getTrans() != null) {
                    for (RoutePlanResult.TransBean trans : response.body().getTrans()) {
                        lines.add(route(option, from, first, trans, last, to));
                    }
                }
                answer(lines.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR, lines);
            }

            @Override
            public void onFailure(Call<RoutePlanResult> call, Throwable t) {
                answer(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        if (plan != null) {
            plan.cancel();
        }
    }

    private boolean answer(SearchResult.ERRORNO error, List<TransitRouteLine> lines) {
        // This stub's transit answer never carries a taxi estimate or suggested places, unlike the
        // Baidu SDK's.
        final TransitRouteResult result = new TransitRouteResult();
        result.error = error;
        result.setRoutelines(lines);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetTransitRouteResult(result);
            }
        });
        return true;
    }

    private static LatLng locate(PlanNode node) {
        if (node.location != null) {
            return node.location;
        }
        StationEntity station = MetroPlaces.byName(node.name);
        return station == null ? null : MetroPlaces.location(station);
    }

    /** The walk to the first station, a ride per line of the plan, the walk from the last station. */
    private static TransitRouteLine route(TransitRoutePlanOption option, LatLng from, StationEntity first,
                                          RoutePlanResult.TransBean trans, StationEntity last, LatLng to) {
        List<TransitRouteLine.TransitStep> steps = new ArrayList<>();
        StringBuilder title = new StringBuilder();
        addWalk(steps, new RouteNode(option.from.name, from), new RouteNode(first.getName(), MetroPlaces.location(first)));
        for (RoutePlanResult.TransBean.DetailBean detail : trans.getDetail()) {
            List<LatLng> points = new ArrayList<>();
            for (String name : stops(detail)) {
                StationEntity station = MetroPlaces.byName(name);
                if (station != null) {
                    points.add(MetroPlaces.location(station));
                }
            }
            int stops = detail.getPassedStations().size() + 1;
            TransitRouteLine.TransitStep ride = new TransitRouteLine.TransitStep();
            ride.setStepType(TransitRouteLine.TransitStep.TransitRouteStepType.SUBWAY);
            ride.setVehicleInfo(new VehicleInfo(detail.getLineName(), stops));
            ride.setEntrace(new RouteNode(detail.getStartStationName(), points.get(0)));
            ride.setExit(new RouteNode(detail.getEndStationName(), points.get(points.size() - 1)));
            ride.setInstructions("乘坐" + detail.getLineName() + ",经过" + stops + "站,到达" + detail.getEndStationName());
            ride.setDistance((int) Math.round(detail.getDriveLength() * 1000));
            // Where the Baidu SDK reports each ride's own time, this stub splits the plan's total
            // minutes by stops: a 30-minute, 15-station plan gives a 5-stop ride 30*60*5/15 = 600
            // seconds, with integer division dropping any remainder.
            ride.setDuration(trans.getTotalTime() * 60 * stops / Math.max(1, trans.getTotalNumberStation()));
            ride.setWayPoints(points);
            steps.add(ride);
            title.append(title.length() == 0 ? "" : "→").append(detail.getLineName());
        }
        addWalk(steps, new RouteNode(last.getName(), MetroPlaces.location(last)), new RouteNode(option.to.name, to));
        TransitRouteLine line = new TransitRouteLine();
        line.setSteps(steps);
        line.setTitle(title.toString());
        line.setStarting(new RouteNode(option.from.name, from));
        line.setTerminal(new RouteNode(option.to.name, to));
        for (TransitRouteLine.TransitStep step : steps) {
            line.setDistance(line.getDistance() + step.getDistance());
            line.setDuration(line.getDuration() + step.getDuration());
        }
        return line;
    }

    private static List<String> stops(RoutePlanResult.TransBean.DetailBean detail) {
        List<String> names = new ArrayList<>();
        names.add(detail.getStartStationName());
        for (RoutePlanResult.TransBean.DetailBean.PassedStationsBean passed : detail.getPassedStations()) {
            names.add(passed.getSname());
        }
        names.add(detail.getEndStationName());
        return names;
    }

    /** A walk between two places apart; none where they are one. */
    private static void addWalk(List<TransitRouteLine.TransitStep> steps, RouteNode from, RouteNode to) {
        if (MetroPlaces.metres(from.getLocation(), to.getLocation()) < 1) {
            return;
        }
        TransitRouteLine.TransitStep step = new TransitRouteLine.TransitStep();
        step.setStepType(TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING);
        step.setEntrace(from);
        step.setExit(to);
        walk(step, from.getLocation(), to.getLocation());
        step.setInstructions("步行" + step.getDistance() + "米");
        steps.add(step);
    }

    private static void walk(com.baidu.mapapi.search.core.RouteStep step, LatLng from, LatLng to) {
        double metres = MetroPlaces.metres(from, to);
        step.setDistance((int) Math.round(metres));
        step.setDuration((int) Math.round(metres / WALK_METRES_PER_SECOND));
        step.setWayPoints(new ArrayList<>(Arrays.asList(from, to)));
    }
}
