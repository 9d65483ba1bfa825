/*
 * Puts messages into the server's message store for a user who is logged in before every test,
 * then opens the list from the "me" tab. The message tests check paging, read marking, deletion
 * and the detail screen. The list helpers scroll to a position and idle the main looper before
 * reading a row, because a RecyclerView has view holders only for rows it has laid out. Changes
 * made on the server, such as readFlag or a deletion, are awaited, because the list reports them
 * through asynchronous requests.
 */
package enfc.metro.metro_me_message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.metro_me_message.message_detailed.Metro_MessageDetailedActivity;
import enfc.metro.metro_me_message.message_list.Metro_MessageActivity;
import enfc.metro.standin.MessageStore;
import enfc.metro.standin.Store;
import enfc.metro.usercenter_all_route.ViewNormalRouteActivity;

/** The message list from the "me" tab and a message's detail, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest extends ServerTestBase {
    /**
     * Set by signIn before every test; send and find both use its userID.
     */
    private Store.User user;

    @Before
    public void signIn() {
        user = logIn("13800000091", "小明", "");
    }

    /** The list screen, opened from the "me" tab, with its first page in. */
    private RecyclerView openList() {
        openMeTab().findViewById(R.id.fragment_me_message_container).performClick();
        RecyclerView list = follow(Metro_MessageActivity.class).findViewById(R.id.Me_Message_RecyclerView);
        // The loading footer counts as an item, so more than one item means the first page has
        // arrived.
        Backend.await(() -> list.getAdapter().getItemCount() > 1);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out; scrolling
        // and idling first binds the holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.Item_Me_Message_Title)).getText().toString();
    }

    private MessageStore.Message send(int n) {
        // Message n falls on day 10 + n of the month, so a higher n is newer; n = 2 gives day 12,
        // which the detail test reads back.
        return server.store().messages.send(user.userID, "消息" + n, "内容" + n, "4", "0", "2024-05-" + (10 + n), "08:00:00");
    }

    @Test
    public void listPagesMarksARowReadWhenOpenedAndDeletesARow() {
        for (int n = 1; n <= 12; n++) {
            send(n);
        }
        RecyclerView list = openList();
        // ten rows and the footer, the newest first
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("消息12", title(list, 0));

        // Scrolling far past the end and idling for 500 ms asks for the next page: 12 messages
        // plus the footer make 13 items, and the oldest message ends up at index 11.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Backend.await(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("消息1", title(list, 11));

        View first = row(list, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_Dot).getVisibility());
        // The click hides the unread dot at once and opens the detail with the title, while the
        // server's readFlag turns "1" asynchronously.
        first.findViewById(R.id.Item_Me_Message_Main).performClick();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.view_Dot).getVisibility());
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Metro_MessageDetailedActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("消息12", detail.getStringExtra("title"));
        // The twelfth message sent, which is the row just opened.
        MessageStore.Message read = server.store().messages.find(user.userID, "M00000012");
        Backend.await(() -> "1".equals(read.readFlag));

        // Row 1 is message 11; deleting it removes it on the server. The list then reloads its
        // first page, with 10 rows plus the footer and message 10 moved up to index 1.
        row(list, 1).findViewById(R.id.Item_Me_Message_Delete).performClick();
        Backend.await(() -> server.store().messages.find(user.userID, "M00000011") == null);
        // the first page again
        Backend.await(() -> list.getAdapter().getItemCount() == 11 && "消息10".equals(title(list, 1)));
        // Row 0 stays read after the reload, because its read state now comes from the server.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.view_Dot).getVisibility());
    }

    @Test
    public void detailShowsTheMessageAndOnlyABillMessageOffersItsTrips() {
        send(1);
        // Setting addition makes message 2 a bill message with the trips button; message 1 has no
        // addition.
        send(2).addition = "P00000001";
        RecyclerView list = openList();

        row(list, 0).findViewById(R.id.Item_Me_Message_Main).performClick();
        Metro_MessageDetailedActivity bill = follow(Metro_MessageDetailedActivity.class);
        assertEquals("消息2", text(bill, R.id.Tv_MessDetail_Title));
        // The detail joins the message's date and time with a single space.
        assertEquals("2024-05-12 08:00:00", text(bill, R.id.Tv_MessDetail_DateTime));
        assertEquals("内容2", text(bill, R.id.Tv_MessDetail_Content));
        bill.findViewById(R.id.Btn_MessDetail_Bill).performClick();
        follow(ViewNormalRouteActivity.class);

        // The list is still in place behind the detail; row 1 is message 1, which has no addition,
        // so its bill button is hidden.
        row(list, 1).findViewById(R.id.Item_Me_Message_Main).performClick();
        Metro_MessageDetailedActivity plain = follow(Metro_MessageDetailedActivity.class);
        assertEquals(View.GONE, plain.findViewById(R.id.Btn_MessDetail_Bill).getVisibility());
    }
}
