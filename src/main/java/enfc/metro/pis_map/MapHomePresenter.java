package enfc.metro.pis_map;

import enfc.metro.IPresenter;
import enfc.metro.model.subwaypath.SubwayPath;
import enfc.metro.pis_map.maphomelines.MapHomeLinesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the map tab's route search (MapHomeModel fills its fields): the routes found, the
 * plan as a SubwayPath and as JSON, the fare, the fare locations of both ends and their last trains.
 */
public class MapHomePresenter extends IPresenter {
    public List<MapHomeLinesBean> mapHomeLinesBeanList = new ArrayList<>();
    public SubwayPath routePlanResultSubwayPath;
    public String routePlanResult;
    public String startStationLocation = "";
    public String endStationLocation = "";
    public String price = "";
    /** the last trains from the start and from the destination ("" when not known) */
    public String[] lastTrains = {"", ""};

    /** Plans a route between two stations through the PIS server; the view hears of it in setLineResult. */
    public void getRoutePlan(String startName, String stopName) {
        ((MapHomeModel) model).getRoutePlan(startName, stopName);
    }

    /** A route search under way is dropped: its reply, if it still comes, is not shown. */
    public void stopRoutePlan() {
        ((MapHomeModel) model).stopRoutePlan();
    }

    /** No route came back: the last result is cleared and the view shown the empty list. */
    void resultRoutePlan() {
        mapHomeLinesBeanList.clear();
        routePlanResultSubwayPath = null;
        routePlanResult = null;
        price = "";
        lastTrains = new String[]{"", ""};
        ((MapHomeView) view).setLineResult();
    }

    /**
     * The route's fare and last-train replies are in. ok is false when a station reply failed;
     * the routes stand either way, with the fare found so far ("" when none).
     */
    void setPrice(boolean ok, String price, String message) {
        this.price = price;
        String[] times = ((MapHomeModel) model).finalTimes;
        lastTrains = times == null ? new String[]{"", ""}
                : new String[]{times[0] == null ? "" : times[0], times[1] == null ? "" : times[1]};
        ((MapHomeView) view).setLineResult();
    }
}
