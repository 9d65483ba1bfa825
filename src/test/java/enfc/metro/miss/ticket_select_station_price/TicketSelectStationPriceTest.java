/*
 * Checks the single-journey ticket screen end to end: a logged-in user sees the loaded notice, is
 * refused a start station that sells no tickets, then picks a start and a destination and sees the
 * fare. Each pick goes through the station search that the screen launches. The helper clicks a
 * button, checks which end the search was asked for, selects the only match and delivers the
 * search's result intent back to the screen. The fare appears only once both results have been
 * delivered.
 */
package enfc.metro.miss.ticket_select_station_price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.pis_map_scheme_search.SearchStationActivity;
import enfc.metro.pis_map_scheme_search.SearchStationTest;
import enfc.metro.tools_realm.RealmUtil;
import enfc.metro.tools_realm.bean.FamStationList;

@RunWith(RobolectricTestRunner.class)
public class TicketSelectStationPriceTest extends ServerTestBase {
    /** Picks a station on the FAM station search the screen opens, and hands the pick back. */
    private void pick(ViewTicketSelectStationPrice screen, int button, String typed, int needStation) {
        screen.findViewById(button).performClick();
        // Read straight after the click, so the intent returned is the one this button started and
        // not an earlier one.
        Intent search = shadowOf(screen).getNextStartedActivity();
        // The calls below pass 1 for the start button and 2 for the destination button; a missing
        // extra reads as 0 and fails the check.
        assertEquals(needStation, search.getIntExtra(SearchStationActivity.EXTRA_NEED_STATION, 0));
        SearchStationActivity activity = SearchStationTest.open(search);
        List<String> found = SearchStationTest.found(activity, typed);
        // Exactly one match is required, so tapping row 0 picks the typed station without
        // ambiguity.
        assertEquals(1, found.size());
        SearchStationTest.tap(activity.findViewById(R.id.search_station_result), 0);
        // Hands the search's result to the screen as if it had returned, which is how the button's
        // label and the later fare request get their station.
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
    }

    @Test
    public void startAndDestinationArePickedAmongTicketStationsAndTheFareShown() {
        // SearchStationTest's own setup runs first, so the station search opened below has
        // whatever that test prepares.
        new SearchStationTest().setUp();
        // the screen opens for a logged-in, real-name user (the QR tab's 单程票 button)
        logIn("13800000011", "nick", "张三");
        ViewTicketSelectStationPrice screen = Robolectric.buildActivity(ViewTicketSelectStationPrice.class).setup().get();
        TextView notice = screen.findViewById(R.id.TicketSelect_Notice);
        // The notice is filled in after the screen starts, so the test polls until it has text
        // before checking its prefix.
        Backend.await(() -> notice.getText().length() > 0);
        assertTrue(notice.getText().toString().startsWith("每单最多5张"));

        // 天安门西 sells no tickets: it can't be a start
        screen.findViewById(R.id.TicketSelect_Start).performClick();
        SearchStationActivity search = SearchStationTest.open(shadowOf(screen).getNextStartedActivity());
        SearchStationTest.found(search, "天安门西");
        SearchStationTest.tap(search.findViewById(R.id.search_station_result), 0);
        // A refused pick leaves the search open with a toast instead of returning a result.
        assertFalse(search.isFinishing());
        assertEquals("该站不可购票", ShadowToast.getTextOfLatestToast());
        // The FAM station list stored in Realm must hold 19 rows by this point.
        assertEquals(19, RealmUtil.getInstance(RuntimeEnvironment.getApplication()).where(FamStationList.class).findAll().size());

        pick(screen, R.id.TicketSelect_Start, "西单", 1);
        // A pinyin query still matches one station, and the label shows its Chinese name.
        pick(screen, R.id.TicketSelect_End, "xizhimen", 2);
        assertEquals("西直门", text(screen, R.id.TicketSelect_End));
        TextView price = screen.findViewById(R.id.TicketSelect_Price);
        // The fare is fetched only after both ends are chosen, so the test waits for the price
        // text to appear.
        Backend.await(() -> price.getText().length() > 0);
        assertEquals("票价¥ 4", price.getText().toString());
    }
}
