/*
 * Drives the home map tab of the main screen: drawing the whole map, tapping stations, searching a
 * route with its drawer and plans, showing station details and train panels, and clearing the
 * route. setUp opens MainActivity made visible and takes the fragment tagged "tab0". Taps convert
 * a station's map position into view pixels at the first-shown zoom and send a down and an up
 * event. Picks go through SearchStationActivity and hand its result back to MainActivity. drawMap
 * renders the map view into a bitmap whose pixels of a line colour are counted. The main looper is
 * idled after each action, so work the app posted has run before the asserts.
 */
package enfc.metro.pis_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.pis_map.maphomelines.MapHomeLinesActivity;
import enfc.metro.pis_map.maphomestationinfo.MaHomeStationInfoPic;
import enfc.metro.pis_map.maphomestationinfo.MapHomeStationInfoActivity;
import enfc.metro.pis_map_scheme_search.SearchStationActivity;
import enfc.metro.pis_map_scheme_search.SearchStationTest;
import enfc.metro.railmap.business.GraphicHelper;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;

import java.util.Collections;

/** The home map tab of the main screen on a phone-sized screen, with the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class MapHomeTest extends ServerTestBase {
    /**
     * Taken from the MetroController singleton when the test object is built; the coordinate
     * maths, line colours and line names all read from this one entity.
     */
    private final MetroEntity metro = MetroController.getInstance().getMetroEntity();
    private MainActivity main;
    private MapHomeFragment map;

    @Before
    public void setUp() throws Exception {
        // SearchStationTest's setup runs before MainActivity opens, so the screen starts with
        // whatever that test prepares.
        new SearchStationTest().setUp();
        main = open(MainActivity.class, null);
        // The cast fails if the "tab0" fragment is of another type; homeTabShowsTheWholeMap checks
        // that it is not null.
        map = (MapHomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
    }

    /** Opens the screen made visible, and runs what it posted. */
    @Override
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // visible() attaches the window so that views are laid out and have sizes; onScreen and
        // drawMap divide and allocate by those sizes.
        T screen = screen(type, intent).visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private <T extends View> T view(int id) {
        return main.findViewById(id);
    }

    private Bitmap drawMap() {
        View view = view(R.id.v_Metro_View);
        // createBitmap throws on a zero width or height, so the map view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Taps the station nearest the middle of the map as first shown (zoom 2, not moved). */
    private StationEntity tapStationInTheMiddle() {
        View view = view(R.id.v_Metro_View);
        StationEntity nearest = null;
        float best = Float.MAX_VALUE;
        for (StationEntity station : metro.getAllStations()) {
            float[] at = onScreen(station);
            // Manhattan distance to the view's centre: a station drawn at (190, 400) in a 360 by
            // 700 view scores |190−180| + |400−350| = 60.
            float d = Math.abs(at[0] - view.getWidth() / 2f) + Math.abs(at[1] - view.getHeight() / 2f);
            // A strict comparison keeps the first of equally near stations. With no stations,
            // nearest stays null and tap throws.
            if (d < best) {
                best = d;
                nearest = station;
            }
        }
        return tap(nearest);
    }

    /** Where the station is drawn on the map as first shown. */
    private float[] onScreen(StationEntity station) {
        View view = view(R.id.v_Metro_View);
        // The zoom argument 2 matches the map as first shown, so these positions are only right
        // while the map has not been moved or zoomed.
        return new float[] {
                GraphicHelper.calScreenPositionX(view.getWidth(), metro.getWidth(), station.getPositionX(), 2, metro.getScale()),
                GraphicHelper.calScreenPositionY(view.getHeight(), metro.getHeight(), station.getPositionY(), 2, metro.getScale())};
    }

    private StationEntity tap(StationEntity station) {
        float[] at = onScreen(station);
        View view = view(R.id.v_Metro_View);
        long down = SystemClock.uptimeMillis();
        // Down and up share one down time, with the up 50 ms later, so the view sees a short tap
        // at a single point.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        // Idling lets the tap's posted work run, such as showing the station popup, before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return station;
    }

    /** Picks a station in the station search that the start or destination button opens. */
    private void pick(int button, String name) {
        view(button).performClick();
        // The buttons start the search for a result, so the intent is read from the for-result
        // queue; receiveResult below needs that same intent.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SearchStationActivity.class.getName(), started.getComponent().getClassName());
        SearchStationActivity search = SearchStationTest.open(started);
        SearchStationTest.found(search, name);
        SearchStationTest.tap(search.findViewById(R.id.search_station_result), 0);
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // Runs whatever the result posted, for example starting the route search once both ends
        // are set.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showRoute() {
        showRoute("西单", "西直门");
    }

    private void showRoute(String start, String stop) {
        pick(R.id.Btn_RailMap_SelectStation_Start, start);
        pick(R.id.Btn_RailMap_SelectStation_Stop, stop);
        View drawer = view(R.id.bottomContainer);
        // The drawer shows only after the route answer arrives, so showRoute returns once the
        // route is on screen.
        Backend.await(() -> drawer.getVisibility() == View.VISIBLE);
    }

    @Test
    public void homeTabShowsTheWholeMap() {
        assertNotNull(map);
        assertTrue(map.isVisible());
        assertEquals("起点", text(main, R.id.Btn_RailMap_SelectStation_Start));
        assertEquals("终点", text(main, R.id.Btn_RailMap_SelectStation_Stop));
        Bitmap bitmap = drawMap();
        assertTrue(SearchStationTest.count(bitmap, metro.getLineById("01").getColor()) > 100);
        assertTrue(SearchStationTest.count(bitmap, metro.getLineById("02").getColor()) > 100);
    }

    @Test
    public void tappedStationOffersToBeStartOrDestination() {
        StationEntity station = tapStationInTheMiddle();
        assertTrue(map.window.isShowing());
        View popup = map.window.getContentView();
        assertEquals(station.getName(), text(popup, R.id.map_station_popup_name));
        popup.findViewById(R.id.map_station_popup_start).performClick();
        assertFalse(map.window.isShowing());
        // Choosing "start" in the popup closes it and copies the station name onto the start
        // button.
        assertEquals(station.getName(), text(main, R.id.Btn_RailMap_SelectStation_Start));

        // The same middle station is tapped again, so the destination label ends up with the same
        // name as the start.
        tapStationInTheMiddle();
        map.window.getContentView().findViewById(R.id.map_station_popup_stop).performClick();
        assertEquals(station.getName(), text(main, R.id.Btn_RailMap_SelectStation_Stop));
    }

    /** 西单 to 西直门: 4 stops changing at 复兴门 (line 1, then line 2), 4 yuan. */
    @Test
    public void routeShowsOnTheMapWithFareLastTrainsAndItsLines() {
        showRoute();
        String start = text(main, R.id.bottomStart), end = text(main, R.id.bottomEnd);
        // The last-train times vary, so only their two-digit HH:MM shape is matched.
        assertTrue(start, start.matches("西单 末班车 \\d\\d:\\d\\d"));
        assertTrue(end, end.matches("西直门 末班车 \\d\\d:\\d\\d"));
        assertEquals("约17分钟 · 4站 · 票价4元", text(main, R.id.bottom_info));
        // the route over the covered map, its ends flagged
        Bitmap bitmap = drawMap();
        assertTrue(SearchStationTest.count(bitmap, metro.getLineById("02").getColor()) > 20);
        // line 4 runs beside the route from 西单 to 西直门, under the cover
        assertEquals(0, SearchStationTest.count(bitmap, metro.getLineById("04").getColor()));
        // Each of the two literal flag colours must cover more than 20 pixels.
        assertTrue(SearchStationTest.count(bitmap, "#2E9E44") > 20);
        assertTrue(SearchStationTest.count(bitmap, "#D9534F") > 20);

        // line 2 from 复兴门: its stops 阜成门 and 车公庄 are folded until the count is tapped
        ViewGroup lines = (ViewGroup) ((ViewGroup) view(R.id.bottomLinesInfoView)).getChildAt(0);
        assertEquals(2, lines.getChildCount());
        View line2 = lines.getChildAt(1);
        assertEquals("地铁2号线(开往阜成门方向)", text(line2, R.id.linesinfo_view_item_linedirection));
        // The count is 3 stops, but only the 2 stops in between appear in the folded list checked
        // below.
        assertEquals("3站", text(line2, R.id.linesinfo_view_item_stationnums));
        assertEquals("站内换乘200米, 约5分钟", text(line2, R.id.linesinfo_view_item_top_exchange_info));
        // The stop list is found by the plain integer id 2, not by an R.id resource.
        View stops = line2.findViewById(2);
        assertEquals(View.GONE, stops.getVisibility());
        line2.findViewById(R.id.linesinfo_view_item_stationnums_container).performClick();
        assertEquals(View.VISIBLE, stops.getVisibility());
        // Opening the fold shows the two intermediate stops, with 阜成门 first.
        assertEquals(2, ((ViewGroup) stops).getChildCount());
        assertEquals("阜成门", ((TextView) ((ViewGroup) stops).getChildAt(0)).getText().toString());
    }

    /** 关庄 to 安立路 rides line 15 alone, whose station codes (1514) hold a 14. */
    @Test
    public void drawerNamesTheLineRidden() {
        showRoute("关庄", "安立路");
        ViewGroup lines = (ViewGroup) ((ViewGroup) view(R.id.bottomLinesInfoView)).getChildAt(0);
        String title = text(lines.getChildAt(0), R.id.linesinfo_view_item_linedirection);
        assertTrue(title, title.startsWith("地铁15号线"));
    }

    @Test
    public void ridePlansListEveryRouteFound() {
        showRoute();
        view(R.id.bottom_lines).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        MapHomeLinesActivity plans = open(MapHomeLinesActivity.class, started);
        assertEquals("西单 → 西直门", text(plans, R.id.maphomelines_toolbar_tv_title));
        ViewGroup list = plans.findViewById(R.id.maphomelines_recycler);
        ViewGroup rows = (ViewGroup) list.getChildAt(0);
        // One row for each route found: the transfer route first, then the direct one tagged as
        // having fewer transfers.
        assertEquals(2, rows.getChildCount());
        assertEquals("西单 - 复兴门 - 西直门", text(rows.getChildAt(0), R.id.maphomelines_item_lineinfo));
        assertEquals("4元", text(rows.getChildAt(0), R.id.maphomelines_item_price));
        assertEquals("西单 - 西直门", text(rows.getChildAt(1), R.id.maphomelines_item_lineinfo));
        assertEquals("换乘少", text(rows.getChildAt(1), R.id.maphomelines_item_tag));
    }

    @Test
    public void stationDetailsShowTrainTimesAndTheirPicture() {
        StationEntity station = tapStationInTheMiddle();
        map.window.getContentView().findViewById(R.id.map_station_popup_detail).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        MapHomeStationInfoActivity details = open(MapHomeStationInfoActivity.class, started);
        assertEquals(station.getName(), text(details, R.id.tvStationName));
        ViewGroup lines = details.findViewById(R.id.stationinfo_lines);
        // Two rows for each line the station serves, so the wait ends only once every line's rows
        // have been added.
        Backend.await(() -> lines.getChildCount() == 2 * station.getLines().size());
        String first = ((TextView) lines.getChildAt(0)).getText().toString();
        assertTrue(first, first.startsWith(metro.getLineNameByLineId(station.getLines().get(0)) + " 开往"));

        // the navigation picture opens in the viewer once it is loaded; a tap closes the viewer
        ImageView picture = details.findViewById(R.id.ivNav);
        // The picture loads asynchronously; clicking it before a drawable is set would not be the
        // state under test.
        Backend.await(() -> picture.getDrawable() != null);
        picture.performClick();
        Intent viewer = shadowOf(details).getNextStartedActivity();
        assertEquals(MaHomeStationInfoPic.class.getName(), viewer.getComponent().getClassName());
        MaHomeStationInfoPic pic = open(MaHomeStationInfoPic.class, viewer);
        pic.findViewById(R.id.mImageView).performClick();
        // A tap on the picture finishes the viewer.
        assertTrue(pic.isFinishing());
    }

    @Test
    public void stationPanelShowsItsTrainsNowLineByLine() {
        StationEntity station = tapStationInTheMiddle();
        map.window.getContentView().findViewById(R.id.map_station_popup_trains).performClick();
        assertEquals(View.VISIBLE, view(R.id.railmap_clickstation_panel).getVisibility());
        assertEquals(station.getName(), text(main, R.id.railmap_clickstation_name));
        ViewPager pager = view(R.id.railmapClickstationVp);
        // The pager shows one page per line, but never more than 3.
        assertEquals(Math.min(3, station.getLines().size()), pager.getAdapter().getCount());
        // the page of the first line, once the server answered: the line, then a row per way (none after the last train)
        String line = metro.getLineNameByLineId(station.getLines().get(0));
        // The wait needs the page to exist and its text to begin with the first line's name plus a
        // newline, which rules out placeholder text.
        Backend.await(() -> pager.findViewById(R.id.station_train_info) != null
                && text(pager, R.id.station_train_info).startsWith(line + "\n"));
        String[] rows = text(pager, R.id.station_train_info).split("\n");
        // The second row is either a direction with its trains or the message that no trains run
        // today.
        assertTrue(rows[1], rows[1].startsWith("开往") || rows[1].equals("今日已无列车"));

        // a second station, on other lines: the panel shows its trains, not the first one's
        View view = view(R.id.v_Metro_View);
        StationEntity other = null;
        for (StationEntity candidate : metro.getAllStations()) {
            float[] at = onScreen(candidate);
            // The 50-pixel margin keeps the tap inside the view. Having no lines in common
            // guarantees the panel text must switch to another line's name.
            if (other == null && at[0] > 50 && at[0] < view.getWidth() - 50 && at[1] > 50 && at[1] < view.getHeight() - 50
                    && Collections.disjoint(candidate.getLines(), station.getLines())) {
                other = candidate;
            }
        }
        // If no station qualifies, other stays null and tap throws.
        tap(other);
        map.window.getContentView().findViewById(R.id.map_station_popup_trains).performClick();
        assertEquals(other.getName(), text(main, R.id.railmap_clickstation_name));
        String otherLine = metro.getLineNameByLineId(other.getLines().get(0));
        Backend.await(() -> pager.findViewById(R.id.station_train_info) != null
                && text(pager, R.id.station_train_info).startsWith(otherLine + "\n"));

        // the station's pages made again before the server answered: the answers of the pages let go are dropped
        tap(station);
        View trains = map.window.getContentView().findViewById(R.id.map_station_popup_trains);
        // Two clicks in a row rebuild the pages twice before any answer comes back; the wait
        // passes only if the last pages show the first station's line.
        trains.performClick();
        trains.performClick();
        Backend.await(() -> pager.findViewById(R.id.station_train_info) != null
                && text(pager, R.id.station_train_info).startsWith(line + "\n"));
    }

    @Test
    public void clearTakesTheRouteOffTheMap() {
        showRoute();
        view(R.id.btn_Clear).performClick();
        assertEquals(View.GONE, view(R.id.bottomContainer).getVisibility());
        assertEquals("起点", text(main, R.id.Btn_RailMap_SelectStation_Start));
        assertEquals("终点", text(main, R.id.Btn_RailMap_SelectStation_Stop));
        Bitmap bitmap = drawMap();
        assertTrue(SearchStationTest.count(bitmap, metro.getLineById("04").getColor()) > 20);
        assertEquals(0, SearchStationTest.count(bitmap, "#D9534F"));

        // the details of the old start ask the server the same path as the route's last trains did:
        // the route stays off and the details stay 西单's (lines 1 and 4, each way)
        Intent intent = new Intent().putExtra(MapHomeStationInfoActivity.STATION_NAME, "西单").putExtra(MapHomeStationInfoActivity.LINE_NAME, "01");
        MapHomeStationInfoActivity details = open(MapHomeStationInfoActivity.class, intent);
        ViewGroup lines = details.findViewById(R.id.stationinfo_lines);
        // The wait also runs 500 ms past the first row, so late answers have time to arrive before
        // the rows are counted.
        long settled = System.currentTimeMillis() + 500;
        Backend.await(() -> lines.getChildCount() > 0 && System.currentTimeMillis() > settled);
        assertEquals(4, lines.getChildCount());
        // The details request must not bring the cleared route's drawer back.
        assertEquals(View.GONE, view(R.id.bottomContainer).getVisibility());
    }

    @Test
    public void routeIsSearchedOnlyBetweenTwoDifferentStations() {
        pick(R.id.Btn_RailMap_SelectStation_Start, "西单");
        // Choosing only the start raises no dialog.
        assertNull(ShadowAlertDialog.getLatestDialog());
        pick(R.id.Btn_RailMap_SelectStation_Stop, "西单");
        assertEquals(View.GONE, view(R.id.bottomContainer).getVisibility());
        // The same station as both ends leaves the drawer hidden and shows an alert instead.
        assertEquals("起点和终点不能是同一站", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
