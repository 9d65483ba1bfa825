package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;

import com.ali.fixHelper;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteResult;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.model.HttpModel;
import enfc.metro.pis_net.resultbean.RoutePlanResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;

/**
 * State for planning a trip from a start point to an end point with Baidu location, Baidu route
 * search and the PIS route plan. The route search listeners in this package write these
 * package-private fields directly. They then call tryRequestRoutePlan() or tryCheckResultData().
 */
public class BaiduMapModel extends IModel {

    ArrayList<BaiduMapModelPisRequestBean> pisRequestBaiduLine = new ArrayList<BaiduMapModelPisRequestBean>();
    ArrayList<TransitRouteResult> baiduForPis = new ArrayList<TransitRouteResult>();
    int baiduRequestCount = 0;
    LinkedHashMap<String, List<RoutePlanResult.TransBean.DetailBean.PassedStationsBean>> pisPassstationList
            = new LinkedHashMap<String, List<RoutePlanResult.TransBean.DetailBean.PassedStationsBean>>();

    ArrayList<String> subwayList1 = new ArrayList<String>();
    ArrayList<String> subwayList2 = new ArrayList<String>();
    int subwayListTime1 = 0;
    int subwayListTime2 = 0;
    private ArrayList<TransitRouteLine.TransitStep> subwayList1Steps = new ArrayList<TransitRouteLine.TransitStep>();
    private ArrayList<TransitRouteLine.TransitStep> subwayList2Steps = new ArrayList<TransitRouteLine.TransitStep>();

    /**
     * The start-leg listener keeps a result here only when its first line has both a start and a
     * terminal node. The whole-trip listener overwrites it unconditionally, even with null.
     */
    TransitRouteResult baiduTransStart;
    TransitRouteResult baiduTransEnd;
    TransitRouteResult baiduTransStart2;

    /**
     * 起点到最近站点的步行线路
     */
    List<TransitRouteLine.TransitStep> startLineTransitSteps;
    /**
     * Walking steps from the chosen end station to the destination, stored as transit steps.
     */
    List<TransitRouteLine.TransitStep> endLineTransitSteps;

    /**
     * The listeners set the "got" flags even when a result is null or unusable, so a failed search
     * still counts as answered.
     */
    boolean baiDuHasGotStartLine = false;
    boolean baiDuHasGotEndLine = false;
    boolean baiDuHasGotAllLine = false;
    boolean pisHasGotRouteLine = false;

    boolean baiDuNeedEndLine = false;
    boolean baiDuNeedStartLine = false;
    boolean baiDuNeedAllLine = false;
    boolean pisNeedRouteLine;

    /**
     * When true, listeners still remove and destroy their search but drop its result.
     */
    boolean hasStopLastSearch = false;

    LatLng startLatlng;
    LatLng endLatlng;

    /**
     * 目的地
     */
    String end;
    /**
     * 出发地
     */
    String start;

    LocationClient mLocClient;
    //定位监听
    public MyLocationListenner myListener = new MyLocationListenner();

    BaiduMapPresenter presenter;
    /**
     * Searches still waiting for an answer. Each listener removes its own entry before destroying
     * it.
     */
    ArrayList<RoutePlanSearch> searchLists = new ArrayList<RoutePlanSearch>();

    private RoutePlanResult routePlanResult;
    private Call<RoutePlanResult> routePlanResultCall;

    static {
        fixHelper.fixfunc(new int[]{3944, 3945, 3946, 3947, 3948, 3949, 3950, 3951, 3952, 3953, 3954, 3955, 3956, 3957,
                3958, 3959, 3960, 3961, 3962, 3963, 3964, 3965, 3966});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void setPresenter(IPresenter p, boolean isRecover);

    /**
     * 百度定位回调
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // presenter must be non-null before the first location fix arrives.
            presenter.getLocationResult(location);
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    }

    public native void startLocation();

    public native void destroyListener();

    public native void stopLastSearch();

    public native void getPisRoute(String start, String end);

    public native void getTicketPric(String startStation, String endStation, String date);

    @Override
    public native void onEvent(HttpModel model);

    final native void clearData();

    String pisStartStationName;
    String pisEndStationName;
    LatLng subwayStartLatlng;
    LatLng subwayEndLatlng;
    /**
     * The POI listeners fill both station distances before isNoPisRoutPlan() is consulted, so
     * these are set even when the PIS plan is skipped.
     */
    double getStartToSubwayDistance = 0;
    double getSubwayToEndDistance = 0;
    double getStartToEndDistance = 0;

    private native void dealStart(LatLng start, String startName);

    final native void dealEnd(LatLng end, String endName);

    final native void tryRequestRoutePlan();

    final native void tryCheckResultData();

    final native boolean isNoPisRoutPlan();

    private native boolean isStation(String station);

    native void dealSearch(boolean needLine, LatLng start, String startName, LatLng end, String endName);

    native void baiduRequestStart(PlanNode stNode, String startName, PlanNode enNode, String endName);

    native void baiduRequestEnd(PlanNode stNode, String startName, PlanNode enNode, String endName);

    native void baiduRequestOnly(PlanNode stNode, String startName, PlanNode enNode, String endName);

    native void baiduRequestForPis(PlanNode stNode, String startName, PlanNode enNode, String endName);

    final native void saveBaiduRequestForPis(TransitRouteResult result);

    private native boolean pisRquestBaidu();

    private native String trimStationName(String stationName);

    @NonNull
    private native String filterStationKeyWord(String stationName);

}
