/*
 * Tests route planning below the UI. The offline test calls MapHomeModel.getLine and reads its two
 * JSON results from log entries tagged "conn-res", which ShadowLog captures. The presenter test
 * starts the backend, passes in a view that counts setLineResult calls, waits on that count and
 * reads the presenter's public fields. The last test checks how last-train times are compared.
 * tearDown stops the server only when a test started one.
 */
package enfc.metro.pis_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import enfc.metro.Backend;
import enfc.metro.pis_map.maphomelines.MapHomeLinesBean;
import enfc.metro.standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RoutePlanTest {
    /**
     * Null unless a test starts the backend; tearDown uses that to decide whether to stop it.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** 西单 to 西直门: line 4 straight through (5 stops), or changing at 复兴门 to line 2 (4 stops). */
    @Test
    public void offlineSearchTakesFewestTransfersOrFewestStopsOnTheShippedNetwork() throws Exception {
        new MapHomeModel().getLine("西单", "西直门");
        List<String> results = new ArrayList<>();
        // The list is rebuilt from the log on each poll, so repeated polls never double it; the
        // wait ends at exactly two results.
        Backend.await(() -> {
            results.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("conn-res")) results.add(item.msg);
            return results.size() == 2;
        });
        // The first logged result is the route with the fewest transfers, and the second is the
        // route with the fewest stops.
        JSONObject fewestTransfers = new JSONObject(results.get(0));
        assertEquals(5, fewestTransfers.getInt("passstations"));
        assertEquals(0, fewestTransfers.getInt("transfertimes"));
        JSONObject fewestStops = new JSONObject(results.get(1));
        assertEquals(4, fewestStops.getInt("passstations"));
        assertEquals(1, fewestStops.getInt("transfertimes"));
        assertEquals("复兴门", fewestStops.getJSONArray("stations").getJSONObject(0).getString("stationname"));
        // Index 3 is the fourth and last section of the 4-stop route.
        assertEquals("西直门", fewestStops.getJSONArray("sections").getJSONObject(3).getString("endnodename"));
    }

    /**
     * Only setLineResult is counted; the other callbacks do nothing, so the test waits on the
     * count alone.
     */
    private static class View implements MapHomeView {
        int results;

        @Override public void setLineResult() { results++; }
        @Override public void setLineResultLocal() { }
        @Override public void startLoading() { }
        @Override public void stopLoading(boolean showErr, String err) { }
    }

    @Test
    public void routePlanComesFromThePisServerWithItsFare() throws Exception {
        server = Backend.start();
        MapHomePresenter presenter = new MapHomePresenter();
        View view = new View();
        presenter.init(view, MapHomeModel.class);

        presenter.getRoutePlan("西单", "西直门");
        Backend.await(() -> view.results == 1);
        List<String> routes = new ArrayList<>();
        // Each route is flattened to "lineInfo stations time" so that all routes compare in a
        // single string.
        for (MapHomeLinesBean bean : presenter.mapHomeLinesBeanList) routes.add(bean.getLineInfo() + " " + bean.getStations() + " " + bean.getTime());
        assertEquals("[西单 - 复兴门 - 西直门 4 17, 西单 - 西直门 5 15]", routes.toString());
        assertEquals("4", presenter.price);
        assertEquals("150994957", presenter.startStationLocation);
        assertTrue(presenter.routePlanResult.contains("\"endnodename\":\"西直门\""));

        // An unknown destination still calls setLineResult, which is why the count reaches 2, and
        // it leaves the route list empty.
        presenter.getRoutePlan("西单", "nowhere");
        Backend.await(() -> view.results == 2);
        assertTrue(presenter.mapHomeLinesBeanList.isEmpty());
    }

    /** Last trains: times before 05:30 belong to the night after, so they come after the evening's. */
    @Test
    public void lastTrainTimesBeforeHalfPastFiveCountAsTheNightAfter() {
        MapHomeModel model = new MapHomeModel();
        // 00:05 is before 05:30, so it counts as the night after, and 23:10 is the earlier time.
        assertEquals("23:10", model.getEarlierTime("00:05", "23:10"));
        assertEquals("23:00", model.getEarlierTime("05:29", "23:00"));
        // 05:30 itself counts as the same day, so it comes before 23:00.
        assertEquals("05:30", model.getEarlierTime("05:30", "23:00"));
    }
}
