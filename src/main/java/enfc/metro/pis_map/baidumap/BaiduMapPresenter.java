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

/**
 * Presenter for the map page. It keeps the current search's start and end station names and
 * locations alongside its view and model.
 */
public class BaiduMapPresenter extends IPresenter {
    BaiduMapView view;
    BaiduMapModel model;

    RoutePlanResult routePlanResult;
    public String Start_StationName;
    public String StartLocation;
    public String End_StationName;
    public String EndLocation;
    /**
     * A LinkedHashMap, so iterating it returns keys in the order they were first put.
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
    public native void init(IView view, Class<? extends IModel> modelClass, boolean noModel);

    /**
     * 定位结果回调
     *
     * @param location 定位结果
     */
    public native void getLocationResult(BDLocation location);

    public native void dealSearch(LatLng startNode, String start_stationName, LatLng endNode, String end_stationName);

    /**
     * 获取票价
     */
    public native void getTicketPric(final String startcode, final String endcode, String dateStrNow);

    public native void setPrice(String price, String day_m1_s, String day_m2_s);

    /**
     * Receives both the app's own route plan result and the Baidu transit result for the same
     * search.
     */
    public native void onGetTransitRouteResult(RoutePlanResult res, TransitRouteResult transitRouteResult);

    /**
     * 百度查询方法
     */
    public native void dealSearchByBaidu(LatLng stNode, String Start_StationName, LatLng enNode, String End_StationName);

    public native void stopLastSearch();

    public native void startLocation();

    public native void destroyListener();
}
