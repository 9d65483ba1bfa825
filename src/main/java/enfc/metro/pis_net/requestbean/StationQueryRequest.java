package enfc.metro.pis_net.requestbean;

/**
 * Body of /PIS/station/query: a station name and, optionally, one of its lines ("" for all).
 */
public class StationQueryRequest {
    private String stationName;
    private String lineName;

    public StationQueryRequest(String stationName, String lineName) {
        this.stationName = stationName;
        this.lineName = lineName;
    }
}
