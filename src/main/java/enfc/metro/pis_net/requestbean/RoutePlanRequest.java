package enfc.metro.pis_net.requestbean;

/**
 * Body of /PIS/route/plan: the start and end station names and the version of the interface.
 */
public class RoutePlanRequest {
    private String start;
    private String end;
    private String version;

    public RoutePlanRequest(String start, String end, String version) {
        this.start = start;
        this.end = end;
        this.version = version;
    }
}
