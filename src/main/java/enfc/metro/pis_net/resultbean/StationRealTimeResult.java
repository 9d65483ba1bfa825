package enfc.metro.pis_net.resultbean;

/**
 * Reply of /PIS/station/realTime. Its one reader, the real-time page (pis_map/mapclick), only logs
 * it through toString; the fields come with the page that shows them.
 */
public class StationRealTimeResult {
}
