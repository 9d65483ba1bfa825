/*
 * Checks three basic pieces without involving a server. First, a saved session is read back when
 * the application starts, and logout clears it. Second, the SMS resend countdown drives its
 * button's text and enabled state. Third, a screen's loading dialog gives way to an alert that
 * carries the failure message. Session state lives in UserUtil's static fields, which the
 * application's onCreate refills from storage.
 */
package enfc.metro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import de.greenrobot.event.EventBus;
import enfc.metro.application.MyApplication;
import enfc.metro.model.LoginStatusChanged;
import enfc.metro.tools.CustomCountDownTimer;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_login.Metro_LoginActivity;
import enfc.metro.usercenter_realnameauth.RealNameAuthenticationActivity;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    /**
     * Counts the LoginStatusChanged events posted on the default EventBus; it is public and has an
     * onEvent method so the bus can deliver to it.
     */
    public static class Listener {
        int loginChanges;

        public void onEvent(LoginStatusChanged event) {
            loginChanges++;
        }
    }

    @Test
    public void sessionIsSavedReadBackAtStartAndClearedByLogout() {
        Application app = RuntimeEnvironment.getApplication();
        UserUtil.saveInfo("0", "u1", "nick", "", "张三", "13800000000", "rc", "mackey");
        // Blanks the statics so the assertions below can pass only if onCreate reads the saved
        // values back.
        UserUtil.UserID = UserUtil.phone = UserUtil.Mac = UserUtil.nick = "";
        UserUtil.hasLogin = false;

        ((MyApplication) app).onCreate();
        // After the restart, every session static must hold what saveInfo stored.
        assertEquals("u1", UserUtil.UserID);
        assertEquals("13800000000", UserUtil.phone);
        assertEquals("mackey", UserUtil.Mac);
        assertEquals("nick", UserUtil.nick);
        assertTrue(UserUtil.hasLogin);
        assertTrue(UserUtil.hasLoginStatus(app));
        // With a saved session, startup starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        UserUtil.logout();
        EventBus.getDefault().unregister(listener);
        // Logout posts exactly one LoginStatusChanged. The listener is unregistered before the
        // assertion so that later posts cannot change the count.
        assertEquals(1, listener.loginChanges);
        assertFalse(UserUtil.hasLogin);
        ((MyApplication) app).onCreate();
        // A restart after logout finds nothing stored: the statics come back empty and the login
        // screen is started.
        assertEquals("", UserUtil.UserID);
        assertEquals("", UserUtil.Mac);

        assertFalse(UserUtil.hasLoginStatus());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(Metro_LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void countdownTicksEachSecondAndRestoresTheButtonAtTheEnd() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        final boolean[] finished = {false};
        CustomCountDownTimer timer = CustomCountDownTimer.getInstance(FoundationTest.class);
        timer.setView(button);
        timer.setOnFinish(() -> finished[0] = true);
        timer.start();
        // Idling runs the first tick straight away, so the label reads 60 seconds before any clock
        // time has passed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60秒后重新发送", button.getText().toString());
        assertFalse(button.isEnabled());

        // After twenty seconds of clock time, 60 - 20 = 40 shows on the button and 40000 ms
        // remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("40秒后重新发送", button.getText().toString());
        assertEquals(40000, timer.getTimeLeft());

        // The remaining 40 seconds run the timer down to zero: the finish callback has run, the
        // original text is back and the button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertTrue(finished[0]);
        assertEquals(0, timer.getTimeLeft());
        assertEquals("发送验证码", button.getText().toString());
        assertTrue(button.isEnabled());
        // Clears the timers so this one does not carry over into other tests.
        CustomCountDownTimer.clearTimers();
    }

    @Test
    public void screenShowsAndDismissesTheProgressDialog() {
        RealNameAuthenticationActivity screen = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        // startLoading shows a progress dialog, which is the latest dialog on record.
        screen.startLoading();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // Stopping with a failure and a message closes that dialog and shows the message in an
        // alert.
        screen.stopLoading(false, "认证失败");
        assertFalse(progress.isShowing());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("认证失败", shadowOf(alert).getMessage().toString());
    }
}
