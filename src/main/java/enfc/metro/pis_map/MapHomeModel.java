/*
 * Plans a metro trip between two named stations and gathers what the map home screen shows for it.
 * getRoutePlan sends a route request, and onEvent dispatches each reply by its URL path, which
 * drives a fixed chain: route result, then ticket price, then the start station's query, then the
 * stop station's query. setLineData turns the route reply into a SubwayPath, its JSON and a list
 * of summary rows on the presenter. Once all three flags are set, the last-train times are
 * compared with the current time plus the longest route time. Fields on this object carry the
 * current query's state between these callbacks, while a separate offline path builds a fixed line
 * graph and runs Dijkstra searches on a worker thread, only logging hand-built JSON.
 */
package enfc.metro.pis_map;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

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
import enfc.metro.model.subwaypath.SubwayPath;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.pis_map.maphomelines.MapHomeLinesBean;
import enfc.metro.pis_map.path2.Dijkstra;
import enfc.metro.pis_map.path2.StationLineBean;
import enfc.metro.pis_map.path2.Subway;
import enfc.metro.pis_net.PisService;
import enfc.metro.pis_net.requestbean.RoutePlanRequest;
import enfc.metro.pis_net.requestbean.StationQueryRequest;
import enfc.metro.pis_net.resultbean.RoutePlanResult;
import enfc.metro.pis_net.resultbean.StationQueryResult;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.StationLocUtil;
import enfc.metro.tools.UserUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

/**
 * 描述：地图首页数据模型（线路规划、票价及末班车时间查询）
 */

@NBSInstrumented
public class MapHomeModel extends IModel {

    MetroController lv_Metro_Ctl = MetroController.getInstance();
    /**
     * Fetched once when the model is built; every station and line lookup in the code-resolving
     * helpers below goes through this entity.
     */
    MetroEntity lv_Metro_Entity = lv_Metro_Ctl.getMetroEntity();

    /**
     * Typed copy of the presenter given to setPresenter; results are written straight into its
     * public fields and passed to its callbacks.
     */
    private MapHomePresenter presenter;
    /**
     * The route request in flight. onEvent treats a route reply as a failure when this is null or
     * cancelled, so after stopRoutePlan any reply that still arrives goes to
     * presenter.resultRoutePlan.
     */
    private Call<RoutePlanResult> routePlanResultCall;

    /**
     * Names of the current query, set by getRoutePlan; station query replies are matched against
     * them by exact string equality to decide which end they belong to.
     */
    String startName;
    String stopName;
    /**
     * Ticket price text for the current route; setLineData empties it before the price request,
     * and it stays empty when the price reply fails or carries no price.
     */
    String price = "";
    /**
     * Station codes for the two ends, taken by setLineData from the first route's first and last
     * legs and sent as the station codes of the ticket price request.
     */
    String startStationLocation = "";
    String endStationLocation = "";
    /**
     * Longest totalTime among returned paths, added to the clock as minutes. getRoutePlan resets it
     * to 0 for each query, and getMaxRouteTime only raises it.
     */
    int maxTotalTime = 0;
    /**
     * Earliest last-train time at the start station in slot 0 and at the stop station in slot 1,
     * as the hour:minute strings from the station query; a slot stays null until its reply is
     * stored, or is empty when no line had a time with a colon.
     */
    String[] finalTimes;
    /**
     * Set when the start and stop station replies are stored; together with hasGotPisRoute they
     * gate checkPisRequestFinishData and make onEvent ignore station replies once both are in.
     */
    boolean hasGotStartCloseTime;
    boolean hasGotEndCloseTime;
    /**
     * Set only after a usable route reply; before that, station replies are dropped.
     */
    boolean hasGotPisRoute;
    Handler handler = new Handler();

    @Override
    public void setPresenter(IPresenter presenter, boolean needNet) {
        super.setPresenter(presenter,needNet);
        // The cast throws ClassCastException for any presenter that is not a MapHomePresenter, so
        // this model works only with that presenter.
        this.presenter = (MapHomePresenter) presenter;
    }

    /**
     * Receives finished HTTP results and routes them by URL path. Each successful branch starts
     * the next request, so within one query the route, price, start-station and stop-station steps
     * run one after another.
     */
    @Override
    public void onEvent(final HttpModel httpModel) {
        String url = httpModel.getUrl();
        if (httpModel != null && !TextUtils.isEmpty(url)) {
            if ("/PIS/route/plan".equals(httpModel.getUrl())) {
                // A reply is accepted only if the request is still live and the model is a
                // RoutePlanResult with at least one route; any other case ends the search through
                // resultRoutePlan without starting the price or station requests.
                if ((routePlanResultCall == null || routePlanResultCall.isCanceled()) ||
                        (httpModel.getModel() == null || !(httpModel.getModel() instanceof RoutePlanResult)) ||
                        (((RoutePlanResult)httpModel.getModel()).getTrans() == null || ((RoutePlanResult)httpModel.getModel()).getTrans().size() <= 0)) {
                    presenter.resultRoutePlan();
                    return;
                }
                RoutePlanResult routePlanResult = null;
                routePlanResult = (RoutePlanResult) httpModel.getModel();
                // Removes later routes equal to an earlier one, keeping the first. Scanning
                // downward keeps the indexes below i valid after a removal. Example: [A, B, A, C,
                // B] loses index 4, then index 2, leaving [A, B, C].
                for (int i = routePlanResult.getTrans().size() - 1; i > 0; i--) {
                    for (int j = 0; j < i; j++) {
                        if (routePlanResult.getTrans().get(i).equals(routePlanResult.getTrans().get(j))) {
                            routePlanResult.getTrans().remove(i);
                            break;
                        }
                    }
                }
                // Marks the route as known so the station query replies that follow are accepted.
                hasGotPisRoute = true;

                // maxTotalTime is read later by checkPisRequestFinishData to project the arrival
                // clock.
                getMaxRouteTime(routePlanResult.getTrans());
                // Converts and publishes the routes and, through prepareLineInfos, sends the
                // ticket price request that continues the chain.
                setLineData(routePlanResult, startName, stopName);

                Logger.e("routePlanResultCall-byNet");

            } else if (url.equals("/OTS/TicketPrice")) {
                Miss_TicketPriceResponseModel rep = null;
                if (httpModel.getModel() != null && httpModel.getModel() instanceof Miss_TicketPriceResponseModel) {
                    rep = (Miss_TicketPriceResponseModel) httpModel.getModel();
                    // Only a result code of 0000 with a non-empty price updates price; any other
                    // reply keeps the value set before the request.
                    if (rep.getResCode().equals("0000")) {
                        if (!JudgeString.judgeStringEmpty(rep.getResData().getTicketPrice())) {
                            price = rep.getResData().getTicketPrice();
                        }
                    }
                }
                // Runs whether or not the price lookup succeeded, so a failed price still lets the
                // last-train checks go on.
                getStationQuery(startName, "");

            } else if (httpModel != null && httpModel.getUrl().equals("/PIS/station/query")) {
                // Station replies count only while a route's last trains are awaited: the station
                // details screen asks the same path, and its replies are not this search's.
                if (!hasGotPisRoute || (hasGotStartCloseTime && hasGotEndCloseTime)) {
                    return;
                }

                if (httpModel.getModel() != null && httpModel.getModel() instanceof StationQueryResult) {
                    StationQueryResult stationResult = (StationQueryResult) httpModel.getModel();

                    if (stationResult != null && stationResult.getLines() != null && stationResult.getLines().size() > 0) {
                        // Keeps the earliest last-train time over all lines serving the station,
                        // using getEarlierTime so that times past midnight count as later than
                        // evening ones; entries without a colon are skipped. Example: 23:10 and
                        // 00:20 give 23:10.
                        String finalTime = "";
                        for (StationQueryResult.LinesBean lineBean : stationResult.getLines()) {
                            if (!JudgeString.judgeStringEmpty(lineBean.getLastTime())) {
                                if (!lineBean.getLastTime().contains(":")) {
                                    continue;
                                }
                                if (!TextUtils.isEmpty(finalTime)) {
                                    finalTime = getEarlierTime(finalTime, lineBean.getLastTime());
                                } else {
                                    finalTime = lineBean.getLastTime();
                                }
                            }
                        }
                        // A reply without a station name cannot be matched to either end. It
                        // stores nothing, and the presenter is told of success only if the other
                        // replies had already completed the query.
                        if (stationResult.getStation() == null || TextUtils.isEmpty(stationResult.getStation().getStationName())) {
                            if(checkPisRequestFinishData())
                                presenter.setPrice(true, price, "");
                            return;
                        }

                        // The start reply triggers the stop query, so the two station requests go
                        // out one after the other; a name that matches neither end stores nothing.
                        if (stationResult.getStation().getStationName().equals(startName)) {
                            finalTimes[0] = finalTime;
                            hasGotStartCloseTime = true;
                            getStationQuery(stopName, "");
                        } else if (stationResult.getStation().getStationName().equals(stopName)) {
                            finalTimes[1] = finalTime;
                            hasGotEndCloseTime = true;
                        }
                    }
                    // Reached after a matched or empty-lines reply; success goes to the presenter
                    // only once the route and both station times are in.
                    if(checkPisRequestFinishData())
                        presenter.setPrice(true, price, "");
                }
                else
                {
                    // A reply whose model is not a StationQueryResult reports failure along with
                    // whatever price is held.
                    presenter.setPrice(false, price, "");
                }
            }

        }

    }

    /**
     * Example: routes with totals 38, 52 and 45 leave maxTotalTime at 52; a null or empty list
     * leaves it unchanged.
     */
    private void getMaxRouteTime(List<RoutePlanResult.TransBean> trans) {
        if (trans != null && trans.size() > 0) {
            for (RoutePlanResult.TransBean transBean : trans) {
                if (maxTotalTime < transBean.getTotalTime()) {
                    maxTotalTime = transBean.getTotalTime();
                }
            }
        }
    }

    // 05:30 之前的时间按次日（小时 +24）比较
    String getEarlierTime(String time1, String time2) {
        // Returns whichever argument is earlier on the service-day clock, and ties return time2.
        // Example: 23:10 against 00:30 compares 23 with 24 and returns 23:10; 05:20 is compared as
        // 29:20, but 05:30 stays 5:30.
        String[] splitTime1 = time1.split(":");
        String[] splitTime2 = time2.split(":");

        // If either side lacks a colon the result is time2, which is why checkPisRequestFinishData
        // builds its clock string with a colon and onEvent filters out last times without one.
        if (splitTime1.length <= 1 || splitTime2.length <= 1)
            return time2;

        int min1 = Integer.parseInt(splitTime1[1]);
        int min2 = Integer.parseInt(splitTime2[1]);

        int parsedHour1 = Integer.parseInt(splitTime1[0]);
        int hour1 = parsedHour1 < 5 || (parsedHour1 == 5 && min1 < 30) ? parsedHour1 + 24 : parsedHour1;

        int parsedHour2 = Integer.parseInt(splitTime2[0]);
        int hour2 = parsedHour2 < 5 || (parsedHour2 == 5 && min2 < 30)  ? parsedHour2 + 24 : parsedHour2;

        // Hours already at 24 or more, such as the projected clock 24:5, are not shifted again,
        // since the shift applies only below 5:30.
        if (hour1 < hour2 || (hour1 == hour2 && min1 < min2)) {
            return time1;
        } else {
            return time2;
        }
    }

    public void stopRoutePlan() {
        // After cancel, isCanceled is true, so if a route reply still reaches onEvent it is
        // handled as a failed search.
        if (routePlanResultCall != null && !routePlanResultCall.isCanceled()) {
            routePlanResultCall.cancel();
        }
    }


    /**
     * Starts a new query. It stores the names, clears the station locations and sends the route
     * request. Then it gives finalTimes a new array, resets maxTotalTime and clears the three
     * completion flags.
     */
    public void getRoutePlan(String startName, String stopName) {
        this.startName = startName;
        this.stopName = stopName;
        startStationLocation = "";
        endStationLocation = "";
        RoutePlanRequest request = new RoutePlanRequest(startName, stopName, "1.0.0");
        routePlanResultCall = RetrofitUtil.get(EnvSettings.getPisUrl(), PisService.class, 15)
                .routePlan(RequestBodyUtil.getBody(request));
        routePlanResultCall.enqueue(new RequestCallback<RoutePlanResult>());
        // Clearing the previous query's times and flags here makes checkPisRequestFinishData wait
        // for this query's own replies.
        finalTimes = new String[2];
        maxTotalTime = 0;
        hasGotPisRoute = false;
        hasGotStartCloseTime = false;
        hasGotEndCloseTime = false;
    }

    /**
     * Returns true once the route and both station times are in, even when a time is empty or
     * maxTotalTime is 0. The operating-hours toast needs both times and a positive route time.
     * synchronized serialises callers on this model while the flags are read.
     */
    synchronized boolean checkPisRequestFinishData() {
        if(hasGotStartCloseTime && hasGotEndCloseTime && hasGotPisRoute) {
            if (finalTimes != null && !TextUtils.isEmpty(finalTimes[0]) && !TextUtils.isEmpty(finalTimes[1]) && maxTotalTime > 0) {
                int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                int nowMinute = Calendar.getInstance().get(Calendar.MINUTE);
                // Applies the same before-5:30 shift as getEarlierTime, so the current clock and
                // the last-train times share one scale.
                nowHour = nowHour < 5 || (nowHour == 5 && nowMinute < 30) ? nowHour + 24 : nowHour;
                int endHour = nowHour;
                // Projects arrival as now plus the longest route time. Example: 22:50 with
                // maxTotalTime 75 gives endMin 125, then endHour 24 and endMin 5, so the string is
                // 24:5, with no zero padding.
                int endMin = nowMinute + maxTotalTime;
                if (endMin / 60 > 0) {
                    endHour += endMin / 60;
                    endMin = endMin % 60;
                }
                // getEarlierTime returns the last-train time when it is earlier than or equal to
                // the projected arrival. In the example, a start-station time of 23:30 comes back
                // unchanged, so the toast is shown.
                String earliestTime1 = getEarlierTime(endHour + ":" + endMin, finalTimes[0]);
                String earliestTime2 = getEarlierTime(endHour + ":" + endMin, finalTimes[1]);

                // A passed last train at either end is enough to show the warning.
                if (earliestTime1.equals(finalTimes[0]) || earliestTime2.equals(finalTimes[1])) {
                    ShowToast.showToast(MyApplication.mContext, "当前线路非运营时间");
                }
            }
            // Returns true whether or not the toast was shown; onEvent uses this result to report
            // success.
            return true;
        } return false;
    }


    public void getStationQuery(String stationName, String lineId) {
        StationQueryRequest request = new StationQueryRequest(stationName, "");
        // The reply is handled by the /PIS/station/query branch of onEvent, which only acts on it
        // while a route is known and a station time is still missing.
        RetrofitUtil.get(EnvSettings.getPisUrl(), PisService.class)
                .stationQuery(RequestBodyUtil.getBody(request)).enqueue(new RequestCallback<StationQueryResult>());
    }

    //查询票价
    public void Miss_TicketPrice(String startStationName, String startStationCode, String stopStationName, String stopStationCode) {
        // Sends the two station codes with the user ID and a Unix timestamp. The reply comes back
        // to onEvent under /OTS/TicketPrice, whose handler then starts the start station query.
        Miss_TicketPriceModel missTicketPriceModel = new Miss_TicketPriceModel();
        missTicketPriceModel.setStartStation(startStationCode);
        missTicketPriceModel.setEndStation(stopStationCode);
        missTicketPriceModel.setUserID(UserUtil.UserID);
        missTicketPriceModel.setTs(HMAC.getUnixTimeStamp());
        // Logged-in users get an HMAC over the request's fields, keyed with UserUtil.Mac; the map
        // is built after ts is set, so the timestamp is part of the signed data. Without login the
        // mac is sent empty.
        if (UserUtil.hasLogin) {
            HashMap<String, String> data_dic = HMAC.ConvertObjToMap(missTicketPriceModel);

            String mac = HMAC.CalcHMAC(UserUtil.Mac, data_dic);
            missTicketPriceModel.setMac(mac);
        } else {
            missTicketPriceModel.setMac("");
        }
        // The base URL for this request is assembled from scheme, server IP and port, unlike the
        // PIS requests, which use getPisUrl.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(),
                RequestService.class).Miss_TicketPrice(RequestBodyUtil.getBody(missTicketPriceModel)).enqueue(new RequestCallback<>());
    }

    /**
     * Maps the PIS route result into the SubwayPath shape the presenter reads, one DataBean per
     * route, then publishes it with its JSON and hands off to prepareLineInfos.
     */
    private void setLineData(RoutePlanResult result, String startName, String endName) {
        SubwayPath subwayPath = new SubwayPath();
        subwayPath.setRet("1");
        subwayPath.setStart(startName);
        subwayPath.setEnd(endName);

        List<SubwayPath.DataBean> dataBeans = new ArrayList<>();

        for (RoutePlanResult.TransBean transbean : result.getTrans()) {
            SubwayPath.DataBean databean = new SubwayPath.DataBean();

            databean.setPassstations(transbean.getTotalNumberStation());
            List<SubwayPath.DataBean.StationsBean> stationBeans = new ArrayList<>();
            // Starts at 1 because each leg after the first begins at a transfer station, so n legs
            // yield n-1 station entries, each taking its walk time and distance from the leg
            // before it. Example: legs A-B, B-C and C-D give entries B and C.
            for (int i = 1; i < transbean.getDetail().size(); i++) {

                RoutePlanResult.TransBean.DetailBean detail = transbean.getDetail().get(i);
                SubwayPath.DataBean.StationsBean stationBean = new SubwayPath.DataBean.StationsBean();
                stationBean.setLineid(detail.getLineCode());
                stationBean.setStationname(detail.getStartStationName());
                // Time, direction, period and load fields get the same fixed values for every
                // entry; only the line, name, code, pass count and walking data come from the
                // reply.
                stationBean.setDeparttime("15:23");
                stationBean.setUpdown("2");
                stationBean.setType("0");
                // Counts the leg's passed stations, or 0 when that list is null.
                stationBean.setPassStations(String.valueOf(detail.getPassedStations() != null? detail.getPassedStations().size(): 0));
                stationBean.setArrivetime("15:22");
                stationBean.setLinename(detail.getLineName());
                stationBean.setTagtime("15:23:00");
                stationBean.setIsCircle(1);
                stationBean.setStationid(detail.getStartStationCode());
                stationBean.setFlag("0");
                stationBean.setSpfv(null);
                stationBean.setDepartperiod("5");
                stationBean.setLoadfactor("36");
                stationBean.setCostTime("0");
                stationBean.setWalkingTime(String.valueOf(transbean.getDetail().get(i-1).getWalkTime()));
                stationBean.setWalkingDistance(transbean.getDetail().get(i-1).getWalkLength());

                stationBeans.add(stationBean);
            }
            databean.setStations(stationBeans);
            databean.setTag(transbean.getTag());
            databean.setStatus("0");
            databean.setDeparttime("15:23");
            databean.setEdesc("");
            databean.setArrivetime("15:54");

            // A positive per-route fee is used; otherwise the whole result's price is cast to int
            // and applied to this route.
            int free = transbean.getFree() > 0? transbean.getFree() : (int)result.getPrice();

            databean.setFee(free);

            List<SubwayPath.DataBean.SectionsBean> sectionBeans = new ArrayList<>();
            // Sections form one chain of station-to-station hops across all legs, in leg order.
            for (int i = 0; i < transbean.getDetail().size(); i++) {
                RoutePlanResult.TransBean.DetailBean detail = transbean.getDetail().get(i);
                // A leg with no passed stations becomes a single section from its start to its
                // end.
                if(detail.getPassedStations() ==null || detail.getPassedStations().size() == 0){
                    SubwayPath.DataBean.SectionsBean sectionBean = new SubwayPath.DataBean.SectionsBean();
                    sectionBean.setStartnodeid(detail.getStartStationCode());
                    sectionBean.setFlag("0");
                    sectionBean.setLoadfactor("0");
                    sectionBean.setDeparttime("15:23");
                    sectionBean.setEndnodeid(detail.getEndStationCode());
                    sectionBean.setUpOrder("0");
                    sectionBean.setStartnodename(detail.getStartStationName());
                    sectionBean.setEndnodename(detail.getEndStationName());
                    sectionBean.setArrivetime("15:22");

                    sectionBeans.add(sectionBean);
                }else {
                    // lastCode and lastName carry the previous hop's end, so each section starts
                    // where the last one stopped.
                    String lastCode = detail.getStartStationCode();
                    String lastName = detail.getStartStationName();
                    // Runs one extra time, with k equal to size, to close the leg with a hop from
                    // the last passed station to the leg's end. Example: start A, passed B and C,
                    // end D give A-B, B-C and C-D.
                    for (int k = 0; k <= detail.getPassedStations().size(); k++) {
                        if(detail.getPassedStations().size() != k) {
                            RoutePlanResult.TransBean.DetailBean.PassedStationsBean passedStationsBean = detail.getPassedStations().get(k);

                            SubwayPath.DataBean.SectionsBean sectionBean = new SubwayPath.DataBean.SectionsBean();
                            sectionBean.setStartnodeid(lastCode);
                            sectionBean.setFlag("0");
                            sectionBean.setLoadfactor("0");
                            sectionBean.setDeparttime("15:23");
                            lastCode = passedStationsBean.getScode();
                            sectionBean.setEndnodeid(lastCode);
                            sectionBean.setUpOrder("0");
                            sectionBean.setStartnodename(lastName);
                            lastName = passedStationsBean.getSname();
                            sectionBean.setEndnodename(lastName);
                            sectionBean.setArrivetime("15:22");

                            sectionBeans.add(sectionBean);
                        } else{
                            SubwayPath.DataBean.SectionsBean sectionBean = new SubwayPath.DataBean.SectionsBean();
                            sectionBean.setStartnodeid(lastCode);
                            sectionBean.setFlag("0");
                            sectionBean.setLoadfactor("0");
                            sectionBean.setDeparttime("15:23");
                            sectionBean.setEndnodeid(detail.getEndStationCode());
                            sectionBean.setUpOrder("0");
                            sectionBean.setStartnodename(lastName);
                            sectionBean.setEndnodename(detail.getEndStationName());
                            sectionBean.setArrivetime("15:22");

                            sectionBeans.add(sectionBean);
                        }
                    }
                }
            }
            databean.setSections(sectionBeans);
            databean.setPathcode("PV8_153423");
            // One fewer than the number of legs; with three legs this is 2, matching the station
            // entries built above.
            databean.setTransfertimes(transbean.getDetail().size() - 1);
            databean.setLoadfactor("0");
            databean.setLength(25.0);
            databean.setMethod("1");
            databean.setTotaltime(String.valueOf(transbean.getTotalTime()));
            databean.setEtype("0");

            dataBeans.add(databean);
        }

        subwayPath.setData(dataBeans);

        // serializeNulls keeps null fields such as spfv in the JSON instead of dropping them.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String s = NBSGsonInstrumentation.toJson(gson, subwayPath);


        // Both the object and its JSON string go to the presenter; prepareLineInfos reads the
        // object back from there.
        presenter.routePlanResultSubwayPath = subwayPath;

        presenter.routePlanResult = s;

        // Station locations come from the first route only: its first leg's line is used for the
        // start name and its last leg's line for the end name.
        List<RoutePlanResult.TransBean.DetailBean> details = result.getTrans().get(0).getDetail();

        // Cleared so that a price from an earlier query is not shown if this query's price lookup
        // fails.
        price = "";
        startStationLocation = StationLocUtil.getStationLocation(details.get(0).getLineCode(), startName);
        endStationLocation = StationLocUtil.getStationLocation(details.get(details.size() - 1).getLineCode(), endName);

        presenter.startStationLocation = startStationLocation;
        presenter.endStationLocation = endStationLocation;
        prepareLineInfos();
    }
    /**
     * Fills the two maps with a fixed line network, listing each line's stations in order. The
     * same stations map is passed to every addStation call, so a name listed on several lines is
     * added through that one shared map each time.
     */
    private void prepareData(HashMap<String,Subway.Station> stations,HashMap<String,Subway.Line> lines) {
        Subway.Line line1 = Subway.Line.add("1号线",lines);
        line1.addStation("苹果园",stations);
        line1.addStation("古城",stations);
        line1.addStation("八角游乐园",stations);
        line1.addStation("八宝山",stations);
        line1.addStation("玉泉路",stations);
        line1.addStation("五棵松",stations);
        line1.addStation("万寿路",stations);
        line1.addStation("公主坟",stations);
        line1.addStation("军事博物馆",stations);
        line1.addStation("木樨地",stations);
        line1.addStation("南礼士路",stations);
        line1.addStation("复兴门",stations);
        line1.addStation("西单",stations);
        line1.addStation("天安门西",stations);
        line1.addStation("天安门东",stations);
        line1.addStation("王府井",stations);
        line1.addStation("东单",stations);
        line1.addStation("建国门",stations);
        line1.addStation("永安里",stations);
        line1.addStation("国贸",stations);
        line1.addStation("大望路",stations);
        line1.addStation("四惠",stations);
        line1.addStation("四惠东",stations);


        Subway.Line line2 = Subway.Line.add("2号线",true,lines);
        line2.addStation("西直门",stations);
        line2.addStation("车公庄",stations);
        line2.addStation("阜成门",stations);
        line2.addStation("复兴门",stations);
        line2.addStation("长椿街",stations);
        line2.addStation("宣武门",stations);
        line2.addStation("和平门",stations);
        line2.addStation("前门",stations);
        line2.addStation("崇文门",stations);
        line2.addStation("北京站",stations);
        line2.addStation("建国门",stations);
        line2.addStation("朝阳门",stations);
        line2.addStation("东四十条",stations);
        line2.addStation("东直门",stations);
        line2.addStation("雍和宫",stations);
        line2.addStation("安定门",stations);
        line2.addStation("鼓楼大街",stations);
        line2.addStation("积水潭",stations);

        Subway.Line line4 = Subway.Line.add("4-大兴线",lines);
        line4.addStation("天宫院",stations);
        line4.addStation("生物医药基地",stations);
        line4.addStation("义和庄",stations);
        line4.addStation("黄村火车站",stations);
        line4.addStation("黄村西大街",stations);
        line4.addStation("清源路",stations);
        line4.addStation("枣园",stations);
        line4.addStation("高米店南",stations);
        line4.addStation("高米店北",stations);
        line4.addStation("西红门",stations);
        line4.addStation("新宫",stations);
        line4.addStation("公益西桥",stations);
        line4.addStation("角门西",stations);
        line4.addStation("马家堡",stations);
        line4.addStation("北京南站",stations);
        line4.addStation("陶然亭",stations);
        line4.addStation("菜市口",stations);
        line4.addStation("宣武门",stations);
        line4.addStation("西单",stations);
        line4.addStation("灵境胡同",stations);
        line4.addStation("西四",stations);
        line4.addStation("平安里",stations);
        line4.addStation("新街口",stations);
        line4.addStation("西直门",stations);
        line4.addStation("动物园",stations);
        line4.addStation("国家图书馆",stations);
        line4.addStation("魏公村",stations);
        line4.addStation("人民大学",stations);
        line4.addStation("海淀黄庄",stations);
        line4.addStation("中关村",stations);
        line4.addStation("北京大学东门",stations);
        line4.addStation("圆明园",stations);
        line4.addStation("西苑",stations);
        line4.addStation("北宫门",stations);
        line4.addStation("安河桥北",stations);

        Subway.Line line5 = Subway.Line.add("5号线",lines);
        line5.addStation("天通苑北",stations);
        line5.addStation("天通苑",stations);
        line5.addStation("天通苑南",stations);
        line5.addStation("立水桥",stations);
        line5.addStation("立水桥南",stations);
        line5.addStation("北苑路北",stations);
        line5.addStation("大屯路东",stations);
        line5.addStation("惠新西街北口",stations);
        line5.addStation("惠新西街南口",stations);
        line5.addStation("和平西桥",stations);
        line5.addStation("和平里北街",stations);
        line5.addStation("雍和宫",stations);
        line5.addStation("北新桥",stations);
        line5.addStation("张自忠路",stations);
        line5.addStation("东四",stations);
        line5.addStation("灯市口",stations);
        line5.addStation("东单",stations);
        line5.addStation("崇文门",stations);
        line5.addStation("磁器口",stations);
        line5.addStation("天坛东门",stations);
        line5.addStation("蒲黄榆",stations);
        line5.addStation("刘家窑",stations);
        line5.addStation("宋家庄",stations);

        Subway.Line line6 = Subway.Line.add("6号线",lines);
        line6.addStation("海淀五路居",stations);
        line6.addStation("慈寿寺",stations);
        line6.addStation("花园桥",stations);
        line6.addStation("白石桥南",stations);
        line6.addStation("车公庄西",stations);
        line6.addStation("车公庄",stations);
        line6.addStation("平安里",stations);
        line6.addStation("北海北",stations);
        line6.addStation("南锣鼓巷",stations);
        line6.addStation("东四",stations);
        line6.addStation("朝阳门",stations);
        line6.addStation("东大桥",stations);
        line6.addStation("呼家楼",stations);
        line6.addStation("金台路",stations);
        line6.addStation("十里堡",stations);
        line6.addStation("青年路",stations);
        line6.addStation("褡裢坡",stations);
        line6.addStation("黄渠",stations);
        line6.addStation("常营",stations);
        line6.addStation("草房",stations);
        line6.addStation("物资学院路",stations);
        line6.addStation("通州北关",stations);
        line6.addStation("通运门",false,true,stations);
        line6.addStation("北运河西",stations);
        line6.addStation("北运河东",false,true,stations);
        line6.addStation("郝家府",stations);
        line6.addStation("东夏园",stations);
        line6.addStation("潞城",stations);

        Subway.Line line7 = Subway.Line.add("7号线",lines);
        line7.addStation("焦化厂",stations);
        line7.addStation("双合",stations);
        line7.addStation("垡头",false,true,stations);
        line7.addStation("欢乐谷景区",stations);
        line7.addStation("南楼梓庄",stations);
        line7.addStation("化工",stations);
        line7.addStation("百子湾",stations);
        line7.addStation("大郊亭",stations);
        line7.addStation("九龙山",stations);
        line7.addStation("广渠门外",stations);
        line7.addStation("广渠门内",stations);
        line7.addStation("磁器口",stations);
        line7.addStation("桥湾",stations);
        line7.addStation("珠市口",stations);
        line7.addStation("虎坊桥",stations);
        line7.addStation("菜市口",stations);
        line7.addStation("广安门内",stations);
        line7.addStation("达官营",stations);
        line7.addStation("湾子",stations);
        line7.addStation("北京西站",stations);



        Subway.Line line8 = Subway.Line.add("8号线",lines);
        line8.addStation("朱辛庄",stations);
        line8.addStation("育知路",stations);
        line8.addStation("平西府",stations);
        line8.addStation("回龙观东大街",stations);
        line8.addStation("霍营",stations);
        line8.addStation("育新",stations);
        line8.addStation("西小口",stations);
        line8.addStation("永泰庄",stations);
        line8.addStation("林萃桥",stations);
        line8.addStation("森林公园南门",stations);
        line8.addStation("奥林匹克公园",stations);
        line8.addStation("奥体中心",stations);
        line8.addStation("北土城",stations);
        line8.addStation("安华桥",stations);
        line8.addStation("安德里北街",false,true,stations);
        line8.addStation("鼓楼大街",stations);
        line8.addStation("什刹海",stations);
        line8.addStation("南锣鼓巷",stations);

        Subway.Line line9 = Subway.Line.add("9号线",lines);
        line9.addStation("郭公庄",stations);
        line9.addStation("丰台科技园",stations);
        line9.addStation("科怡路",stations);
        line9.addStation("丰台南路",stations);
        line9.addStation("丰台东大街",stations);
        line9.addStation("七里庄",stations);
        line9.addStation("六里桥",stations);
        line9.addStation("六里桥东",stations);
        line9.addStation("北京西站",stations);
        line9.addStation("军事博物馆",stations);
        line9.addStation("白堆子",stations);
        line9.addStation("白石桥南",stations);
        line9.addStation("国家图书馆",stations);

        Subway.Line line10 = Subway.Line.add("10号线",true,lines);
        line10.addStation("西局",stations);
        line10.addStation("六里桥",stations);
        line10.addStation("莲花桥",stations);
        line10.addStation("公主坟",stations);
        line10.addStation("西钓鱼台",stations);
        line10.addStation("慈寿寺",stations);
        line10.addStation("车道沟",stations);
        line10.addStation("长春桥",stations);
        line10.addStation("火器营",stations);
        line10.addStation("巴沟",stations);
        line10.addStation("苏州街",stations);
        line10.addStation("海淀黄庄",stations);
        line10.addStation("知春里",stations);
        line10.addStation("知春路",stations);
        line10.addStation("西土城",stations);
        line10.addStation("牡丹园",stations);
        line10.addStation("健德门",stations);
        line10.addStation("北土城",stations);
        line10.addStation("安贞门",stations);
        line10.addStation("惠新西街南口",stations);
        line10.addStation("芍药居",stations);
        line10.addStation("太阳宫",stations);
        line10.addStation("三元桥",stations);
        line10.addStation("亮马桥",stations);
        line10.addStation("农业展览馆",stations);
        line10.addStation("团结湖",stations);
        line10.addStation("呼家楼",stations);
        line10.addStation("金台夕照",stations);
        line10.addStation("国贸",stations);
        line10.addStation("双井",stations);
        line10.addStation("劲松",stations);
        line10.addStation("潘家园",stations);
        line10.addStation("十里河",stations);
        line10.addStation("分钟寺",stations);
        line10.addStation("成寿寺",stations);
        line10.addStation("宋家庄",stations);
        line10.addStation("石榴庄",stations);
        line10.addStation("大红门",stations);
        line10.addStation("角门东",stations);
        line10.addStation("角门西",stations);
        line10.addStation("草桥",stations);
        line10.addStation("纪家庙",stations);
        line10.addStation("首经贸",stations);
        line10.addStation("丰台站",stations);
        line10.addStation("泥洼",stations);


        Subway.Line line13 = Subway.Line.add("13号线",lines);
        line13.addStation("西直门",stations);
        line13.addStation("大钟寺",stations);
        line13.addStation("知春路",stations);
        line13.addStation("五道口",stations);
        line13.addStation("上地",stations);
        line13.addStation("西二旗",stations);
        line13.addStation("龙泽",stations);
        line13.addStation("回龙观",stations);
        line13.addStation("霍营",stations);
        line13.addStation("立水桥",stations);
        line13.addStation("北苑",stations);
        line13.addStation("望京西",stations);
        line13.addStation("芍药居",stations);
        line13.addStation("光熙门",stations);
        line13.addStation("柳芳",stations);
        line13.addStation("东直门",stations);

        Subway.Line line14w = Subway.Line.add("14号线(西)",lines);
        line14w.addStation("张郭庄",stations);
        line14w.addStation("园博园",stations);
        line14w.addStation("大瓦窑",stations);
        line14w.addStation("郭庄子",stations);
        line14w.addStation("大井",stations);
        line14w.addStation("七里庄",stations);
        line14w.addStation("西局",stations);

        Subway.Line line14e = Subway.Line.add("14号线(东)",lines);
        line14e.addStation("北京南站",stations);
        line14e.addStation("陶然桥",false,true,stations);
        line14e.addStation("永定门外",stations);
        line14e.addStation("景泰",stations);
        line14e.addStation("蒲黄榆",stations);
        line14e.addStation("方庄",stations);
        line14e.addStation("十里河",stations);
        line14e.addStation("北工大西门",stations);
        line14e.addStation("九龙山",stations);
        line14e.addStation("大望路",stations);
        line14e.addStation("金台路",stations);
        line14e.addStation("朝阳公园",false,true,stations);
        line14e.addStation("枣营",stations);
        line14e.addStation("东风北桥",stations);
        line14e.addStation("将台",stations);
        line14e.addStation("高家园",false,true,stations);
        line14e.addStation("望京南",stations);
        line14e.addStation("阜通",stations);
        line14e.addStation("望京",stations);
        line14e.addStation("东湖渠",stations);
        line14e.addStation("来广营",stations);
        line14e.addStation("善各庄",stations);

        Subway.Line line15 = Subway.Line.add("15号线",lines);
        line15.addStation("俸伯",stations);
        line15.addStation("顺义",stations);
        line15.addStation("石门",stations);
        line15.addStation("南法信",stations);
        line15.addStation("后沙峪",stations);
        line15.addStation("花梨坎",stations);
        line15.addStation("国展",stations);
        line15.addStation("孙河",stations);
        line15.addStation("马泉营",stations);
        line15.addStation("崔各庄",stations);
        line15.addStation("望京东",false,true,stations);
        line15.addStation("望京",stations);
        line15.addStation("望京西",stations);
        line15.addStation("关庄",stations);
        line15.addStation("大屯路东",stations);
        line15.addStation("安立路",stations);
        line15.addStation("奥林匹克公园",stations);
        line15.addStation("北沙滩",stations);
        line15.addStation("六道口",stations);
        line15.addStation("清华东路西口",stations);

        Subway.Line line16 = Subway.Line.add("16号线",lines);
        line16.addStation("西苑",stations);
        line16.addStation("农大南路",false,true,stations);
        line16.addStation("马连洼",stations);
        line16.addStation("西北旺",stations);
        line16.addStation("永丰南",stations);
        line16.addStation("永丰",stations);
        line16.addStation("屯佃",stations);
        line16.addStation("稻香湖路",stations);
        line16.addStation("温阳路",stations);
        line16.addStation("北安河",stations);

        Subway.Line line_yz = Subway.Line.add("亦庄线",lines);
        line_yz.addStation("宋家庄",stations);
        line_yz.addStation("肖村",stations);
        line_yz.addStation("小红门",stations);
        line_yz.addStation("旧宫",stations);
        line_yz.addStation("亦庄桥",stations);
        line_yz.addStation("亦庄文化园",stations);
        line_yz.addStation("万源街",stations);
        line_yz.addStation("荣京东街",stations);
        line_yz.addStation("荣昌东街",stations);
        line_yz.addStation("同济南路",stations);
        line_yz.addStation("经海路",stations);
        line_yz.addStation("次渠南",stations);
        line_yz.addStation("次渠",stations);
        line_yz.addStation("亦庄火车站",false,true,stations);

        Subway.Line line_fs = Subway.Line.add("房山线",lines);
        line_fs.addStation("郭公庄",stations);
        line_fs.addStation("大葆台",stations);
        line_fs.addStation("稻田",stations);
        line_fs.addStation("长阳",stations);
        line_fs.addStation("篱笆房",stations);
        line_fs.addStation("广阳城",stations);
        line_fs.addStation("良乡大学城北",stations);
        line_fs.addStation("良乡大学城",stations);
        line_fs.addStation("良乡大学城西",stations);
        line_fs.addStation("良乡南关",stations);
        line_fs.addStation("苏庄",stations);


        Subway.Line line_bt = Subway.Line.add("八通线",lines);
        line_bt.addStation("四惠",stations);
        line_bt.addStation("四惠东",stations);
        line_bt.addStation("高碑店",stations);
        line_bt.addStation("传媒大学",stations);
        line_bt.addStation("双桥",stations);
        line_bt.addStation("管庄",stations);
        line_bt.addStation("八里桥",stations);
        line_bt.addStation("通州北苑",stations);
        line_bt.addStation("果园",stations);
        line_bt.addStation("九棵树",stations);
        line_bt.addStation("梨园",stations);
        line_bt.addStation("临河里",stations);
        line_bt.addStation("土桥",stations);

        Subway.Line line_cp = Subway.Line.add("昌平线",lines);
        line_cp.addStation("昌平西山口",stations);
        line_cp.addStation("十三陵景区",stations);
        line_cp.addStation("昌平",stations);
        line_cp.addStation("昌平东关",stations);
        line_cp.addStation("北邵洼",stations);
        line_cp.addStation("南邵",stations);
        line_cp.addStation("沙河高教园",stations);
        line_cp.addStation("沙河",stations);
        line_cp.addStation("巩华城",stations);
        line_cp.addStation("朱辛庄",stations);
        line_cp.addStation("生命科学园",stations);
        line_cp.addStation("西二旗",stations);

        // Created with three extra true arguments, and two of its stations are added with true,
        // false; its list begins and ends with the same station name.
        Subway.Line line_jc = Subway.Line.add("机场线",true,true,true,lines);
        line_jc.addStation("东直门",stations);
        line_jc.addStation("三元桥",stations);
        line_jc.addStation("T3航站楼",true,false,stations);
        line_jc.addStation("T2航站楼",true,false,stations);
        line_jc.addStation("三元桥",stations);
    }
    /**
     * Runs one search and renders the path as a JSON object string with the same fields
     * setLineData fills, built by concatenation. stationList first gets the returned connection's
     * station and then each station reached through from, and the output loops walk it from the
     * highest index down.
     */
    private StringBuffer getLine(Dijkstra djk,String from,String to,boolean withTransition) {
        Subway.Connection conn = djk.findPath(from,to,withTransition);

        ArrayList<StationLineBean> stationList = new ArrayList<>();
        ArrayList<StationLineBean> exchangeStationList = new ArrayList<>();
        // lineName holds the line of the entry added just before; isExchange marks an entry whose
        // line differs from it.
        String lineName = conn.line.name;
        boolean isExchange = false;
        stationList.add(new StationLineBean(lineName, conn.station.name, isExchange));
        while((conn=conn.from)!=null) {
            // A connection without a line name keeps the previous lineName and is not marked as an
            // exchange.
            if (conn.line != null && conn.line.name != null) {
                if (!conn.line.name.equals(lineName)) {
                    isExchange = true;
                } else {
                    isExchange = false;
                }
                lineName = conn.line.name;
            } else {
                isExchange = false;
            }
            stationList.add(new StationLineBean(lineName, conn.station.name, isExchange));
            if (isExchange) {
                exchangeStationList.add(new StationLineBean(lineName, conn.station.name, isExchange));
            }
        }
        StringBuffer result = new StringBuffer("{");
        // passstations counts hops, one fewer than the stations collected; a path of 5 stations
        // gives 4.
        result.append("\"passstations\":" + (stationList.size() - 1) + ",\"stations\":[");

        // Exchange stations are emitted from the last added to the first, with a comma between
        // entries but none after the final one.
        for (int i = exchangeStationList.size() - 1; i > -1; i--) {

            StationLineBean stationLine = exchangeStationList.get(i);
            result.append("{");
            // passStations is written as 4 for every exchange entry; lineid comes from getLineId,
            // and stationid from getEndStationId, which also updates endStationLine.
            result.append("\"lineid\": \"" + getLineId(stationLine.getStationName()) + "\",\"stationname\": \"" + stationLine.getStationName()
                    + "\",\"departtime\": \"15:23\",\"updown\": \"2\",\"type\": \"0\","
                    + "\"passStations\": \"4\","
                    + "\"arrivetime\": \"15:22\",\"linename\": \"" + stationLine.getLineName() + "\",\"tagtime\": \"15:23:00\","
                    + "\"isCircle\": 1,\"stationid\": \"" + getEndStationId(stationLine) + "\",\"flag\": \"0\",\"spfv\": null,\"departperiod\": \"5\","
                    + "\"loadfactor\": \"36\",\"costTime\": \"0\"");
            result.append("}");
            if (i != 0) {
                result.append(",");
            }
        }
        result.append("],");
        result.append("\"status\": \"0\",\"departtime\": \"15:23\",\"edesc\": \"\",\"arrivetime\": \"15:54\",\"fee\": 0,\"sections\": [");
        // Each section links entry i to entry i-1, so n stations give n-1 sections; the comma is
        // left out after i equals 1, the final section.
        for (int i = stationList.size()-1; i > 0; i--) {
            result.append("{");
            // getEndStationId stores its argument in endStationLine, so each call sees the entry
            // handled by the call before it.
            result.append("\"startnodeid\": \"" + getStartStationId(stationList, i) + "\",\"flag\": \"0\",\"loadfactor\": \"0\",\"departtime\": \"15:23\","
                    + "\"endnodeid\": \"" + getEndStationId(stationList.get(i - 1)) + "\",\"upOrder\": \"0\",\"startnodename\": \"" + stationList.get(i).getStationName() + "\","
                    + "\"endnodename\": \"" + stationList.get(i - 1).getStationName() + "\",\"arrivetime\": \"" + "15:22" + "\"");
            result.append("}");
            if (i != 1) {
                result.append(",");
            }
        }
        result.append("],");
        // transfertimes is the number of exchange stations found, and totaltime is written as 0.
        result.append(" \"pathcode\": \"PV8_153423\",\"transfertimes\": " + exchangeStationList.size()
                + ",\"loadfactor\": \"0\",\"length\": 25,\"method\": \"1\",\"totaltime\": \"" + "0" + "\",\"etype\": \"0\"");
        result.append("}");

        return result;
    }
    /**
     * Starts a new thread on each call and builds fresh maps there, so calls share no graph state;
     * both results go only to the log.
     */
    public void getLine(String start,String end) {
        Logger.e("routePlanResultCall-byLocal");
        new Thread() {

            public void run() {
                HashMap<String, Subway.Station> stations = new HashMap<>();
                HashMap<String, Subway.Line> lines = new HashMap<>();
                prepareData(stations, lines);

                // Called after prepareData so it receives the filled lines map.
                Subway.Line.generateNet(lines);

                try {
                    // Both searches reuse one Dijkstra over the same stations map, first with
                    // withTransition true and then false.
                    Dijkstra dijkstraWithInterchange = new Dijkstra(stations);
                    StringBuffer str = getLine(dijkstraWithInterchange,start,end,true);
                    Log.i("conn-res", str.toString());
                    str = getLine(dijkstraWithInterchange,start,end,false);
                    Log.i("conn-res", str.toString());

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        }.start();
    }

    /**
     * Returns the station code for entry i of stationList. For a station with several codes it
     * picks the one whose line matches, and otherwise falls back to the entity's main code.
     */
    private String getStartStationId(ArrayList<StationLineBean> stationList, int i) {
        String codeStr = "";
        StationLineBean stationLine = stationList.get(i);
        StationEntity stationEntity = lv_Metro_Entity.getStationByName(stationLine.getStationName());
        // When entry i is not a known station name, the next entry along the path (index i-1) is
        // used instead, and i moves with it.
        if (stationEntity == null) {
            i = i - 1;
            stationLine = stationList.get(i);
            stationEntity = lv_Metro_Entity.getStationByName(stationLine.getStationName());
        }
        // For an exchange entry, the line to match is that of the entry after it, at index i-1.
        if (stationLine.isExchangeStation()) {
            StationLineBean nextStationLine = stationList.get(i - 1);
            // Removing every non-digit turns a line name into its number, for example 10号线 into 10
            // and 4-大兴线 into 4. That number is compared with the short name of the line whose ID
            // is the code's first two characters.
            String regEx = "[^0-9]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(nextStationLine.getLineName());
            ArrayList<String> codes = stationEntity.getCodes();
            // Codes are searched only when the station has more than one; a station with a single
            // code falls through to getCode below.
            if (codes.size() > 1) {
                for (int j = 0; j < codes.size(); j++) {
                    if (lv_Metro_Entity.getLineById(codes.get(j).substring(0, 2)).getShortName().equals(m.replaceAll("").trim())) {
                        codeStr = codes.get(j);
                        break;
                    }
                }
            }

        } else {
            String regEx = "[^0-9]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(stationLine.getLineName());
            ArrayList<String> codes = stationEntity.getCodes();
            if (codes.size() > 1) {
                for (int k = 0; k < codes.size(); k++) {
                    // A non-exchange entry is matched on the full line name instead of the number.
                    if (lv_Metro_Entity.getLineById(codes.get(k).substring(0, 2)).getName().equals(stationLine.getLineName())) {
                        codeStr = codes.get(k);
                        break;
                    }
                }
            }
        }
        if (TextUtils.isEmpty(codeStr)) {
            codeStr = stationEntity.getCode();
        }
        return codeStr;
    }

    /**
     * Last argument passed to getEndStationId; it is set on every call and never cleared, so it is
     * non-null for every call after the first on this model.
     */
    private StationLineBean endStationLine;
    /**
     * Returns the station's code on its own line name, or its main code, and an empty string for
     * an unknown name. The per-line search is skipped on the very first call, while endStationLine
     * is still null.
     */
    private String getEndStationId(StationLineBean stationLineBean) {
        String codeStr = "";
        StationEntity stationEntity = lv_Metro_Entity.getStationByName(stationLineBean.getStationName());
        if (stationEntity != null) {
            if (endStationLine != null) {
                ArrayList<String> codes = stationEntity.getCodes();
                if (codes.size() > 1) {
                    for (int k = 0; k < codes.size(); k++) {
                        if (lv_Metro_Entity.getLineById(codes.get(k).substring(0, 2)).getName().equals(stationLineBean.getLineName())) {
                            codeStr = codes.get(k);
                            break;
                        }
                    }
                }

            }
            if (TextUtils.isEmpty(codeStr)) {
                codeStr = stationEntity.getCode();
            }
        }
        endStationLine = stationLineBean;
        return codeStr;
    }
    /**
     * Returns the line recorded for a station name, or an empty string when the name is unknown.
     */
    private String getLineId(String stationName){
        StationEntity lv_Recent_Station = lv_Metro_Entity.getStationByName(stationName);
        if (lv_Recent_Station != null) {
            return lv_Recent_Station.getLine();
        }
        return "";
    }
    /**
     * Builds the route list's summary rows from the presenter's SubwayPath, then requests the
     * ticket price for the chosen ends.
     */
    void prepareLineInfos() {
        presenter.mapHomeLinesBeanList.clear();
        // Removes later DataBeans equal to an earlier one, keeping the first, with the same
        // backward scan used for the raw routes.
        for (int i = presenter.routePlanResultSubwayPath.getData().size() - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                if (presenter.routePlanResultSubwayPath.getData().get(i).equals(
                        presenter.routePlanResultSubwayPath.getData().get(j))) {
                    presenter.routePlanResultSubwayPath.getData().remove(i);
                    break;
                }
            }
        }
        for (int i = 0; i < presenter.routePlanResultSubwayPath.getData().size(); i++) {
            SubwayPath.DataBean databean = presenter.routePlanResultSubwayPath.getData().get(i);
            MapHomeLinesBean mapHomeLinesBean = new MapHomeLinesBean();
            // Each row reads start, then the transfer stations, then stop; for example, start A,
            // one transfer B and stop C give A - B - C.
            StringBuffer lineInfo = new StringBuffer(presenter.routePlanResultSubwayPath.getStart());
            for (SubwayPath.DataBean.StationsBean station : databean.getStations()) {
                lineInfo.append(" - ").append(station.getStationname());
            }
            lineInfo.append(" - ").append(stopName);
            mapHomeLinesBean.setLineInfo(lineInfo.toString());
            mapHomeLinesBean.setTag(databean.getTag());
            mapHomeLinesBean.setTime(databean.getTotaltime());
            // The number of transfer station entries is used as the exchange count, so a route of
            // two legs shows 1.
            mapHomeLinesBean.setExchangeTime(String.valueOf(databean.getStations().size()));
            mapHomeLinesBean.setStations(String.valueOf(databean.getPassstations()));
            // The fee chosen in setLineData, either the route's own or the whole result's price,
            // is shown as the row price.
            mapHomeLinesBean.setPrice(String.valueOf(databean.getFee()));
            presenter.mapHomeLinesBeanList.add(mapHomeLinesBean);
        }
        Log.e("list-count", "" + presenter.mapHomeLinesBeanList.size());
        // Passes the station locations as the codes; the reply continues the chain in onEvent.
        Miss_TicketPrice(startName, startStationLocation, stopName, endStationLocation);
    }
}
