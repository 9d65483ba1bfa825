package enfc.metro.pis_map.baidumap;

import com.baidu.mapapi.search.route.TransitRouteLine;

/**
 * One step of a route as the drawer and the ticket receiver read it: the line ridden (null on
 * foot), where the step starts and ends, its length in metres and the stops it rides.
 */
public class BaiduTransitRouteResultModel {
    private final String routeLine;
    private final String startPlace;
    private final String endPlace;
    private final int distance;
    private final int stationNum;

    public BaiduTransitRouteResultModel(TransitRouteLine.TransitStep step) {
        routeLine = step.getVehicleInfo() == null ? null : step.getVehicleInfo().getTitle();
        stationNum = step.getVehicleInfo() == null ? 0 : step.getVehicleInfo().getPassStationNum();
        startPlace = step.getEntrance() == null ? "" : step.getEntrance().getTitle();
        endPlace = step.getExit() == null ? "" : step.getExit().getTitle();
        distance = step.getDistance();
    }

    public String getRouteLine() {
        return routeLine;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public int getDistance() {
        return distance;
    }

    public int getStationNum() {
        return stationNum;
    }
}
