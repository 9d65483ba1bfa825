/*
 * Drives the station search screen and the line map it leads to under Robolectric. setUp plants a
 * GPS fix before each test, and open builds the screen and blocks until its list of lines has
 * rows. found types into the search field and reads back the matching station names, while tap
 * clicks a row of any list. One test picks a station by pinyin and by name, checks the returned
 * result and finds that station again in the recent list of a fresh screen. The other browses a
 * line, opens its map screen and counts pixels of given colours in the drawn map.
 */
package enfc.metro.pis_map_scheme_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.searchlist.StationMemberBean;

/**
 * Native graphics mode makes Canvas drawing produce real pixels, which the colour counts in count
 * depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchStationTest {

    /** The device knows where it is (at 西单): the search screen loads its stations once it does. */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric enforces the location permission, so it is granted before the last known GPS
        // location is set on the shadow LocationManager below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9071);
        here.setLongitude(116.3742);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    public static SearchStationActivity open(Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible before
        // any waiting starts.
        ActivityController<SearchStationActivity> controller = Robolectric.buildActivity(SearchStationActivity.class, intent).setup();
        SearchStationActivity activity = controller.get();
        ListView lines = activity.findViewById(R.id.search_station_lines);
        // Loading is asynchronous, so this polls until the lines adapter exists and has at least
        // one row. The null check must come first because the adapter is unset until then.
        Backend.await(() -> lines.getAdapter() != null && lines.getAdapter().getCount() > 0);
        return activity;
    }

    public static void tap(ListView list, int position) {
        // The row view is built from the adapter rather than found on screen, so rows scrolled out
        // of sight work too. The position is also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * The result list is read right after setText with no wait, so only results placed in the
     * adapter during the text change are seen. Each item must be a StationMemberBean or the cast
     * throws.
     */
    public static List<String> found(SearchStationActivity activity, String typed) {
        ((TextView) activity.findViewById(R.id.search_station_edit)).setText(typed);
        ListView result = activity.findViewById(R.id.search_station_result);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < result.getAdapter().getCount(); i++) names.add(((StationMemberBean) result.getAdapter().getItem(i)).getStationName());
        return names;
    }

    @Test
    public void stationFoundByNameOrPinyinIsPickedAndKeptAsRecent() {
        SearchStationActivity activity = open(new Intent());
        // Full pinyin with no spaces matches exactly one station.
        assertEquals("[西直门]", found(activity, "xizhimen").toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_station_result).getVisibility());
        assertEquals("[西单]", found(activity, "西单").toString());
        // Picking a result finishes the screen with RESULT_OK and the station name under
        // RESULT_STATION_NAME.
        tap(activity.findViewById(R.id.search_station_result), 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("西单", shadowOf(activity).getResultIntent().getStringExtra(SearchStationActivity.RESULT_STATION_NAME));

        // A new screen opened with an empty intent shows the station just picked at the top of its
        // recent list, whose items are plain names.
        SearchStationActivity again = open(new Intent());
        ListView recent = again.findViewById(R.id.search_station_recent);
        assertEquals("西单", recent.getAdapter().getItem(0));
        tap(recent, 0);
        assertEquals("西单", shadowOf(again).getResultIntent().getStringExtra(SearchStationActivity.RESULT_STATION_NAME));
    }

    @Test
    public void lineIsBrowsedAndItsMapShowsItOverTheCoveredMap() {
        SearchStationActivity activity = open(new Intent());
        ListView lines = activity.findViewById(R.id.search_station_lines);
        // Stays -1 if no line is named 机场线, and with several matches the last one wins.
        int airport = -1;
        for (int i = 0; i < lines.getAdapter().getCount(); i++) if (lines.getAdapter().getItem(i).equals("机场线")) airport = i;
        tap(lines, airport);
        ListView stations = activity.findViewById(R.id.search_station_line_stations);
        assertEquals(4, stations.getAdapter().getCount());
        assertEquals("三元桥", ((StationEntity) stations.getAdapter().getItem(1)).getName());

        activity.findViewById(R.id.search_station_line_map).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // visible() attaches the window so the map view is laid out with a real size, and idling
        // the main looper runs posted work before the view is read. A zero width or height would
        // make createBitmap throw.
        ShowLineMapActivity map = Robolectric.buildActivity(ShowLineMapActivity.class, started).setup().visible().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("机场线", ((TextView) map.findViewById(R.id.tvLine)).getText().toString());
        View view = map.findViewById(R.id.mapView);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        MetroEntity metro = MetroController.getInstance().getMetroEntity();
        // the airport line in its colour, its ends flagged; line 1 only under the cover
        assertTrue(count(bitmap, metro.getLineById("98").getColor()) > 100);
        assertTrue(count(bitmap, "#2E9E44") > 50);
        assertTrue(count(bitmap, "#D9534F") > 50);
        assertEquals(0, count(bitmap, metro.getLineById("01").getColor()));
    }

    public static int count(Bitmap bitmap, String colour) {
        // parseColor gives #RRGGBB an opaque alpha, so only fully opaque pixels of exactly that
        // colour count and blended edge pixels do not. Each call scans every pixel of the bitmap.
        int c = android.graphics.Color.parseColor(colour), n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) == c) n++;
        return n;
    }
}
