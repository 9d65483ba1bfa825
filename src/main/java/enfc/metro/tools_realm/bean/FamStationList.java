package enfc.metro.tools_realm.bean;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A cached FAM station list of one line: the line, its place in the map's line order and its
 * stations.
 */
public class FamStationList extends RealmObject {
    private String lineNo;
    private String lineName;
    private int sortNo;
    private RealmList<FamStationBean> stationsNo = new RealmList<>();

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public RealmList<FamStationBean> getStationsNo() {
        return stationsNo;
    }
}
