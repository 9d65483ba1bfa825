/*
 * A Realm-stored record of one station of a line, as line id and name plus station id and name,
 * for the FAM station cache. FamStationList holds these in its stationsNo list. Realm reads and
 * writes each field through the getters and setters.
 */
package enfc.metro.tools_realm.bean;

import io.realm.RealmObject;

/**
 * A cached station of a FAM station list (see pis_map_scheme_search/SearchStationModel).
 */
public class FamStationBean extends RealmObject {
    private String lineId;
    private String lineName;
    private String stationId;
    private String stationName;

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
