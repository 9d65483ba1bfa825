package enfc.metro.pis_map.baidumap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.miss.miss_pay.Miss_PayInfo;
import enfc.metro.pis_map_scheme_search.SearchStationTest;

/**
 * The street-map trip planner. Nothing in the app opens its fragment, so a plain activity hosts it;
 * the device is near 西单, the stand-in server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class TripPlannerTest extends ServerTestBase {
    private AppCompatActivity host;
    private BaiduMapFragment planner;

    @Before
    public void setUp() throws Exception {
        new SearchStationTest().setUp();
        host = screen(AppCompatActivity.class, null).visible().get();
        planner = new BaiduMapFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, planner).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SearchPlaceActivity openSearch(Intent intent) {
        return Robolectric.buildActivity(SearchPlaceActivity.class, intent).setup().get();
    }

    /** The places the search lists for the typed text, once they are found. */
    private static List<String> found(SearchPlaceActivity search, String typed) {
        ((TextView) search.findViewById(R.id.search_station_edit)).setText(typed);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = search.findViewById(R.id.listview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((PiSearchEntity) list.getAdapter().getItem(i)).getName());
        return names;
    }

    /** The start or destination button's place search: the first place found is picked and handed back. */
    private void pick(int button, String typed) {
        host.findViewById(button).performClick();
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        SearchPlaceActivity search = openSearch(started);
        found(search, typed);
        ListView list = search.findViewById(R.id.listview);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the device to T3航站楼: the routes listed, the first shown in the drawer. */
    private void planToTheAirport() {
        pick(R.id.Btn_BaiduMap_SelectStation_Stop, "T3");
        View drawer = host.findViewById(R.id.bottomContainer);
        Backend.await(() -> drawer.getVisibility() == View.VISIBLE);
    }

    @Test
    public void plannerStartsWhereTheDeviceIs() {
        assertEquals("我的位置", text(host, R.id.Btn_BaiduMap_SelectStation_Start));
        assertEquals("终点", text(host, R.id.Btn_BaiduMap_SelectStation_Stop));
    }

    @Test
    public void placeSearchKeepsThePlacesPickedAndRefusesAnEmptySearch() {
        SearchPlaceActivity search = openSearch(new Intent());
        assertEquals(View.GONE, search.findViewById(R.id.search_history_ll).getVisibility());
        assertEquals("[三元桥地铁站]", found(search, "三元").toString());
        assertEquals("[]", found(search, "  ").toString());
        assertEquals("[T3航站楼地铁站, T2航站楼地铁站]", found(search, "航站楼").toString());
        ListView list = search.findViewById(R.id.listview);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals("T2航站楼地铁站", picked.getStringExtra(SearchPlaceActivity.RESULT_NAME));
        assertEquals(39.979226, picked.getDoubleExtra(SearchPlaceActivity.RESULT_LATITUDE, 0), 1e-6);

        // the next search shows it, and a tap on it searches it again
        SearchPlaceActivity again = openSearch(new Intent());
        ViewGroup history = again.findViewById(R.id.search_history_ll);
        assertEquals(View.VISIBLE, history.getVisibility());
        TextView kept = (TextView) history.getChildAt(1);
        assertEquals("T2航站楼地铁站", kept.getText().toString());
        kept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ListView) again.findViewById(R.id.listview)).getAdapter().getCount());
    }

    /** From near 西单 to T3航站楼: a walk to 西四, rides to 东直门 and the airport line from there. */
    @Test
    public void tripIsPlannedWithItsRoutesAndTheStepsOfTheOneShown() {
        planToTheAirport();
        View root = host.getWindow().getDecorView();
        assertEquals("我的位置", text(root, R.id.bottomStart));
        assertEquals("T3航站楼地铁站", text(root, R.id.bottomEnd));
        ViewGroup steps = host.findViewById(R.id.bottomLinesInfoView);
        String walk = text(steps.getChildAt(0), R.id.route_text_info);
        assertTrue(walk, walk.matches("\\d+米"));
        // the station nearest the device
        assertTrue(text(steps.getChildAt(1), R.id.route_line_stations).startsWith("西四 → "));
        View last = steps.getChildAt(steps.getChildCount() - 1);
        assertEquals("机场线", text(last, R.id.route_line_name));
        assertEquals("东直门 → T3航站楼", text(last, R.id.route_line_stations));
        assertEquals(View.VISIBLE, host.findViewById(R.id.buy_btn).getVisibility());
        // a ride's stops show on a tap
        View firstRide = steps.getChildAt(1);
        assertEquals(View.GONE, firstRide.findViewById(R.id.route_line_passed).getVisibility());
        firstRide.performClick();
        assertEquals(View.VISIBLE, firstRide.findViewById(R.id.route_line_passed).getVisibility());

        // back: the routes, one row each, their lines and steps
        assertTrue(planner.onBackPressed());
        assertEquals(View.VISIBLE, host.findViewById(R.id.Layout_homepage_bottom_alllines_container).getVisibility());
        ListView routes = host.findViewById(R.id.transitRouteList);
        assertEquals("共" + routes.getAdapter().getCount() + "个方案", text(root, R.id.transit_route_info));
        View row = routes.getAdapter().getView(0, null, routes);
        assertTrue(text(row, R.id.name), text(row, R.id.name).endsWith("→机场线"));
        assertTrue(text(row, R.id.lightNum), text(row, R.id.lightNum).startsWith("步行 › "));
        routes.performItemClick(row, 0, 0);
        assertEquals(View.VISIBLE, host.findViewById(R.id.bottomContainer).getVisibility());
    }

    /**
     * A destination nearer than the nearest station is walked to (the whole trip asked of Baidu);
     * a place with itself is not searched.
     */
    @Test
    public void shortTripsGoOnFootAndAPlaceWithItselfIsRefused() {
        // a tap 100 pixels right of the device, shown at the map's middle
        View map = host.findViewById(R.id.mMapView);
        float x = map.getWidth() / 2f + 100, y = map.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        View drawer = host.findViewById(R.id.bottomContainer);
        Backend.await(() -> drawer.getVisibility() == View.VISIBLE);
        View root = host.getWindow().getDecorView();
        assertEquals("地图上的点", text(root, R.id.bottomEnd));
        ViewGroup steps = host.findViewById(R.id.bottomLinesInfoView);
        assertEquals(1, steps.getChildCount());
        String walk = text(steps.getChildAt(0), R.id.route_text_info);
        assertTrue(walk, walk.matches("1[5-9]\\d米"));
        assertEquals(View.GONE, host.findViewById(R.id.buy_btn).getVisibility());

        pick(R.id.Btn_BaiduMap_SelectStation_Stop, "T3");
        Backend.await(() -> "T3航站楼地铁站".equals(text(root, R.id.bottomEnd)));
        pick(R.id.Btn_BaiduMap_SelectStation_Start, "T3");
        assertEquals("起点和终点不能是同一地点", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** The airport line's fare (25 yuan) in the popup, whose button opens the pay screen with the order. */
    @Test
    public void buyingTheAirportTicketOpensThePayScreen() {
        planToTheAirport();
        host.findViewById(R.id.buy_btn).performClick();
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof BaiduRouteLineWindow);
        BaiduRouteLineWindow popup = (BaiduRouteLineWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertEquals("票价¥ 25", text(content, R.id.ticket_money));
        // the ticket parameters the popup asks for on opening
        Backend.await(() -> popup.parseModel.getMaxCount() != null);
        content.findViewById(R.id.baidu_bottom_gotobuy).performClick();
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals("enfc.metro.miss.miss_pay.ViewTicketOrderPay", pay.getComponent().getClassName());
        Miss_PayInfo order = (Miss_PayInfo) pay.getSerializableExtra("payInfo");
        assertEquals("东直门", order.getStartingStationName());
        assertEquals("T3航站楼", order.getTerminalStationName());
        assertEquals("151020053", order.getStartingStationLocation());
        assertEquals("25", order.getTransPrice());
        assertEquals("5", order.getMaxCount());
    }
}
