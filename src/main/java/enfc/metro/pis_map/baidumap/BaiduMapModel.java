package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.application.MyApplication;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Miss_TicketPriceModel;
import enfc.metro.model.Miss_TicketPriceResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.pis_map.MapHomeBaiduUtil;
import enfc.metro.pis_map.PisUtil;
import enfc.metro.pis_net.PisService;
import enfc.metro.pis_net.requestbean.RoutePlanRequest;
import enfc.metro.pis_net.resultbean.RoutePlanResult;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.tools.StationLocUtil;
import enfc.metro.tools.UserUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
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

    /** the city the Baidu searches look in */
    static final String CITY = "北京市";
    /** how a metro station is named as a place of the Baidu searches */
    static final String STATION_PLACE = "地铁站";

    @Override
    public void setPresenter(IPresenter p, boolean isRecover) {
        super.setPresenter(p, isRecover);
        presenter = (BaiduMapPresenter) p;
    }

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

    /** Finds the device: its position comes to the presenter. */
    public void startLocation() {
        if (mLocClient == null) {
            mLocClient = new LocationClient(MyApplication.mContext);
            mLocClient.registerLocationListener(myListener);
        }
        mLocClient.start();
    }

    public void destroyListener() {
        stopLastSearch();
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
            mLocClient = null;
        }
        unRegistEventBus();
    }

    /** The search under way is given up: its answers are dropped. */
    public void stopLastSearch() {
        hasStopLastSearch = true;
        if (routePlanResultCall != null) {
            routePlanResultCall.cancel();
        }
    }

    /** The metro part of the trip from the PIS route planner; the reply comes to onEvent. */
    public void getPisRoute(String start, String end) {
        routePlanResultCall = RetrofitUtil.get(EnvSettings.getPisUrl(), PisService.class, 15)
                .routePlan(RequestBodyUtil.getBody(new RoutePlanRequest(start, end, "1.0.0")));
        routePlanResultCall.enqueue(new RequestCallback<RoutePlanResult>());
    }

    /**
     * The fare between two stations of a line (by their fare locations), asked at the given time
     * stamp; the reply comes to onEvent.
     */
    public void getTicketPric(String startStation, String endStation, String date) {
        String line = commonLine(startStation, endStation);
        String[] locations = StationLocUtil.dealPriceStopStationsLocation(startStation, StationLocUtil.getStationLocation(line, startStation), line,
                endStation, StationLocUtil.getStationLocation(line, endStation), line);
        ticketLocations = locations;
        Miss_TicketPriceModel request = new Miss_TicketPriceModel();
        request.setStartStation(locations[0]);
        request.setEndStation(locations[1]);
        request.setUserID(UserUtil.UserID);
        request.setTs(date);
        if (UserUtil.hasLogin) {
            HashMap<String, String> data = HMAC.ConvertObjToMap(request);
            request.setMac(HMAC.CalcHMAC(UserUtil.Mac, data));
        } else {
            request.setMac("");
        }
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(),
                RequestService.class).Miss_TicketPrice(RequestBodyUtil.getBody(request)).enqueue(new RequestCallback<>());
    }

    /** fare locations of the last fare asked */
    private String[] ticketLocations;

    /** A line both stations are on ("" when none is). */
    private static String commonLine(String a, String b) {
        StationEntity first = MetroController.getInstance().getMetroEntity().getStationByName(a);
        StationEntity second = MetroController.getInstance().getMetroEntity().getStationByName(b);
        if (first != null && second != null) {
            for (String line : first.getLines()) {
                if (second.getLines().contains(line)) {
                    return line;
                }
            }
        }
        return "";
    }

    /**
     * The PIS plan: its rides are then asked of Baidu, for their way on the map; without a plan
     * there is no metro trip (the presenter hears of no route). The fare goes to the presenter.
     */
    @Override
    public void onEvent(HttpModel model) {
        if ("/PIS/route/plan".equals(model.getUrl())) {
            if (routePlanResultCall == null || routePlanResultCall.isCanceled() || hasStopLastSearch || pisHasGotRouteLine) {
                return;
            }
            pisHasGotRouteLine = true;
            routePlanResult = model.getModel() instanceof RoutePlanResult ? (RoutePlanResult) model.getModel() : null;
            if (routePlanResult == null || routePlanResult.getTrans() == null || routePlanResult.getTrans().isEmpty()) {
                hasStopLastSearch = true;
                presenter.onGetTransitRouteResult(null, null);
                return;
            }
            List<RoutePlanResult.TransBean> trans = routePlanResult.getTrans();
            for (int i = 0; i < trans.size() && i < 2; i++) {
                ArrayList<String> lines = i == 0 ? subwayList1 : subwayList2;
                for (RoutePlanResult.TransBean.DetailBean detail : trans.get(i).getDetail()) {
                    lines.add(detail.getLineName());
                }
                if (i == 0) {
                    subwayListTime1 = trans.get(i).getTotalTime();
                } else {
                    subwayListTime2 = trans.get(i).getTotalTime();
                }
            }
            if (!pisRquestBaidu()) {
                tryCheckResultData();
            }
        } else if ("/OTS/TicketPrice".equals(model.getUrl()) && ticketLocations != null) {
            String price = "";
            if (model.getModel() instanceof Miss_TicketPriceResponseModel) {
                Miss_TicketPriceResponseModel reply = (Miss_TicketPriceResponseModel) model.getModel();
                if ("0000".equals(reply.getResCode()) && reply.getResData() != null && reply.getResData().getTicketPrice() != null) {
                    price = reply.getResData().getTicketPrice();
                }
            }
            String[] locations = ticketLocations;
            ticketLocations = null;
            presenter.setPrice(price, locations[0], locations[1]);
        }
    }

    /** Forgets the last search's answers; its ends stay. */
    final void clearData() {
        pisRequestBaiduLine.clear();
        baiduForPis.clear();
        baiduRequestCount = 0;
        pisPassstationList.clear();
        subwayList1.clear();
        subwayList2.clear();
        subwayListTime1 = 0;
        subwayListTime2 = 0;
        subwayList1Steps.clear();
        subwayList2Steps.clear();
        baiduTransStart = null;
        baiduTransEnd = null;
        baiduTransStart2 = null;
        startLineTransitSteps = null;
        endLineTransitSteps = null;
        baiDuHasGotStartLine = false;
        baiDuHasGotEndLine = false;
        baiDuHasGotAllLine = false;
        pisHasGotRouteLine = false;
        baiDuNeedEndLine = false;
        baiDuNeedStartLine = false;
        baiDuNeedAllLine = false;
        pisNeedRouteLine = false;
        for (RoutePlanSearch search : searchLists) {
            search.destroy();
        }
        searchLists.clear();
        hasStopLastSearch = false;
        if (routePlanResultCall != null) {
            routePlanResultCall.cancel();
            routePlanResultCall = null;
        }
        routePlanResult = null;
        pisStartStationName = null;
        pisEndStationName = null;
        subwayStartLatlng = null;
        subwayEndLatlng = null;
        getStartToSubwayDistance = 0;
        getSubwayToEndDistance = 0;
    }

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

    /** The station nearest the start; the walk to it follows ($5). */
    private void dealStart(LatLng start, String startName) {
        new MapHomeBaiduUtil().baiduPoiStationsNearby(start, new BaiduMapModel$5(this, start, startName));
    }

    /** The station nearest the destination; the walk from it follows ($6). */
    final void dealEnd(LatLng end, String endName) {
        new MapHomeBaiduUtil().baiduPoiStationsNearby(end, new BaiduMapModel$6(this, end, endName));
    }

    /** Asks the PIS planner once both stations are known: two places of the network, and not one station. */
    final void tryRequestRoutePlan() {
        if (!pisNeedRouteLine || routePlanResultCall != null || pisStartStationName == null || pisEndStationName == null) {
            return;
        }
        String startStation = trimStationName(pisStartStationName);
        String endStation = trimStationName(pisEndStationName);
        if (!isStation(pisStartStationName) || !isStation(pisEndStationName) || startStation.equals(endStation)) {
            // no ride on the metro
            hasStopLastSearch = true;
            presenter.onGetTransitRouteResult(null, null);
            return;
        }
        getPisRoute(startStation, endStation);
    }

    /**
     * Hands the presenter the trip once every part has answered: the whole trip as Baidu found it,
     * or a route per PIS plan (at most two): the walk to the first station, its rides, the walk from
     * the last station.
     */
    final void tryCheckResultData() {
        if (hasStopLastSearch) {
            return;
        }
        if (baiDuNeedAllLine) {
            if (baiDuHasGotAllLine) {
                hasStopLastSearch = true;
                presenter.onGetTransitRouteResult(null, baiduTransStart);
            }
            return;
        }
        if ((baiDuNeedStartLine && !baiDuHasGotStartLine) || (baiDuNeedEndLine && !baiDuHasGotEndLine) || !pisHasGotRouteLine
                || baiduRequestCount < pisRequestBaiduLine.size()) {
            return;
        }
        List<TransitRouteLine> lines = new ArrayList<>();
        for (ArrayList<TransitRouteLine.TransitStep> rides : Arrays.asList(subwayList1Steps, subwayList2Steps)) {
            if (rides.isEmpty() || (rides == subwayList2Steps && subwayList2.equals(subwayList1))) {
                continue;
            }
            List<TransitRouteLine.TransitStep> steps = new ArrayList<>();
            addSteps(steps, startLineTransitSteps, baiduTransStart);
            steps.addAll(rides);
            addSteps(steps, endLineTransitSteps, baiduTransEnd);
            TransitRouteLine line = new TransitRouteLine();
            line.setSteps(steps);
            line.setTitle(TextUtils.join("→", rides == subwayList1Steps ? subwayList1 : subwayList2));
            line.setStarting(new RouteNode(start, startLatlng));
            line.setTerminal(new RouteNode(end, endLatlng));
            for (TransitRouteLine.TransitStep step : steps) {
                line.setDistance(line.getDistance() + step.getDistance());
                line.setDuration(line.getDuration() + step.getDuration());
            }
            lines.add(line);
        }
        TransitRouteResult result = new TransitRouteResult();
        result.error = lines.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        result.setRoutelines(lines);
        hasStopLastSearch = true;
        presenter.onGetTransitRouteResult(routePlanResult, result);
    }

    /** A walk found as such, else the steps of the first route of a transit answer. */
    private static void addSteps(List<TransitRouteLine.TransitStep> steps, List<TransitRouteLine.TransitStep> walk, TransitRouteResult transit) {
        if (walk != null) {
            steps.addAll(walk);
        } else if (transit != null && transit.getRouteLines() != null && !transit.getRouteLines().isEmpty()) {
            steps.addAll(transit.getRouteLines().get(0).getAllStep());
        }
    }

    /**
     * True when a station is farther than the destination itself (the metro is no use): the search
     * ends, the presenter hearing of no metro route.
     */
    final boolean isNoPisRoutPlan() {
        if (getStartToSubwayDistance < getStartToEndDistance && getSubwayToEndDistance < getStartToEndDistance) {
            return false;
        }
        if (!hasStopLastSearch) {
            hasStopLastSearch = true;
            presenter.onGetTransitRouteResult(null, null);
        }
        return true;
    }

    /** A place name that stands for a station of the network. */
    private boolean isStation(String station) {
        return MetroController.getInstance().getMetroEntity().getStationByName(trimStationName(station)) != null;
    }

    /**
     * A new search. With needLine the trip goes by metro: the stations nearest both ends, the walks
     * to and from them (none from a station itself) and the PIS plan between them; else Baidu is
     * asked for the whole trip.
     */
    void dealSearch(boolean needLine, LatLng start, String startName, LatLng end, String endName) {
        clearData();
        startLatlng = start;
        this.start = startName;
        endLatlng = end;
        this.end = endName;
        getStartToEndDistance = PisUtil.getDistance(start.latitude, start.longitude, end.latitude, end.longitude);
        if (!needLine) {
            baiDuNeedAllLine = true;
            baiduRequestOnly(PlanNode.withLocation(start), startName, PlanNode.withLocation(end), endName);
            return;
        }
        pisNeedRouteLine = true;
        // a station of the network is its own station: no walk to or from it
        baiDuNeedStartLine = !isStation(startName);
        baiDuNeedEndLine = !isStation(endName);
        dealStart(start, startName);
        if (!baiDuNeedStartLine) {
            // no walk to wait for: the destination's station is looked up at once
            dealEnd(end, endName);
        }
    }

    /** The way from the start to its station ($1). */
    void baiduRequestStart(PlanNode stNode, String startName, PlanNode enNode, String endName) {
        RoutePlanSearch search = newSearch();
        search.setOnGetRoutePlanResultListener(new BaiduMapModel$1(this, search, stNode, enNode));
        search.transitSearch(new TransitRoutePlanOption().from(stNode).to(enNode).city(CITY));
    }

    /** The way from the last station to the destination ($3). */
    void baiduRequestEnd(PlanNode stNode, String startName, PlanNode enNode, String endName) {
        RoutePlanSearch search = newSearch();
        search.setOnGetRoutePlanResultListener(new BaiduMapModel$3(this, search, stNode, enNode));
        search.transitSearch(new TransitRoutePlanOption().from(stNode).to(enNode).city(CITY));
    }

    /** The whole trip by Baidu alone ($2). */
    void baiduRequestOnly(PlanNode stNode, String startName, PlanNode enNode, String endName) {
        RoutePlanSearch search = newSearch();
        search.setOnGetRoutePlanResultListener(new BaiduMapModel$2(this, search, stNode, enNode));
        search.transitSearch(new TransitRoutePlanOption().from(stNode).to(enNode).city(CITY));
    }

    /** One ride of a PIS plan, between two stations by name ($4). */
    void baiduRequestForPis(PlanNode stNode, String startName, PlanNode enNode, String endName) {
        RoutePlanSearch search = newSearch();
        search.setOnGetRoutePlanResultListener(new BaiduMapModel$4(this, search));
        search.transitSearch(new TransitRoutePlanOption().from(stNode).to(enNode).city(CITY));
    }

    private RoutePlanSearch newSearch() {
        RoutePlanSearch search = RoutePlanSearch.newInstance();
        searchLists.add(search);
        return search;
    }

    /**
     * Keeps Baidu's answer for a ride, by the stations it is between. Once every ride has its
     * answer, each plan's rides are taken in order, from the route of each answer that changes
     * least.
     */
    final void saveBaiduRequestForPis(TransitRouteResult result) {
        TransitRouteLine answer = result.getRouteLines().get(0);
        for (int i = 0; i < pisRequestBaiduLine.size(); i++) {
            BaiduMapModelPisRequestBean bean = pisRequestBaiduLine.get(i);
            if (baiduForPis.get(i) == null && bean.baiduStartName.equals(answer.getStarting().getTitle())
                    && bean.baiduEndName.equals(answer.getTerminal().getTitle())) {
                baiduForPis.set(i, result);
                baiduRequestCount++;
                break;
            }
        }
        if (baiduRequestCount < pisRequestBaiduLine.size()) {
            return;
        }
        for (int i = 0; i < pisRequestBaiduLine.size(); i++) {
            TransitRouteLine fewest = null;
            int fewestRides = Integer.MAX_VALUE;
            for (TransitRouteLine line : baiduForPis.get(i).getRouteLines()) {
                int rides = 0;
                for (TransitRouteLine.TransitStep step : line.getAllStep()) {
                    rides += step.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.SUBWAY ? 1 : 0;
                }
                if (rides < fewestRides) {
                    fewest = line;
                    fewestRides = rides;
                }
            }
            ArrayList<TransitRouteLine.TransitStep> steps = pisRequestBaiduLine.get(i).index == 0 ? subwayList1Steps : subwayList2Steps;
            for (TransitRouteLine.TransitStep step : fewest.getAllStep()) {
                if (step.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.SUBWAY) {
                    steps.add(step);
                }
            }
        }
        tryCheckResultData();
    }

    /** Asks Baidu for each ride of the (first two) PIS plans; false when there is none. */
    private boolean pisRquestBaidu() {
        List<RoutePlanResult.TransBean> trans = routePlanResult.getTrans();
        for (int i = 0; i < trans.size() && i < 2; i++) {
            for (RoutePlanResult.TransBean.DetailBean detail : trans.get(i).getDetail()) {
                String from = detail.getStartStationName() + STATION_PLACE;
                String to = detail.getEndStationName() + STATION_PLACE;
                pisRequestBaiduLine.add(new BaiduMapModelPisRequestBean(i, PlanNode.withCityNameAndPlaceName(CITY, from), from,
                        PlanNode.withCityNameAndPlaceName(CITY, to), to));
                baiduForPis.add(null);
            }
        }
        for (BaiduMapModelPisRequestBean bean : pisRequestBaiduLine) {
            baiduRequestForPis(bean.stNode, bean.baiduStartName, bean.enNode, bean.baiduEndName);
        }
        return !pisRequestBaiduLine.isEmpty();
    }

    /** The station's name as the network has it: "西单地铁站", "西单站" and "西单" are 西单; "北京站" keeps its 站. */
    private String trimStationName(String stationName) {
        return PisUtil.dealStationName(filterStationKeyWord(stationName));
    }

    /** The name without the words a place search adds to a station ("(地铁站)", "地铁站"). */
    @NonNull
    private String filterStationKeyWord(String stationName) {
        if (stationName == null) {
            return "";
        }
        return stationName.replace("(" + STATION_PLACE + ")", "").replace("（" + STATION_PLACE + "）", "").replace(STATION_PLACE, "");
    }

}
