/*
 * Sends real broadcasts through the Robolectric application and checks what two receivers do in
 * response: a toast when connectivity is lost while the main screen is alive, and the static
 * MyApplication.isOrderNumTopDialog flag that decides whether the pending-order tip is shown when
 * the user returns. Each broadcast is followed by idling the main looper, so the receivers have
 * run before anything is asserted. tearDown restores the two static fields the tests write,
 * because static state outlives a single test in the same JVM.
 */
package enfc.metro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.tools.UserUtil;

/** The main screen's network-change receiver and the base screens' home-key receiver. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest extends ServerTestBase {
    private Application app;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // Used for sending broadcasts, for reaching the connectivity manager's shadow and for
        // finding the latest popup window.
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Without this reset, the pending count "2" and the cleared flag set by the home-key test
        // would carry into whichever test runs next.
        UserUtil.allAtoBePaidAmountmount = "0";
        MyApplication.isOrderNumTopDialog = true;
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // sendBroadcast only queues delivery; idling the main looper makes the receivers run now,
        // otherwise the toast or flag would still show the old state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLostNetworkIsToldWhileTheMainScreenLives() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Drops any toast raised while the screen was being set up, so the null check below
        // reflects only this broadcast.
        ShadowToast.reset();
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The default active network is still present, so a connectivity change alone raises no
        // toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        // With no active network info, the connectivity manager reports no network, and the
        // receiver answers with the expected toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals("网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Once the screen is destroyed, the same broadcast no longer produces a toast.
        main.pause().stop().destroy();
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHomeKeyLetsTheOrderTipShowAgainOnReturn() {
        logIn("13800000222", "nick", "");
        UserUtil.allAtoBePaidAmountmount = "2";
        MyApplication.isOrderNumTopDialog = false;
        main = Robolectric.buildActivity(MainActivity.class).setup();

        // Reason "lock" leaves the flag false; only reason "homekey" sets it to true.
        broadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "lock"));
        assertFalse(MyApplication.isOrderNumTopDialog);
        broadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        assertTrue(MyApplication.isOrderNumTopDialog);

        // Going through stop, restart and resume with the flag set brings the tip back, and
        // showing it clears the flag again.
        main.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        // The tip's count is the "2" put into UserUtil.allAtoBePaidAmountmount before the screen
        // was built.
        assertEquals("您有2张待支付订单", text(tip.getContentView(), R.id.tv_video_content));
        assertFalse(MyApplication.isOrderNumTopDialog);
        main.pause().stop().destroy();
    }
}
