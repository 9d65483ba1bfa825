/*
 * Robolectric tests of several standalone screens. One test covers the page effect of the welcome
 * guide's pager. One picks the two stations of an airport-line ticket, where the end station comes
 * from a dedicated picker whose result is fed back into the ticket screen. One checks the trip
 * detail screen, which shows only what its intent extras carry. One checks the push-tap screen,
 * which finishes at once and routes by notify type and sign-in state. The server-backed tests use
 * ServerTestBase's login and Backend.await, because replies arrive asynchronously.
 */
package enfc.metro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.main.activity.AdDialogActivity;
import enfc.metro.metro_me_message.message_list.Metro_MessageActivity;
import enfc.metro.miss.ticket_select_station_price.ViewTicketSelectStationPrice;
import enfc.metro.pis_map_scheme_search.SearchStationActivity;
import enfc.metro.pis_map_scheme_search.SearchStationTest;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_login.Metro_LoginActivity;

/** The screens of activity/: the guide's pager effect, the airport station pick, a trip's detail, the push screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends ServerTestBase {
    @Test
    public void theGuidesNextPageWaitsShrunkBehindTheShownOne() {
        // The guide is built without an intent, which is enough for it to lay out its pages.
        WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.WelcomeGuide_viewpager);
        // The pages are read straight from the activity's list, because the pager's transformer
        // sets scale, alpha and translation on these views.
        View second = guide.viewList.get(1);
        assertEquals(0.75f, second.getScaleX(), 0.001f);
        assertEquals(0f, second.getAlpha(), 0.001f);
        // A translation of minus its own width pulls the page, which sits one width to the right,
        // back onto the shown one, so it waits invisible and shrunk to 0.75 behind it.
        assertEquals(-second.getWidth(), second.getTranslationX(), 0.001f);

        // Jumping without animation applies the transformer at the settled position, so the second
        // page reads full size, opaque and untranslated.
        pager.setCurrentItem(1, false);
        assertEquals(1f, second.getScaleX(), 0.001f);
        assertEquals(1f, second.getAlpha(), 0.001f);
        assertEquals(0f, second.getTranslationX(), 0.001f);
    }

    @Test
    public void theEndOfAnAirportLineTripIsPickedAmongItsStationsAndTheFareShown() {
        // Runs the station-search test's own setup so the search data that test relies on is in
        // place here too.
        new SearchStationTest().setUp();
        logIn("13800000223", "nick", "张三");
        ViewTicketSelectStationPrice screen = Robolectric.buildActivity(ViewTicketSelectStationPrice.class).setup().get();
        TextView notice = screen.findViewById(R.id.TicketSelect_Notice);
        // The notice text is filled from a server reply; waiting for it ensures the screen's first
        // request has answered before any taps.
        Backend.await(() -> notice.getText().length() > 0);

        screen.findViewById(R.id.TicketSelect_Start).performClick();
        // The start button opens the general station search; its result is handed back by hand
        // with receiveResult, because Robolectric does not deliver results between activities.
        Intent search = shadowOf(screen).getNextStartedActivity();
        SearchStationActivity start = SearchStationTest.open(search);
        SearchStationTest.found(start, "T3");
        // Taps the first row found for "T3", an airport station, which makes the end button open
        // the airport picker instead of the search.
        SearchStationTest.tap(start.findViewById(R.id.search_station_result), 0);
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, shadowOf(start).getResultIntent());

        screen.findViewById(R.id.TicketSelect_End).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Airport_Search4StationActivity.class.getName(), pick.getComponent().getClassName());
        Airport_Search4StationActivity airport = Robolectric.buildActivity(Airport_Search4StationActivity.class, pick).setup().get();
        ListView lines = airport.findViewById(R.id.StationLinesLV);
        // The picker lists four stations; each row is the station name followed by its lines, all
        // separated by two spaces.
        assertEquals(4, lines.getAdapter().getCount());
        assertEquals("东直门  2号线  13号线  机场线", lines.getAdapter().getItem(0));
        // Tapping a station button sets the result and finishes the picker in one step.
        airport.findViewById(R.id.BuyTicket_SearchStation_DongZhiMen).performClick();
        assertTrue(airport.isFinishing());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(airport).getResultIntent());

        assertEquals("东直门", text(screen, R.id.TicketSelect_End));
        TextView price = screen.findViewById(R.id.TicketSelect_Price);
        Backend.await(() -> price.getText().length() > 0);
        // The fare is asked for only once both ends are set, so the test waits for the price text
        // to be filled before checking the shown amount.
        assertEquals("票价¥ 25", price.getText().toString());
    }

    @Test
    public void aTripsDetailShowsWhatItsOpenerPassed() {
        // Every value goes in as a string extra; the screen only formats them and makes no
        // request.
        Intent trip = new Intent(RuntimeEnvironment.getApplication(), CreditIDCard_SaleDetailInfoActivity.class)
                .putExtra("OrderNum", "T0001").putExtra("startStation", "西单").putExtra("intTime", "08:01")
                .putExtra("endStation", "东单").putExtra("outTime", "08:20").putExtra("tranAmount", "3.00")
                .putExtra("realAmount", "2.70");
        CreditIDCard_SaleDetailInfoActivity detail = Robolectric.buildActivity(CreditIDCard_SaleDetailInfoActivity.class, trip).setup().get();
        assertEquals("T0001", text(detail, R.id.CreditIDCard_SaleDetailInfo_OrderNum));
        // Each station line joins the name and the time with two spaces.
        assertEquals("西单  08:01", text(detail, R.id.CreditIDCard_SaleDetailInfo_startStation));
        assertEquals("东单  08:20", text(detail, R.id.CreditIDCard_SaleDetailInfo_endStation));
        assertEquals("￥2.70", text(detail, R.id.CreditIDCard_SaleDetailInfo_realAmount));
        // The saving field stays empty even though the paid and real amounts differ by 0.30.
        assertEquals("", text(detail, R.id.CreditIDCard_SaleDetailInfo_SaveMoney));
    }

    /** The push screen, as a tapped push opens it. */
    private static Intent push(String notifyType) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("rong://enfc.metro/push_message?targetId=system&title=t"))
                .putExtra("NotifyType", notifyType).putExtra("Link", "http://127.0.0.1/page/a").putExtra("Title", "活动");
    }

    /**
     * The push screen never stays open; it finishes during setup, and this returns the class of
     * the screen it started.
     */
    private static String opened(Intent intent) {
        GetNotifyActivity screen = Robolectric.buildActivity(GetNotifyActivity.class, intent).setup().get();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aTappedPushOpensItsLinkOrTheMessages() {
        // Type "07" opens the push's link in the ad dialog, passing the Link extra on as "url".
        Intent link = push("07");
        GetNotifyActivity screen = Robolectric.buildActivity(GetNotifyActivity.class, link).setup().get();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(AdDialogActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page/a", page.getStringExtra("url"));

        // Type "02" leads to the message list, but while nobody is signed in it opens the login
        // screen instead.
        assertEquals(Metro_LoginActivity.class.getName(), opened(push("02")));
        // Saving user info locally makes the app count as signed in, so the same push now reaches
        // the messages.
        UserUtil.saveInfo("0", "U1", "nick", "", "", "13800000224", "", "key");
        assertEquals(Metro_MessageActivity.class.getName(), opened(push("02")));
    }
}
