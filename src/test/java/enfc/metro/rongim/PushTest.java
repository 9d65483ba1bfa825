/*
 * Delivers push messages through RongPushClient under Robolectric and taps the single notification
 * each one posts by sending its content PendingIntent. It then inspects the intent of the activity
 * that the tap starts. setUp clears notification quiet hours on the shared IM client before each
 * test, and tap cancels every notification first so that exactly one can be found. pushData builds
 * the nested JSON payload from a subtype and a link. The tests check the target screen, the data
 * URI, and the NotifyType, Link and Title extras.
 */
package enfc.metro.rongim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import enfc.metro.activity.GetNotifyActivity;
import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

/** A push notification's tap, routed by RongPushMessageReceiver. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the IM client outlives a test: pushes are on, as on a first start
        RongIMClient.getInstance().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** The push arrives, its notification is tapped: the screen the app started. */
    private Intent tap(RongPushClient.ConversationType type, String data) throws Exception {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first means the count below sees only this push, even when one test taps twice.
        notifications.cancelAll();
        RongPushClient.deliver(app, new PushNotificationMessage(type, "system", "通知", "内容", data));
        // Delivery posts work to the main looper, and idling runs it so the notification exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        // Sending the content PendingIntent acts as the tap. After another idle, the activity it
        // starts is read from the application's shadow.
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String pushData(String messSubType, String link) {
        // The pushData value is itself JSON inside a string, so its quotes carry two escape
        // layers: each \\\" in source becomes \" in the outer JSON and a plain quote in the inner
        // one. messType is always 4, and link is inserted without escaping.
        return "{\"pushData\":\"{\\\"messType\\\":\\\"4\\\",\\\"messSubType\\\":\\\"" + messSubType
                + "\\\",\\\"title\\\":\\\"活动\\\",\\\"link\\\":\\\"" + link + "\\\"}\"}";
    }

    @Test
    public void systemPushWithALinkOpensThePushScreenWithIt() throws Exception {
        Intent opened = tap(RongPushClient.ConversationType.SYSTEM, pushData("7", "https://example.com/a?b\\\\u003d1"));
        // Resolving through the package manager finds the target activity whether the intent is
        // explicit or matched by its data URI. The URI's title is the URL-encoded notification
        // title.
        assertEquals(GetNotifyActivity.class.getName(),
                app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        assertEquals("rong://enfc.metro/push_message?targetId=system&title=%E9%80%9A%E7%9F%A5", opened.getDataString());
        // Subtype 7 with a link maps to NotifyType 07.
        assertEquals("07", opened.getStringExtra("NotifyType"));
        assertEquals("https://example.com/a?b=1", opened.getStringExtra("Link"));
        assertEquals("活动", opened.getStringExtra("Title"));
    }

    @Test
    public void notifyTypeFollowsTheSubtypeAndALinklessLinkPushIsPlain() throws Exception {
        // Subtype 2 maps to 03, while subtype 7 without a link falls back to 01 and carries no
        // Link extra.
        assertEquals("03", tap(RongPushClient.ConversationType.SYSTEM, pushData("2", "")).getStringExtra("NotifyType"));
        Intent linkless = tap(RongPushClient.ConversationType.SYSTEM, pushData("7", ""));
        assertEquals("01", linkless.getStringExtra("NotifyType"));
        assertEquals(null, linkless.getStringExtra("Link"));
    }

    @Test
    public void customerServicePushOpensTheChat() throws Exception {
        Intent chat = tap(RongPushClient.ConversationType.CUSTOMER_SERVICE, "");
        // A customer service push opens a chat activity named by an explicit component.
        assertEquals("com.sobot.chat.activity.SobotChatActivity", chat.getComponent().getClassName());
    }
}
