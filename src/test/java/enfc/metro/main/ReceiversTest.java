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
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.standin.StandInServer;
import enfc.metro.standin.Store;
import enfc.metro.tools.UserUtil;

/** The main screen's network-change receiver and the base screens' home-key receiver. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private StandInServer server;
    private Application app;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        UserUtil.logout();
        UserUtil.allAtoBePaidAmountmount = "0";
        MyApplication.isOrderNumTopDialog = true;
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLostNetworkIsToldWhileTheMainScreenLives() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowToast.reset();
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertNull(ShadowToast.getTextOfLatestToast());

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals("网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        main.pause().stop().destroy();
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHomeKeyLetsTheOrderTipShowAgainOnReturn() {
        Store.User user = server.store().addUser("13800000222");
        UserUtil.saveInfo("phoneLogin", user.userID, "nick", "", "", user.phone, "", user.macKey);
        UserUtil.allAtoBePaidAmountmount = "2";
        MyApplication.isOrderNumTopDialog = false;
        main = Robolectric.buildActivity(MainActivity.class).setup();

        broadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "lock"));
        assertFalse(MyApplication.isOrderNumTopDialog);
        broadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        assertTrue(MyApplication.isOrderNumTopDialog);

        main.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertEquals("您有2张待支付订单", ((TextView) tip.getContentView().findViewById(R.id.tv_video_content)).getText().toString());
        assertFalse(MyApplication.isOrderNumTopDialog);
        main.pause().stop().destroy();
    }
}
