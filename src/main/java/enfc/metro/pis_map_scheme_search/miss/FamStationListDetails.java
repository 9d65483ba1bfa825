/*
 * A plain holder pairing one line's id and name with one of its stations' id and name. The
 * constructor fills all four values with no checks, so nulls and empty strings pass through
 * unchanged and are read back as they were given.
 */
package enfc.metro.pis_map_scheme_search.miss;

/**
 * One station of a line's FAM station list, as /OTS/FAMStationListDetails gives it and as the
 * Realm cache (tools_realm/bean/FamStationBean) keeps it.
 */
public class FamStationListDetails {
    /**
     * Nothing ties the line id to the line name or checks that they agree.
     */
    private String lineId;
    private String lineName;
    private String stationId;
    private String stationName;

    public FamStationListDetails(String lineId, String lineName, String stationId, String stationName) {
        this.lineId = lineId;
        this.lineName = lineName;
        this.stationId = stationId;
        this.stationName = stationName;
    }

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
}
