/*
 * Sends a station lookup to the PIS server and passes the answer on to the presenter.
 * getStationQuery builds a StationQueryRequest, works out the host from EnvSettings and enqueues
 * the call asynchronously with a RequestCallback, so it returns nothing. The reply is picked up in
 * onEvent, which forwards a StationQueryResult or null to the presenter. setPresenter must run
 * before any event arrives, because onEvent calls the typed presenter field. getLineName maps a
 * line id to a checked line name, and getData returns a fixed JSON string.
 */
package enfc.metro.pis_map.maphomestationinfo;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.pis_map.PisUtil;
import enfc.metro.pis_net.PisService;
import enfc.metro.pis_net.requestbean.StationQueryRequest;
import enfc.metro.pis_net.resultbean.StationQueryResult;
import enfc.metro.railmap.business.MetroController;

public class MapHomeStationInfoModel extends IModel {

    /**
     * Typed reference to the same presenter the base class holds; it stays null until setPresenter
     * runs.
     */
    MapHomeStationInfoPresenter presenter;

    @Override
    public void setPresenter(IPresenter presenter, boolean net) {
        // The base class gets the presenter first; the cast below throws ClassCastException if any
        // other IPresenter subtype is passed in.
        super.setPresenter(presenter, net);
        this.presenter = (MapHomeStationInfoPresenter) presenter;
    }

    public void getStationQuery(final String stationName, final String lineId) {

        // 取线路名字
        final String lineName = getLineName(lineId);

        final StationQueryRequest request = new StationQueryRequest(stationName, "");
        String serverHost = EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.PIS_ServerPort();

        // Builds the PisService client for this base URL through RetrofitUtil.
        PisService service = RetrofitUtil.get(serverHost, PisService.class);
        // enqueue starts the call asynchronously and returns at once, so this method finishes
        // before any reply exists; the outcome comes back later through onEvent, not as a return
        // value.
        service.stationQuery(RequestBodyUtil.getBody(request)).enqueue(new RequestCallback());
    }

    /**
     * Accepts an event only if its URL is exactly "/PIS/station/query" and its model is a
     * StationQueryResult. Every other event, including a null one or one for another URL, still
     * reaches the presenter as a null result, so the presenter gets one call per event this model
     * receives.
     */
    @Override
    public void onEvent(HttpModel obj) {
        if(obj != null && obj.getUrl().equals("/PIS/station/query")) {
            if(obj.getModel() != null &&  obj.getModel() instanceof StationQueryResult) {
                StationQueryResult result = (StationQueryResult) obj.getModel();
                presenter.resultStationQuery(result);
                // This return keeps the fall-through null call below from replacing a good result.
                return;
            }
        }
        presenter.resultStationQuery(null);
    }

    /**
     * Looks the id up in the metro data of the MetroController singleton, then passes the name
     * through PisUtil.checkLineName before returning it.
     */
    String getLineName(String lineId) {
        String name = MetroController.getInstance().getMetroEntity().getLineNameByLineId(lineId);
        name = PisUtil.checkLineName(name);
        return  name;
    }

    /**
     * Returns one fixed JSON document. Its "lines" array has one entry per line code and
     * direction, each with a loop flag, first and last times (either may be null), and start and
     * terminal stations. Its "station" object holds a name, navigation, a services list, and exits
     * with nearby places.
     */
    String getData() {
        return "{" +
                "\"lines\":[" +
                "{" +
                "\"lineCode\":\"02\"," +
                "\"lineName\":\"2号线\"," +
                "\"direction\":1," +
                "\"loop\":1," +
                "\"firstTime\":\"05:24\"," +
                "\"lastTime\":\"22:45\"," +
                "\"startStationName\":\"东四十条\"," +
                "\"terminalStationName\":\"雍和宫\"" +
                "}," +
                "{" +
                "\"lineCode\":\"02\"," +
                "\"lineName\":\"2号线\"," +
                "\"direction\":2," +
                "\"loop\":1," +
                "\"firstTime\":\"05:14\"," +
                "\"lastTime\":\"22:07\"," +
                "\"startStationName\":\"雍和宫\"," +
                "\"terminalStationName\":\"东四十条\"" +
                "}," +
                "{" +
                "\"lineCode\":\"13\"," +
                "\"lineName\":\"13号线\"," +
                "\"direction\":1," +
                "\"loop\":0," +
                "\"firstTime\":\"05:35\"," +
                "\"lastTime\":\"22:42\"," +
                "\"startStationName\":\"东直门\"," +
                "\"terminalStationName\":\"西直门\"" +
                "}," +
                "{" +
                "\"lineCode\":\"13\"," +
                "\"lineName\":\"13号线\"," +
                "\"direction\":2," +
                "\"loop\":0," +
                "\"firstTime\":null," +
                "\"lastTime\":null," +
                "\"startStationName\":\"西直门\"," +
                "\"terminalStationName\":\"东直门\"" +
                "}," +
                "{" +
                "\"lineCode\":\"98\"," +
                "\"lineName\":\"机场线\"," +
                "\"direction\":1," +
                "\"loop\":0," +
                "\"firstTime\":null," +
                "\"lastTime\":null," +
                "\"startStationName\":\"T2航站楼\"," +
                "\"terminalStationName\":\"东直门\"" +
                "}," +
                "{" +
                "\"lineCode\":\"98\"," +
                "\"lineName\":\"机场线\"," +
                "\"direction\":2," +
                "\"loop\":0," +
                "\"firstTime\":\"06:00\"," +
                "\"lastTime\":\"22:30\"," +
                "\"startStationName\":\"东直门\"," +
                "\"terminalStationName\":\"T2航站楼\"" +
                "}" +
                "]," +
                "\"station\":{" +
                "\"stationName\":\"东直门\"," +
                "\"navigation\":null," +
                "\"services\":[" +
                "\"盲道\"," +
                "\"无障碍卫生间\"," +
                "\"直升电梯\"," +
                "\"可视对讲\"," +
                "\"售票\"," +
                "\"电梯\"," +
                "\"警务室\"," +
                "\"呼叫设备\"," +
                "\"卫生间\"," +
                "\"坡道\"," +
                "\"自动售票\"," +
                "\"爬楼车\"," +
                "\"升降平台\"" +
                "]," +
                "\"exits\":[" +
                "{" +
                "\"name\":\"A\"," +
                "\"nearby\":[" +
                "\"花家怡园东直门店\"," +
                "\"东直门内大街北侧\"" +
                "]" +
                "}," +
                "{" +
                "\"name\":\"B\"," +
                "\"nearby\":[" +
                "\"信德京汇中心\"," +
                "\"东直门公交枢纽站\"," +
                "\"幸运时间美食广场\"," +
                "\"东直门外大街北侧\"," +
                "\"北京百富怡大酒店\"" +
                "]" +
                "}," +
                "{" +
                "\"name\":\"C\"," +
                "\"nearby\":[" +
                "\"东方花园饭店\"," +
                "\"银座MALL\"," +
                "\"东直门外大街南侧\"," +
                "\"东环广场\"" +
                "]" +
                "}," +
                "{" +
                "\"name\":\"D\"," +
                "\"nearby\":[" +
                "\"居然大厦\"," +
                "\"北京来福士中心\"," +
                "\"国华投资大厦\"," +
                "\"东直门医院\"," +
                "\"东直门内大街南侧\"" +
                "]" +
                "}," +
                "{" +
                "\"name\":\"E\"," +
                "\"nearby\":[" +
                "\"东方银座\"," +
                "\"天恒大厦\"," +
                "\"东直门外大街\"" +
                "]" +
                "}," +
                "{" +
                "\"name\":\"G\"," +
                "\"nearby\":[" +
                "\"信德京汇中心\"," +
                "\"东直门北大街\"" +
                "]" +
                "}," +
                "{" +
                "\"name\":\"H\"," +
                "\"nearby\":[" +
                "\"东直门公交枢纽\"," +
                "\"东直门外大街\"," +
                "\"换乘机场线\"" +
                "]" +
                "}" +
                "]" +
                "}" +
                "}";
    }
}
