/*
 * Checks the metro map model held by the MetroController singleton and the way it is drawn. One
 * test covers the line, station, code, search, track and nearest-station lookups. Another runs the
 * data-to-screen conversions of GraphicHelper forward and back to hit-test a tap. The last renders
 * the decorator chain of tracks, stations, transfer stations and menu, then a route overlay on top
 * of it, into SIZE by SIZE bitmaps. draw sets the controller's background size before every
 * render, and centre reads pixels at station centres using the same conversions at zoom 1 with no
 * pan.
 */
package enfc.metro.railmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.sydedex.mapapi.core.GeoPoint;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import enfc.metro.railmap.business.GraphicHelper;
import enfc.metro.railmap.business.IPlot;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.business.RailMapMenuDecorate;
import enfc.metro.railmap.business.RailMapPlot;
import enfc.metro.railmap.business.RailMapQueryResultDecorate;
import enfc.metro.railmap.business.RailMapStationsDecorate;
import enfc.metro.railmap.business.RailMapTracksDecorate;
import enfc.metro.railmap.business.RailMapTransferStationsDecorate;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.railmap.view.MetroGraphicView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RailMapTest {
    /**
     * Side of the square view area and of the bitmap. The same value goes into the controller and
     * into every screen-position conversion, so computed positions fall inside the bitmap.
     */
    private static final int SIZE = 1080;
    private final MetroController controller = MetroController.getInstance();
    /**
     * Read when JUnit builds each test instance; because the controller is a singleton, every test
     * sees the same loaded map.
     */
    private final MetroEntity metro = controller.getMetroEntity();

    private static List<String> names(List<StationEntity> stations) {
        List<String> names = new ArrayList<>();
        for (StationEntity station : stations) names.add(station.getName());
        return names;
    }

    @Test
    public void appStartLoadsTheShippedMapAndItsLookupsResolve() {
        assertEquals(19, metro.getLines().size());
        assertEquals("机场线", metro.getLineById("98").getName());
        assertEquals(Arrays.asList("东直门", "三元桥", "T3航站楼", "T2航站楼"), names(metro.getStationsByLineId("98")));
        StationEntity xizhimen = metro.getStationByName("西直门");
        // Line ids come back as two-digit strings in this order, and 西直门 carries one code per
        // line.
        assertEquals(Arrays.asList("02", "04", "13"), xizhimen.getLines());
        assertEquals("2", xizhimen.getMod());
        assertEquals("1301", xizhimen.getCodeByLine("13"));
        // Codes on different lines resolve to the same StationEntity object, hence assertSame.
        assertSame(xizhimen, metro.getStationByCode("0424"));

        assertEquals(Arrays.asList("西直门"), metro.getSearchStationNames("xizhimen"));
        // Initials match as well: sjz finds 宋家庄, possibly among other names.
        assertTrue(metro.getSearchStationNames("sjz").contains("宋家庄"));

        // 车公庄 lies between them on line 2, in either direction
        assertEquals(2, metro.getTracksByStations("西直门", "阜成门").size());
        assertEquals(2, metro.getTracksByStations("阜成门", "西直门").size());
        StationEntity t3 = metro.getStationByName("T3航站楼");
        // Searching at a station's own coordinates puts that station first among the three
        // nearest.
        assertSame(t3, metro.getRecentStations(new GeoPoint(t3.getLat(), t3.getLng()), 3).get(0).getStation());
    }

    @Test
    public void tapAtAStationOnScreenHitsThatStation() {
        StationEntity xidan = metro.getStationByName("西单");
        // Arbitrary zoom and pan. The tap is nudged 3 screen pixels right of the station's centre.
        float scale = 2, transX = -300, transY = 120;
        float tapX = GraphicHelper.calScreenPositionX(SIZE, metro.getWidth(), xidan.getPositionX(), scale, metro.getScale()) + transX + 3;
        float tapY = GraphicHelper.calScreenPositionY(SIZE, metro.getHeight(), xidan.getPositionY(), scale, metro.getScale()) + transY;
        // Subtracting the pan and applying the inverse conversions brings the tap back to data
        // coordinates only that nudge away. The hit test, with the map's weight, still counts that
        // as a hit.
        float dataX = GraphicHelper.calDataPositionX(SIZE, metro.getWidth(), tapX - transX, scale, metro.getScale());
        float dataY = GraphicHelper.calDataPositionY(SIZE, metro.getHeight(), tapY - transY, scale, metro.getScale());
        assertSame(xidan, metro.stationHitTest(dataX, dataY, metro.getWeight()));
        // The data origin lies away from every station, so the hit test returns null.
        assertNull(metro.stationHitTest(0, 0, metro.getWeight()));
    }

    /**
     * A throwaway activity serves as the view's context. The controller's background size is set
     * to SIZE on each call so the drawing lines up with the SIZE that centre uses.
     */
    private Bitmap draw(IPlot plot) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MetroGraphicView view = new MetroGraphicView(activity, null);
        controller.setBkWidth(SIZE);
        controller.setBkHeight(SIZE);
        view.refresh(plot, 1, 0, 0);
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Reads the pixel at a station's computed centre at zoom 1 with no pan, rounded to the nearest
     * whole pixel.
     */
    private int centre(Bitmap bitmap, String stationName) {
        StationEntity station = metro.getStationByName(stationName);
        float x = GraphicHelper.calScreenPositionX(SIZE, metro.getWidth(), station.getPositionX(), 1, metro.getScale());
        float y = GraphicHelper.calScreenPositionY(SIZE, metro.getHeight(), station.getPositionY(), 1, metro.getScale());
        return bitmap.getPixel(Math.round(x), Math.round(y));
    }

    @Test
    public void mapDrawsAndTheRouteOverlayMarksTheRoutesStations() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Decorators nest from the bare plot outward: tracks, then stations, then transfer
        // stations, then the menu, each wrapping the one before.
        RailMapMenuDecorate base = new RailMapMenuDecorate(new RailMapTransferStationsDecorate(
                new RailMapStationsDecorate(new RailMapTracksDecorate(new RailMapPlot()))));
        // The menu needs its parent activity and is set open so that its bar is drawn.
        base.setParent(activity);
        base.setMenuOpenStatus(true);
        Bitmap map = draw(base);
        int line1 = Color.parseColor(metro.getLineById("01").getColor());
        int line1Pixels = 0;
        for (int y = 0; y < SIZE; y++)
            for (int x = 0; x < SIZE; x++)
                if (map.getPixel(x, y) == line1) line1Pixels++;
        assertTrue(line1Pixels > 500);
        assertTrue(Color.red(map.getPixel(2, SIZE - 8)) < 0x40); // the open menu's dark bar
        // The same point hit-tests to menu code 11.
        assertEquals(11, base.hitTest(2, SIZE - 8)); // its first button, recent stations
        // With no route, station centres are white.
        assertEquals(Color.WHITE, centre(map, "南礼士路"));

        RailMapQueryResultDecorate route = new RailMapQueryResultDecorate(base);
        // org.json accepts the unquoted keys and single quotes. The two tracks, 0111 to 0112 and
        // 0112 to 0113, chain into three route stations listed in track order.
        route.setTracks(new JSONArray("[{startnodeid:'0111',endnodeid:'0112'},{startnodeid:'0112',endnodeid:'0113'}]"));
        assertEquals(Arrays.asList("南礼士路", "复兴门", "西单"), names(route.getRouteStations()));
        Bitmap routed = draw(route);
        // Route stations are filled with their line's colour at the centre, while 木樨地, which is
        // not on the route, stays white.
        assertEquals(line1, centre(routed, "南礼士路"));
        assertEquals(line1, centre(routed, "西单"));
        assertEquals(Color.WHITE, centre(routed, "木樨地"));
    }
}
