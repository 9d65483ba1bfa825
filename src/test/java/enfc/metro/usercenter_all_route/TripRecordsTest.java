/*
 * Runs the trip records, abnormal trips and supplement screens end to end against the server that
 * ServerTestBase provides. Each test seeds trips into that server's TripStore for a user signed in
 * before it. Screens are opened the way a user reaches them. openRecords goes through the main
 * screen's "me" tab, openAbnormal opens from the records once their abnormal count is non-zero,
 * and openSupplement taps the trip row of the abnormal list. follow checks each started intent and
 * moves the screen that started it to the back list, which close consults so that already stopped
 * screens are only destroyed. Assertions read row views, toasts, dialogs and popups, along with
 * the Trip objects in the store, whose status and supplement fields change after a confirmed
 * submit.
 */
package enfc.metro.usercenter_all_route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.pis_map_scheme_search.SearchStationActivity;
import enfc.metro.standin.StandInServer;
import enfc.metro.standin.Store;
import enfc.metro.standin.TripStore;
import enfc.metro.usercenter_ex_deal.ViewExRouteDeal;
import enfc.metro.usercenter_ex_deal.ViewExRouteDealResultActivity;
import enfc.metro.toolview.PickerView;
import enfc.metro.usercenter_exception.ExRouteItemBean;
import enfc.metro.usercenter_exception.ExRouteActivity;

/** Trip records, abnormal trips and their supplement, from the "me" tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TripRecordsTest extends ServerTestBase {
    /**
     * Card number for the trips seeded by entryOnly and the records test; one test adds a second
     * card inline.
     */
    private static final String CARD = "6200000000001234";

    /**
     * The server's trip store. Trips added here are what the screens load, and their fields are
     * read back after a supplement.
     */
    private TripStore trips;
    private Store.User user;
    /** The screens that went to the back (paused and stopped). */
    private final List<ActivityController<?>> back = new ArrayList<>();

    @Before
    public void signIn() {
        trips = server.store().trips;
        user = logIn("13800000031", "nick", "张三");
    }

    @Override
    protected void close(ActivityController<?> screen) {
        (back.contains(screen) ? screen : screen.pause().stop()).destroy();
    }

    /** yyyyMMdd of days from today. */
    private static String day(int days) {
        // Calendar.add crosses month and year ends; Locale.US keeps the digits ASCII for the
        // substring work in dashed and the month checks.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime());
    }

    /** yyyy-MM-dd of days from today. */
    private static String dashed(int days) {
        String day = day(days);
        // Splits the 8-character yyyyMMdd into its 4, 2 and 2 digit parts.
        return day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6);
    }

    private TripStore.Trip entryOnly(String station, int days, String time) {
        // Status 11 with only an entry station, date and time and empty exit fields. The tests
        // treat such a trip as abnormal, counted once in the records and listed on the abnormal
        // screen.
        return trips.addTrip(user.userID, CARD, "11", station, day(days), time, "", "", "");
    }

    /** The screen the current one started (which goes to the back), which must be the given one. */
    private <T extends Activity> ActivityController<T> follow(ActivityController<?> from, Intent next, Class<T> type) {
        // Comparing the component's class name requires the started intent to be explicit.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The starting screen is paused and stopped, as when a new screen covers it, and
        // remembered so close does not repeat those steps.
        from.pause().stop();
        back.add(from);
        return screen(type, next);
    }

    /** The trip records, opened from the "me" tab. */
    private ActivityController<ViewNormalRouteActivity> openRecords() {
        ActivityController<MainActivity> main = screen(MainActivity.class, null);
        // tab is provided by ServerTestBase. The records are started from within the main screen,
        // so the intent is read from the application's shadow.
        tab(main.get(), R.id.main_tab_me, "tab2").findViewById(R.id.fragment_me_list_record).performClick();
        return follow(main, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), ViewNormalRouteActivity.class);
    }

    /** The abnormal trips, opened from the trip records once they are shown (with their abnormal ones). */
    private ActivityController<ExRouteActivity> openAbnormal() {
        ActivityController<ViewNormalRouteActivity> records = openRecords();
        ListView list = records.get().findViewById(R.id.recyclerView);
        TextView count = records.get().findViewById(R.id.AllRoute_EX_Num);
        // Waits until rows are shown and the abnormal count text is set and non-zero;
        // contentEquals compares the CharSequence without converting it.
        Backend.await(() -> list.getAdapter().getCount() > 0 && count.length() > 0 && !"0".contentEquals(count.getText()));
        records.get().findViewById(R.id.AllRoute_EXBtn).performClick();
        // The abnormal screen is started for a result, so it is read with
        // getNextStartedActivityForResult.
        return follow(records, shadowOf(records.get()).getNextStartedActivityForResult().intent, ExRouteActivity.class);
    }

    /** Pulls the list up past its end. */
    private static void pullUp(View swipe) {
        // A down at y 400 and an up at y 100 with the same timestamp make a 300-pixel upward drag
        // with no move events in between.
        long now = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 400, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    @Test
    public void tripRecordsShowAPageThenTheNextWhenPulledUpAndCountTheAbnormalOnes() {
        // Eleven complete trips on days -2 to -12, each with amount 5. With the entry-only trip
        // below there are 12 in all, and the first page shows 10 of them.
        for (int i = 0; i < 11; i++) {
            TripStore.Trip trip = trips.addTrip(user.userID, CARD, "00", "西直门", day(-2 - i), "08:05:00", "国贸", day(-2 - i), "08:40:00");
            trip.amount = "5";
        }
        entryOnly("西单", -1, "09:30:00");
        ActivityController<ViewNormalRouteActivity> records = openRecords();
        ListView list = records.get().findViewById(R.id.recyclerView);
        // Ten rows and one abnormal trip, the entry-only one.
        Backend.await(() -> list.getAdapter().getCount() == 10 && "1".equals(text(records.get(), R.id.AllRoute_EX_Num)));

        View first = row(list, 0);
        // The newest trip, yesterday's entry-only one, comes first and is labelled with its entry
        // time.
        assertEquals("西单", text(first, R.id.exroute_item_start));
        assertEquals("进站时间\t", text(first, R.id.exroute_item_time_type));
        View second = row(list, 1);
        assertEquals("国贸", text(second, R.id.exroute_item_end));
        // The second row is the trip two days back, with its entry and exit times cut to HH:mm.
        assertEquals(dashed(-2) + " 08:05/08:40", text(second, R.id.exroute_item_time));
        assertEquals(View.VISIBLE, records.get().findViewById(R.id.AllRoute_EX_Num_Red).getVisibility());

        // Selecting the last row and idling scrolls the list to its end, so the pull loads the
        // next page; that page adds the remaining 2 rows, making 12.
        list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(records.get().findViewById(R.id.Swipe_ListView_AllRoute));
        Backend.await(() -> list.getAdapter().getCount() == 12);
        list.setSelection(11);
        shadowOf(Looper.getMainLooper()).idle();
        // At 12 rows a further pull finds nothing more and says so in a toast.
        pullUp(records.get().findViewById(R.id.Swipe_ListView_AllRoute));
        assertEquals("没有更多行程了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void abnormalTripsShowTheNewestMonthByCardAndAnotherMonthWhenPicked() {
        // Seeds yesterday's entry-only trip on CARD, an exit-only trip (status 12) on a second
        // card yesterday, and an entry-only trip 45 days back. The two dates are always in
        // different months, since no month has 45 days.
        entryOnly("西单", -1, "09:30:00");
        trips.addTrip(user.userID, "6200000000005678", "12", "", "", "", "国贸", day(-1), "18:10:00");
        entryOnly("东单", -45, "07:50:00");
        ActivityController<ExRouteActivity> abnormal = openAbnormal();
        ExRouteActivity screen = abnormal.get();
        ListView list = screen.findViewById(R.id.recyclerView);
        // two cards, each its header and its trip (and the service button below)
        Backend.await(() -> list.getAdapter().getCount() == 5);
        // The month label shows yyyyMM of the newest month, which is yesterday's.
        assertEquals(day(-1).substring(0, 6), text(screen, R.id.exroute_change_monthTv));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            View row = row(list, i);
            // Header rows are told apart from trip rows by whether they hold a card number view.
            rows.add(row.findViewById(R.id.Item_ExRouteNum_CardNum) != null
                    ? text(row, R.id.Item_ExRouteNum_CardNum) + " " + text(row, R.id.Item_ExRouteNum_Num)
                    : text(row, R.id.exroute_item_start) + text(row, R.id.exroute_item_end) + " " + text(row, R.id.exroute_item_status));
        }
        // containsAll checks the contents but not their order; rows.toString is the failure
        // message.
        assertTrue(rows.toString(), rows.containsAll(List.of(CARD + " 1条", "6200000000005678 1条", "西单/ 未补票\t￥", "/国贸 未补票\t￥")));

        screen.findViewById(R.id.exroute_change_month_Layout).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView months = popup.getContentView().findViewById(R.id.MonthList);
        // The popup lists the two months that hold trips, and index 1 picks the older one.
        assertEquals(2, months.getAdapter().getCount());
        months.performItemClick(null, 1, 1);
        assertFalse(popup.isShowing());
        // The older month holds only the 东单 trip: header, trip and service button make 3 rows.
        Backend.await(() -> list.getAdapter().getCount() == 3 && row(list, 1).findViewById(R.id.exroute_item_start) != null
                && "东单".equals(text(row(list, 1), R.id.exroute_item_start)));
        assertEquals(day(-45).substring(0, 6), text(screen, R.id.exroute_change_monthTv));
    }

    @Test
    public void abnormalTripsOpenedBeforeTheRecordsHadTheirMonthsListEachMonthOnce() {
        entryOnly("西单", -1, "09:30:00");
        // the records screen's months are answered only once the abnormal trips are shown
        AtomicBoolean held = new AtomicBoolean(true);
        AtomicInteger asked = new AtomicInteger();
        // Replaces the month-list handler for the signed-in user. The first call waits in 20 ms
        // steps while held; later calls answer at once, each with yesterday's month alone.
        server.route("/RBPS/MonthList", StandInServer.Key.USER, request -> {
            boolean first = asked.getAndIncrement() == 0;
            while (first && held.get()) {
                try {
                    server.store().wait(20);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            return List.of(Map.of("lineId", day(-1).substring(0, 6)));
        });
        ActivityController<ExRouteActivity> abnormal = openAbnormal();
        ListView list = abnormal.get().findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getCount() == 3);
        // Releasing the held answer and settling lets the late reply arrive after the abnormal
        // screen loaded its own months.
        held.set(false);
        Backend.settle();

        abnormal.get().findViewById(R.id.exroute_change_month_Layout).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The late reply must not add a duplicate, so one month is listed.
        assertEquals(1, ((ListView) popup.getContentView().findViewById(R.id.MonthList)).getAdapter().getCount());
    }

    /** The supplement of the abnormal trip, opened from the list of abnormal trips. */
    private ActivityController<ViewExRouteDeal> openSupplement(ActivityController<ExRouteActivity> abnormal) {
        ListView list = abnormal.get().findViewById(R.id.recyclerView);
        // Header, trip and service button make 3 rows, and row 1 is the trip.
        Backend.await(() -> list.getAdapter().getCount() == 3);
        list.performItemClick(null, 1, 1);
        return follow(abnormal, shadowOf(abnormal.get()).getNextStartedActivity(), ViewExRouteDeal.class);
    }

    /** Picks a station on the station search that the tapped view opens. */
    private static void pickStation(ViewExRouteDeal deal, int view, String station) {
        deal.findViewById(view).performClick();
        Intent search = shadowOf(deal).getNextStartedActivityForResult().intent;
        assertEquals(SearchStationActivity.class.getName(), search.getComponent().getClassName());
        // Delivers the result as if the station search had returned it, without running that
        // screen.
        shadowOf(deal).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(SearchStationActivity.RESULT_STATION_NAME, station));
    }

    private static void pickDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calls the date-set listener directly. Calendar.MONTH is zero-based, as onDateSet
        // expects.
        shadowOf(dialog).getOnDateSetListenerCallback().onDateSet(dialog.getDatePicker(),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void abnormalTripIsMadeUpWithThePickedStationsDateAndFareThenShowsAsBeingMadeUp() {
        TripStore.Trip trip = entryOnly("西单", -1, "09:30:00");
        ActivityController<ExRouteActivity> abnormal = openAbnormal();
        ActivityController<ViewExRouteDeal> supplement = openSupplement(abnormal);
        ViewExRouteDeal deal = supplement.get();
        View page = deal.getWindow().getDecorView();
        // An entry-only trip opens with a ticket present and with the trip's date.
        assertEquals("有", text(page, R.id.exRouteDeal_IsHasTicketTv));
        assertEquals(dashed(-1), text(page, R.id.exRouteDeal_date));

        pickStation(deal, R.id.exRouteDeal_inStationTv, "西直门");
        pickStation(deal, R.id.exRouteDeal_outStationTv, "国贸");
        assertEquals("西直门", text(page, R.id.exRouteDeal_inStationTv));
        assertEquals("国贸", text(page, R.id.exRouteDeal_outStationTv));
        deal.findViewById(R.id.exRouteDeal_inTimeLay).performClick();
        String before = text(page, R.id.exRouteDeal_inTimeTv1);
        // Tomorrow is refused with a toast and the shown date stays unchanged; two days back is
        // accepted.
        pickDate(1);
        assertEquals("不能选择未来的时间", ShadowToast.getTextOfLatestToast());
        assertEquals(before, text(page, R.id.exRouteDeal_inTimeTv1));
        pickDate(-2);
        assertEquals(dashed(-2), text(page, R.id.exRouteDeal_inTimeTv1));

        // Submitting shows the confirm dialog and asks for the fare, which fills in asynchronously
        // as digits with two decimals.
        deal.findViewById(R.id.exRouteDeal_submit).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        Backend.await(() -> text(page, R.id.exRouteDeal_price).matches("\\d+\\.00"));
        String fare = text(page, R.id.exRouteDeal_price);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.await(deal::isFinishing);
        // After confirming, the store holds status 21 with the picked entry station, the shown
        // fare and the picked date.
        assertEquals("21", trip.status);
        assertEquals("西直门", trip.supplementStation);
        assertEquals(fare, trip.supplementAmount);
        assertEquals(dashed(-2), trip.supplementDate);
        ActivityController<ViewExRouteDealResultActivity> result =
                follow(supplement, shadowOf(deal).getNextStartedActivity(), ViewExRouteDealResultActivity.class);

        // Brings the abnormal list back to the front and removes it from back, so close will pause
        // and stop it again.
        abnormal.restart().start().resume();
        back.remove(abnormal);
        ListView list = abnormal.get().findViewById(R.id.recyclerView);
        // The trip's row now shows it as being made up.
        Backend.await(() -> list.getAdapter().getCount() == 3 && "补票中\t￥".equals(text(row(list, 1), R.id.exroute_item_status)));

        result.get().findViewById(R.id.ViewExRouteDealResult_BackMainBtn).performClick();
        // The back-to-main button finishes every screen but MainActivity; screens comes from
        // ServerTestBase.
        for (ActivityController<?> screen : screens) {
            assertEquals(!(screen.get() instanceof MainActivity), screen.get().isFinishing());
        }
    }

    /** The number of entries of a picker of the time dialog shown last. */
    private static int entries(int picker) throws Exception {
        // Reads PickerView's private data list by reflection, which fails if that field is renamed
        // or is not a List.
        Field data = PickerView.class.getDeclaredField("data");
        data.setAccessible(true);
        return ((List<?>) data.get(ShadowAlertDialog.getLatestAlertDialog().findViewById(picker))).size();
    }

    @Test
    public void recordsWithoutEntryOrTripDataOrWithAnUnpaddedHourOpenAndArePriced() throws Exception {
        // status 11 with no trip data: no ticket, and the uncertain time picked twice lists each hour and minute once
        ExRouteItemBean.ResDataBean noTicket = new ExRouteItemBean.ResDataBean();
        noTicket.setStatus("11");
        noTicket.setDay(dashed(-1) + " 09:30:00");
        ViewExRouteDeal deal = open(ViewExRouteDeal.class, new Intent().putExtra("exitTicketBean", noTicket));
        assertEquals("没有", text(deal, R.id.exRouteDeal_IsHasTicketTv));
        // Opening the time dialog twice must not duplicate entries: 24 hours and 60 minutes each
        // time.
        for (int i = 0; i < 2; i++) {
            deal.findViewById(R.id.exRouteDeal_inSelectTipLay1).performClick();
            assertEquals(24, entries(R.id.picker_view_hour));
            assertEquals(60, entries(R.id.picker_view_min));
        }

        // a trip read at the exit alone, its hour below 10 unpadded: the entry date and the fare can be asked for
        ExRouteItemBean.ResDataBean exit = new ExRouteItemBean.ResDataBean();
        exit.setStatus("12");
        exit.setDay(dashed(-1) + " 09:45:00");
        ExRouteItemBean.ResDataBean.TaBean ta = new ExRouteItemBean.ResDataBean.TaBean();
        ta.setPrice("6");
        ta.setShopNumber("00010203");
        ta.setSettleTime(dashed(-1) + " 09:45:00");
        ta.setTripHours("9");
        ta.setTripMinute("45");
        exit.setTa(ta);
        ViewExRouteDeal noEntry = open(ViewExRouteDeal.class, new Intent().putExtra("exitTicketBean", exit));
        // With no entry data, the entry section is hidden.
        assertEquals(View.GONE, noEntry.findViewById(R.id.exRouteDeal_inLay).getVisibility());
        ExRouteItemBean.ResDataBean.InstBean inst = new ExRouteItemBean.ResDataBean.InstBean();
        inst.setStationName("西单");
        inst.setTripHours("9");
        inst.setTripMinute("0");
        // The same bean gains entry data, with an unpadded hour, and opens in a new screen.
        exit.setInst(inst);
        ViewExRouteDeal priced = open(ViewExRouteDeal.class, new Intent().putExtra("exitTicketBean", exit));
        pickStation(priced, R.id.exRouteDeal_inStationTv, "西单");
        pickStation(priced, R.id.exRouteDeal_outStationTv, "国贸");
        priced.findViewById(R.id.exRouteDeal_inTimeTv1).performClick();
        // Opening and dismissing the entry time dialog must leave the submit working.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        priced.findViewById(R.id.exRouteDeal_submit).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Backend.await(() -> text(priced, R.id.exRouteDeal_price).matches("\\d+\\.00"));

        // no ticket after all, and the exit's minute cleared: the fare is asked all the same
        priced.findViewById(R.id.exRouteDeal_IsHasTicketLay).performClick();
        // The negative button answers that there is no ticket.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) priced.findViewById(R.id.exRouteDeal_outTimeEd1)).setText("");
        priced.findViewById(R.id.exRouteDeal_submit).performClick();
        assertEquals(View.VISIBLE, priced.findViewById(R.id.exRouteDeal_LastTime).getVisibility());
    }

    @Test
    public void supplementBelowFiveYuanIsRefusedOnceItsFareIsKnown() {
        TripStore.Trip trip = entryOnly("西单", -1, "09:30:00");
        ViewExRouteDeal deal = openSupplement(openAbnormal()).get();
        pickStation(deal, R.id.exRouteDeal_inStationTv, "西单");
        pickStation(deal, R.id.exRouteDeal_outStationTv, "西直门");
        deal.findViewById(R.id.exRouteDeal_submit).performClick();
        // Dismissing the first confirm means the latest dialog checked after the second submit is
        // not showing, since no new one appears.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        Backend.await(() -> "4.00".equals(text(deal, R.id.exRouteDeal_price)));

        deal.findViewById(R.id.exRouteDeal_submit).performClick();
        assertEquals("至少选择补缴5元", ShadowToast.getTextOfLatestToast());
        // No dialog is shown and the trip keeps status 11.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("11", trip.status);
    }

    @Test
    public void supplementWhoseFareIsRefusedIsNotSentAndCanBeTriedAgain() {
        TripStore.Trip trip = entryOnly("西单", -1, "09:30:00");
        ViewExRouteDeal deal = openSupplement(openAbnormal()).get();
        pickStation(deal, R.id.exRouteDeal_inStationTv, "西单");
        // The same station for entry and exit gets no fare, so the price leaves its ￥ placeholder
        // and shows -·-.
        pickStation(deal, R.id.exRouteDeal_outStationTv, "西单");
        deal.findViewById(R.id.exRouteDeal_submit).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        Backend.await(() -> !text(deal, R.id.exRouteDeal_price).startsWith("￥"));
        assertEquals("-·-", text(deal, R.id.exRouteDeal_price));

        // Confirming without a fare shows a toast and sends nothing.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未获取到金额", ShadowToast.getTextOfLatestToast());
        // A later submit opens the confirm dialog again, and the trip keeps status 11.
        deal.findViewById(R.id.exRouteDeal_submit).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("11", trip.status);
    }
}
