/*
 * Robolectric test of the customer-service entry on the main screen's "me" tab. Messages delivered
 * through the chat SDK raise an unread count, which the tab shows as a badge. Opening the chat
 * hides the badge and starts the SDK's chat screen with a guest name and the service title. The
 * main screen's controller is kept in a field so tearDown can walk it through pause, stop and
 * destroy after the test.
 */
package enfc.metro.customer_zhichi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sobot.chat.SobotApi;
import com.sobot.chat.activity.SobotChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import enfc.metro.R;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.tools.UserUtil;

/** The customer-service chat from the "me" tab, and the tab's badge of its unread messages. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    /**
     * Set by the test; tearDown reads it, so a test that fails before assigning it makes tearDown
     * fail too.
     */
    private ActivityController<MainActivity> main;

    @After
    public void tearDown() {
        main.pause().stop().destroy();
    }

    @Test
    public void unreadServiceMessagesShowOnTheTabUntilTheChatOpens() {
        // Logged out first, so the chat opens as a guest.
        UserUtil.logout();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_tab_me).performClick();
        // Idling the main looper runs the posted work, such as the tab's fragment switch, before
        // the badge is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = main.get().findViewById(R.id.fragment_me_list_service_RedTv);
        assertEquals(View.GONE, badge.getVisibility());

        // Two delivered messages give an unread count of 2, shown as the badge text.
        SobotApi.deliver(RuntimeEnvironment.getApplication(), "您好");
        SobotApi.deliver(RuntimeEnvironment.getApplication(), "请问还有什么问题");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        main.get().findViewById(R.id.fragment_me_list_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, badge.getVisibility());
        // Read from the application's shadow rather than the activity's.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SobotChatActivity.class.getName(), chat.getComponent().getClassName());
        // a guest's chat, under the service's title
        assertEquals("游客", chat.getStringExtra(SobotChatActivity.EXTRA_NAME));
        assertEquals("易通行客服", chat.getStringExtra(SobotChatActivity.EXTRA_TITLE));
    }
}
