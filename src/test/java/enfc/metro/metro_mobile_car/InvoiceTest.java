/*
 * Builds rides, invoices and counter payments for one user in the server's store, then drives the
 * invoice centre, the electronic-invoice flow and the pay-code records through their lists and
 * dialogs. The ticket invoice dialog moves through four panels: details, confirm, issued and
 * failed. The failed panel is reached either by a refusal from the server or by a stopped server.
 * Lists load asynchronously, so rows waits for an exact row count with no loading footer before
 * any row is read. The paging helper blocks the server's answer so a second scroll happens while
 * the first request is still outstanding.
 */
package enfc.metro.metro_mobile_car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.metro_mobile_car.electronic_invoice.MobileCar_Electronic_InvoiceActivity;
import enfc.metro.metro_mobile_car.electronic_invoice.do_invoice.MobileCar_DoInvoiceActivity;
import enfc.metro.metro_mobile_car.electronic_invoice.do_invoice_finish.MobileCar_DoInvoiceResultActivity;
import enfc.metro.metro_mobile_car.invoice.MobileCar_InvoiceActivity;
import enfc.metro.metro_mobile_car.pay_code.paycode_records.MobileCar_PayCodeRecordsActivity;
import enfc.metro.standin.StandInServer;
import enfc.metro.standin.Store;
import enfc.metro.standin.TripStore;

/** The invoices from the "me" tab and the pay-code records, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest extends ServerTestBase {
    /**
     * One card number is used for every ride the tests create.
     */
    private static final String CARD = "6200000000005678";

    private Store.User user;

    @Before
    public void signIn() {
        user = logIn("13800000161", "nick", "张三");
    }

    /** A whole ride of the user on the day, its fare taken or (paymentStatus 3) failed. */
    private TripStore.Trip ride(String start, String end, String day, String amount, String paymentStatus) {
        // Every ride runs from 08:00 to 08:30 on the given day; amount and paymentStatus are then
        // set on the returned trip.
        TripStore.Trip trip = server.store().trips.addTrip(user.userID, CARD, "00", start, day, "08:00:00", end, day, "08:30:00");
        trip.amount = amount;
        trip.paymentStatus = paymentStatus;
        return trip;
    }

    /** The ticket invoice centre, as the "me" tab's 发票 opens it. */
    private MobileCar_InvoiceActivity openCentre() {
        openMeTab().findViewById(R.id.fragment_me_list_invoice).performClick();
        return follow(MobileCar_InvoiceActivity.class);
    }

    /** The screen's list once it holds n rows (and no loading footer). */
    private static RecyclerView rows(Activity screen, int n) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The last item must have view type 0, a data row rather than the loading footer; this
        // needs n of at least 1.
        Backend.await(() -> list.getAdapter().getItemCount() == n && list.getAdapter().getItemViewType(n - 1) == 0);
        return list;
    }

    /** A row of the list as it is laid out now. */
    private static View row(RecyclerView list, int position) {
        // The list is laid out through the base class's layOut before the holder is read, because
        // holders exist only for rows that are laid out.
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean shown(Dialog dialog, int id) {
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void ticketInvoiceCentreIssuesTheInvoiceOfAPaidRide() {
        // Only the status-"6" ride is listed in the centre; the ride with status "3" is left out,
        // so two rides give one row.
        ride("西直门", "国贸", "20240301", "5", "3");
        ride("西单", "东单", "20240302", "3", "6");
        MobileCar_InvoiceActivity centre = openCentre();
        RecyclerView list = rows(centre, 1);
        // Joining the four texts into one assertion shows all of them when it fails.
        assertEquals("西单|东单|¥3|未开票", text(row(list, 0), R.id.Item_TextView_Invoice_StartStation) + "|"
                + text(row(list, 0), R.id.Item_TextView_Invoice_EndStation) + "|" + text(row(list, 0), R.id.Item_TextView_Invoice_Amount)
                + "|" + text(row(list, 0), R.id.Item_TextView_Invoice_Status));

        row(list, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("¥3", text(dialog, R.id.Invoice_Dialog_Main1_Content_Top_Amount));
        // Main1 shows the amount, its button moves to the Main2 confirm panel, and confirming
        // sends the request.
        dialog.findViewById(R.id.Invoice_Dialog_Main1_Content_Bottom_Btn_GetInvoice).performClick();
        assertTrue(shown(dialog, R.id.Invoice_Dialog_Main2));
        dialog.findViewById(R.id.Invoice_Dialog_Main2_Content_Bottom_BtnOk).performClick();
        // Issuing finishes asynchronously with the Main3 panel; the row's status is read again
        // from a freshly awaited list.
        Backend.await(() -> shown(dialog, R.id.Invoice_Dialog_Main3));
        assertEquals("东单", text(dialog, R.id.Invoice_Dialog_Main3_Content_Top_EndStation_Name));
        Backend.await(() -> "已开票".equals(text(row(rows(centre, 1), 0), R.id.Item_TextView_Invoice_Status)));

        // an issued ride opens no dialog again
        row(list, 0).performClick();
        // The latest dialog is still the same one, so clicking an issued row opened no new dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void invoiceRefusedByTheServerShowsTheFailedPanel() {
        TripStore.Trip trip = ride("西单", "东单", "20240302", "3", "6");
        MobileCar_InvoiceActivity centre = openCentre();
        RecyclerView list = rows(centre, 1);
        // After the list has loaded, the server's amount changes from "3" to "4", so the amount
        // the screen sends no longer matches, and the server refuses.
        trip.amount = "4";

        row(list, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.Invoice_Dialog_Main1_Content_Bottom_Btn_GetInvoice).performClick();
        dialog.findViewById(R.id.Invoice_Dialog_Main2_Content_Bottom_BtnOk).performClick();
        Backend.await(() -> shown(dialog, R.id.Invoice_Dialog_Main4));
        assertEquals("开票失败", text(dialog, R.id.Invoice_Dialog_Main4_Content_Top_Fail_Mess));
        // The refusal panel offers an OK button, which closes the dialog.
        assertTrue(shown(dialog, R.id.Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Ok));

        dialog.findViewById(R.id.Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void invoiceFailedOnTheNetworkIsTriedAgain() throws Exception {
        ride("西单", "东单", "20240302", "3", "6");
        RecyclerView list = rows(openCentre(), 1);
        row(list, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.Invoice_Dialog_Main1_Content_Bottom_Btn_GetInvoice).performClick();
        int port = server.port();
        // The port is kept so that the restarted server is reachable at the same address; while it
        // is stopped, the request fails on the network and Main4 shows the network-error text.
        server.stop();
        dialog.findViewById(R.id.Invoice_Dialog_Main2_Content_Bottom_BtnOk).performClick();
        Backend.await(() -> shown(dialog, R.id.Invoice_Dialog_Main4));
        assertEquals("网络错误", text(dialog, R.id.Invoice_Dialog_Main4_Content_Top_Fail_Mess));

        server.start(port);
        // Refresh on the failed panel sends the request again, and it now reaches the issued
        // panel.
        dialog.findViewById(R.id.Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh).performClick();
        Backend.await(() -> shown(dialog, R.id.Invoice_Dialog_Main3));
    }

    @Test
    public void electronicInvoiceTotalsTheChosenRidesAndRefusesABadEmail() {
        ride("西单", "东单", "20240302", "3", "6");
        // Rides with status "6" and "2" are both listed here, while status "3" is still left out,
        // so the list has two rows.
        ride("国贸", "西直门", "20240303", "4.5", "2");
        ride("西直门", "国贸", "20240304", "5", "3");
        MobileCar_InvoiceActivity centre = openCentre();
        centre.findViewById(R.id.Invoice_ElecInvoice).performClick();
        MobileCar_Electronic_InvoiceActivity rides = follow(MobileCar_Electronic_InvoiceActivity.class);
        RecyclerView list = rows(rides, 2);
        TextView total = rides.findViewById(R.id.MobileCar_ElecInvoice_Text_Amount);

        rides.findViewById(R.id.MobileCar_ElecInvoice_Btn_OK).performClick();
        // OK with nothing chosen gives a toast and starts no activity.
        assertEquals("至少选择一条行程", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // The list is newest first: row 0 is the 4.5 ride and row 1 the 3 ride. Choosing both
        // gives 7.50, clearing row 0 leaves 3.00, and choosing it again brings the total back to
        // 7.50.
        row(list, 0).performClick();
        row(list, 1).performClick();
        assertEquals("7.50", total.getText().toString());
        row(list, 0).performClick();
        assertEquals("3.00", total.getText().toString());
        row(list, 0).performClick();

        rides.findViewById(R.id.MobileCar_ElecInvoice_Btn_OK).performClick();
        MobileCar_DoInvoiceActivity form = follow(MobileCar_DoInvoiceActivity.class);
        // The form is filled in with the chosen total.
        assertEquals("7.50", text(form, R.id.DoInvoice_Et_Amount));
        ((EditText) form.findViewById(R.id.DoInvoice_Et_EmailAddress)).setText("zhang.qq.com");
        ((EditText) form.findViewById(R.id.DoInvoice_Et_CompanyName)).setText("某某公司");
        form.findViewById(R.id.MobileCar_DoInvoice_Btn_OK).performClick();
        // An address without "@" is refused with a toast, and no result screen is started.
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        ((EditText) form.findViewById(R.id.DoInvoice_Et_EmailAddress)).setText("zhang@qq.com");
        form.findViewById(R.id.MobileCar_DoInvoice_Btn_OK).performClick();
        MobileCar_DoInvoiceResultActivity result = follow(MobileCar_DoInvoiceResultActivity.class);
        // The result line combines the total with the address.
        assertEquals("¥7.50 的电子发票将发送至 zhang@qq.com", text(result, R.id.DoInvoiceFinish_Text_Mess));

        // the list, loaded again, shows a ride paid meanwhile, none chosen
        ride("东单", "国贸", "20240305", "2", "6");
        result.findViewById(R.id.MobileCar_DoInvoiceFinish_Btn_OK).performClick();
        // Finishing the result page also finishes the form; the rides list resets its total to
        // 0.00 and reloads with the newly paid ride as its third row.
        assertTrue(result.isFinishing() && form.isFinishing());
        assertEquals("0.00", total.getText().toString());
        assertEquals("东单", text(row(rows(rides, 3), 0), R.id.Item_Text_ElecInvoRoute_StartStationName));
    }

    /** What the list's next page is asked by (the server holding its answer) when the list is scrolled to its end twice. */
    private List<String> nextPageAskedScrollingTwice(RecyclerView list, String path, String field) throws Exception {
        // Records the paging field of every request. Each request blocks on the semaphore, so the
        // first one is still waiting when the second scroll happens.
        List<String> asked = new CopyOnWriteArrayList<>();
        Semaphore answer = new Semaphore(0);
        server.route(path, StandInServer.Key.USER, request -> {
            asked.add(request.get(field));
            answer.acquireUninterruptibly();
            return new ArrayList<>();
        });
        // RecyclerView's private mScrollListeners is read by reflection, and its first listener is
        // taken to be the one that loads more; calling it with dy 10 plays a scroll.
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        RecyclerView.OnScrollListener more = ((List<RecyclerView.OnScrollListener>) listeners.get(list)).get(0);
        for (int i = 0; i < 2; i++) {
            more.onScrolled(layOut(list), 0, 10);
            // Idling for two seconds lets the main thread run whatever the scroll posted before
            // the next scroll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        Backend.settle();
        // Releases two permits, enough for two blocked requests, so the handler returns its empty
        // list even if a second request was made; the list holds one entry only if the second
        // scroll asked for nothing.
        answer.release(2);
        return asked;
    }

    @Test
    public void scrollingOnWhileTheNextPageIsAskedForAsksItOnce() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Ten paid rides fill the first page exactly: the centre then asks for pageIndex "2",
            // while the electronic list asks for offset "10".
            ride("西单", "东单", "202403" + (10 + i), "3", "6");
        }
        MobileCar_InvoiceActivity centre = openCentre();
        assertEquals(Collections.singletonList("2"), nextPageAskedScrollingTwice(rows(centre, 10), "/RBPS/InvoiceList", "pageIndex"));
        centre.findViewById(R.id.Invoice_ElecInvoice).performClick();
        RecyclerView rides = rows(follow(MobileCar_Electronic_InvoiceActivity.class), 10);
        assertEquals(Collections.singletonList("10"), nextPageAskedScrollingTwice(rides, "/RBPS/TravelRecords_V1", "offset"));
    }

    @Test
    public void payCodeRecordsListThePaymentsLastFirst() {
        Store.PayChannel channel = new Store.PayChannel("P20", "20", "6212", true);
        user.payChannels.add(channel);
        user.businessChannels.put("19", "P20");
        server.store().invoices.payAtCounter(user, "西单站售票处", "10.00");
        // With cancelling set on the channel, the second counter payment shows as failed while the
        // first one stays successful.
        channel.cancelling = true;
        server.store().invoices.payAtCounter(user, "国贸站补票处", "2.00");

        // The records are newest first, so the second payment is row 0.
        RecyclerView list = rows(open(MobileCar_PayCodeRecordsActivity.class, null), 2);
        assertEquals("国贸站补票处|¥2.00|支付失败", text(row(list, 0), R.id.Item_Text_PCR_Title) + "|"
                + text(row(list, 0), R.id.Item_Text_PCR_Amount) + "|" + text(row(list, 0), R.id.Item_Text_PCR_Status));
        assertEquals("西单站售票处|¥10.00|支付成功", text(row(list, 1), R.id.Item_Text_PCR_Title) + "|"
                + text(row(list, 1), R.id.Item_Text_PCR_Amount) + "|" + text(row(list, 1), R.id.Item_Text_PCR_Status));
    }
}
