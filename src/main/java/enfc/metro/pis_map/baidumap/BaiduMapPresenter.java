/*
 * Mediates between the map screen and its model. The screen calls in to locate, search routes or
 * ask a fare; the presenter records search state and station values, calls the model, and the
 * model calls back here with results that go on to the screen. Two flags track a route search:
 * startSearch is true from a search request until a result arrives or the search is stopped, and
 * hasStopLastSearch is true from stopLastSearch until the next search begins. init must run first,
 * because every other method uses the view and model it sets.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.TransitRouteResult;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.IView;
import enfc.metro.pis_net.resultbean.RoutePlanResult;

import java.util.LinkedHashMap;
import java.util.List;

public class BaiduMapPresenter extends IPresenter {
    BaiduMapView view;
    BaiduMapModel model;

    /**
     * Backend route plan from the latest transit result, replaced on each result.
     */
    RoutePlanResult routePlanResult;
    public String Start_StationName;
    public String StartLocation;
    public String End_StationName;
    public String EndLocation;
    /**
     * The model's map of passed stations, keyed by string and kept in insertion order; the
     * reference is taken when a result arrives, so both sides see the same map.
     */
    LinkedHashMap<String,List<RoutePlanResult.TransBean.DetailBean.PassedStationsBean>> passedStationsList;
    public boolean hasStopLastSearch;

    public boolean startSearch;

    static {
        fixHelper.fixfunc(new int[]{9039, 9040, 9041, 9042, 9043, 9044, 9045, 9046, 9047, 9048});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void init(IView view, Class<? extends IModel> modelClass, boolean noModel) {
        super.init(view, modelClass, noModel);
        // These casts bind the presenter to the map-specific view and model; a view or model of
        // another type fails here with ClassCastException.
        this.view = (BaiduMapView) view;
        this.model = (BaiduMapModel) super.model;
    }

    /**
     * 定位结果回调
     *
     * @param location 定位结果
     */
    public void getLocationResult(BDLocation location) {
        // The location from the model is passed to the view unchanged.
        view.getLocationResult(location);
    }

    /** A trip between the two places, by metro where it helps. */
    public void dealSearch(LatLng startNode, String start_stationName, LatLng endNode, String end_stationName) {
        Start_StationName = start_stationName;
        End_StationName = end_stationName;
        hasStopLastSearch = false;
        startSearch = true;
        // The first argument is true here and false in dealSearchByBaidu; that flag is the only
        // difference between the two requests the model receives.
        model.dealSearch(true, startNode, start_stationName, endNode, end_stationName);
    }

    /**
     * 获取票价
     */
    public void getTicketPric(final String startcode, final String endcode, String dateStrNow) {
        // The fare codes go into the station name fields, replacing any names stored by
        // dealSearch.
        Start_StationName = startcode;
        End_StationName = endcode;
        // The dialog opened here is closed in setPrice once the model reports back.
        view.showProcessDialog("正在查询票价…");
        model.getTicketPric(startcode, endcode, dateStrNow);
    }

    /** The fare asked for (empty when it could not be had) and the two stations' fare locations. */
    public void setPrice(String price, String day_m1_s, String day_m2_s) {
        StartLocation = day_m1_s;
        EndLocation = day_m2_s;
        view.stopProgressDialog();
        // The view receives the price first, then the two locations, in the order of its own three
        // parameters.
        view.setPrice(price, day_m1_s, day_m2_s);
    }

    public void onGetTransitRouteResult(RoutePlanResult res, TransitRouteResult transitRouteResult) {
        routePlanResult = res;
        passedStationsList = model.pisPassstationList;
        // Clearing startSearch marks the search finished; stopLastSearch clears it too, without a
        // result.
        startSearch = false;
        view.onGetTransitRouteResult(transitRouteResult);
    }

    /**
     * 百度查询方法
     */
    public void dealSearchByBaidu(LatLng stNode, String Start_StationName, LatLng enNode, String End_StationName) {
        // The parameters shadow the fields, so unlike dealSearch the names reach the model only
        // and the presenter's name fields keep their earlier values.
        hasStopLastSearch = false;
        startSearch = true;
        model.dealSearch(false, stNode, Start_StationName, enNode, End_StationName);
    }

    public void stopLastSearch() {
        hasStopLastSearch = true;
        startSearch = false;
        // Both flags are set to the stopped state before the model is told to stop.
        model.stopLastSearch();
    }

    public void startLocation() {
        model.startLocation();
    }

    public void destroyListener() {
        model.destroyListener();
    }
}
