/*
 * Exercises the main screen's QR-ride tab and the screens it leads to under Robolectric, checking
 * which activity starts next, what the views show and what ends up in ShareConfig. Each test seeds
 * a server-side user, opens MainActivity, picks the tab tagged "tab1" and clicks through it,
 * reading results back from both the user object and the app's saved values. openedUser prepares a
 * user who already has a channel of type "31" and a saved, opened QR code, so the tab starts in
 * its opened state. Most ride tests wait until the tab has saved the user's paymentChannelFlag
 * before clicking the ride button, so the click never comes before that value is stored. Where the
 * code under test runs on timers, the main looper is advanced by hand with idleFor.
 */
package enfc.metro.metro_mobile_car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.banner.RuuByPayBanner;
import enfc.metro.main.activity.AdDialogActivity;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.main.player.PlayerActivity;
import enfc.metro.metro_mobile_car.paychannel.MobileCar_MyPayChannelActivity;
import enfc.metro.metro_mobile_car.qr_code.LicenseFailActivity;
import enfc.metro.metro_mobile_car.qr_code.QrCodeGuideActivity;
import enfc.metro.metro_mobile_car.qr_code.ShowQrActivity;
import enfc.metro.metro_mobile_car.qr_code.SuccessActivity;
import enfc.metro.metro_mobile_car.qr_code.bean.QrData;
import enfc.metro.metro_mobile_car.utils_password_board.SafePasswordDialog;
import enfc.metro.pis_map_scheme_search.SearchStationTest;
import enfc.metro.standin.Store;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_login.Metro_LoginActivity;
import enfc.metro.usercenter_security_code.ChangeSecurityCodeCheckSecurityCode;

/** The main screen's QR-ride tab and the screens it opens, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class MobileCarTest extends ServerTestBase {
    /** A user whose Alipay channel is signed and who opened the QR ride (as the success page leaves it). */
    private Store.User openedUser(String phone) {
        // The returned user object is the one the server side reads and writes; later asserts on
        // its fields, such as securityCode and qrCode, depend on that.
        Store.User user = logIn(phone, "", "张三");
        // Type "31" is the value the ride test expects in the decoded code's eighth field.
        user.payChannels.add(new Store.PayChannel("P1", "31", "2088", true));
        // Sixteen characters, the same length the success page's issued code is checked to have.
        user.qrCode = "0123456789ABCDEF";
        // Both keys carry the user ID as prefix, so one user's saved code and opened flag stay
        // apart from another's; the success test checks the same code key after a real opening.
        ShareConfig.saveString(user.userID + "MobileCar_QRCode", user.qrCode);
        ShareConfig.saveBoolean(user.userID + "MobileCar_QRCodeStatus", true);
        return user;
    }

    /** The main screen with its QR-ride tab shown. */
    private View openQrTab() {
        // "tab1" is the QR-ride fragment's tag; the map tab is "tab0", as the select-line test
        // checks.
        return tab(open(MainActivity.class, null), R.id.main_tab_qr, "tab1");
    }

    private static int visibility(View root, int id) {
        // Throws NullPointerException when the id is not under root, which fails the test rather
        // than giving a visibility.
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void loggedOutTabAsksForLoginToOpenThePayment() {
        View tab = openQrTab();
        // With no login the tab shows its not-opened layout, and the opened layout is GONE rather
        // than INVISIBLE.
        assertEquals(View.VISIBLE, visibility(tab, R.id.not_opened));
        assertEquals(View.GONE, visibility(tab, R.id.already_opened));

        tab.findViewById(R.id.mobile_car_icon).performClick();
        nextStarted(Metro_LoginActivity.class);
    }

    @Test
    public void withoutAChannelOpeningSetsAFirstSecurityCodeThenShowsThePayChannels() {
        // A fresh user has no pay channel and no security code, so the open icon leads first to
        // setting a code.
        Store.User user = logIn("13800000141", "", "张三");
        View tab = openQrTab();
        assertEquals(View.VISIBLE, visibility(tab, R.id.not_opened));

        tab.findViewById(R.id.mobile_car_icon).performClick();
        // The first keyIn is the new code; the second, after the tip has changed to ask for the
        // code again, confirms it.
        Activity setCode = follow(ChangeSecurityCodeCheckSecurityCode.class);
        keyIn(setCode, "135790");
        // Waiting for the tip makes sure the first entry was taken before the same six digits are
        // keyed again.
        Backend.await(() -> "请再次输入6位数字密码".equals(text(setCode, R.id.ChangeSecurity_Tip)));
        keyIn(setCode, "135790");
        // Only a matching second entry finishes the page and saves the code on the server, as the
        // next assert reads it from the user object.
        Backend.await(setCode::isFinishing);
        assertEquals("135790", user.securityCode);
        Intent channels = nextStarted(MobileCar_MyPayChannelActivity.class);
        // Business type "17" is the same key the pay-channel tests use for the QR ride in the
        // user's businessChannels.
        assertEquals("17", channels.getStringExtra("currBusinessType"));
        // Operate type "00" here; the business list in PayChannelTest opens the same screen with
        // "01".
        assertEquals("00", channels.getStringExtra("currOperateType"));

        // A second tap, now that a code is set, goes straight to the channel list without asking
        // for one.
        tab.findViewById(R.id.mobile_car_icon).performClick();
        nextStarted(MobileCar_MyPayChannelActivity.class);
    }

    @Test
    public void rideShowsTheGuideCountdownThenACodeSignedWithTheUsersKeyAndTheStationBeside() throws Exception {
        // Borrows SearchStationTest's setup so the device has a position, which the station field
        // of the code depends on.
        new SearchStationTest().setUp();
        Store.User user = openedUser("13800000142");
        View tab = openQrTab();
        assertEquals(View.VISIBLE, visibility(tab, R.id.already_opened));
        // The flag is saved once the tab has checked the user's channel; clicking before that
        // could take another path.
        Backend.await(() -> ShareConfig.getBoolean(user.userID + "paymentChannelFlag"));

        tab.findViewById(R.id.immediate_ride).performClick();
        Activity guide = follow(QrCodeGuideActivity.class);
        // After 3 s the label reads 7 s left, so the countdown started at 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("7S后进入二维码", text(guide, R.id.count_down));
        // Eight more seconds bring the total to 11, past the 10 s countdown, so the guide has
        // finished and started the QR screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(guide.isFinishing());

        Activity qr = follow(ShowQrActivity.class);
        // The casts assume the QR image is set as a BitmapDrawable; any other drawable fails the
        // test with ClassCastException.
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_image)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // zxing reads the code back from the image's pixels; if no code is found decode throws and
        // the test fails.
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // split takes a regex, so the bar is escaped; fields[0] is the user ID, fields[4] the
        // saved code, fields[7] the channel type and fields[8] the station number.
        String[] fields = content.split("\\|");
        assertEquals(user.userID, fields[0]);
        assertEquals(user.qrCode, fields[4]);
        assertEquals("31", fields[7]);
        // the station nearest the device's position (SearchStationTest's), with its number from location.json
        assertEquals("09000039", fields[8]);
        assertEquals("西四地铁站", text(qr, R.id.qr_station));
        // The public key is built from the modulus saved in hex under the user's "publicKeyN" key,
        // with the public exponent 65537.
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                new BigInteger(ShareConfig.getString(user.userID + "publicKeyN"), 16), BigInteger.valueOf(65537))));
        // The signed text is everything before the last bar, that is, the content without the
        // signature field itself.
        signature.update(content.substring(0, content.lastIndexOf('|')).getBytes("UTF-8"));
        // The last field is the signature in hex, two digits per byte.
        String hex = fields[fields.length - 1];
        byte[] signed = new byte[hex.length() / 2];
        for (int i = 0; i < signed.length; i++) {
            // Each pair is parsed as 0 to 255 and cast to a signed byte; for example "ff" gives
            // 255, which becomes -1, and "0a" gives 10.
            signed[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        assertTrue(signature.verify(signed));

        // once a code has been shown, the ride opens it without the guide
        tab.findViewById(R.id.immediate_ride).performClick();
        nextStarted(ShowQrActivity.class);
    }

    @Test
    public void guideLeftBeforeItsCountdownEndsOpensNoCode() {
        // The guide is built directly with an empty QrData, not through the tab.
        ActivityController<QrCodeGuideActivity> guide = Robolectric.buildActivity(QrCodeGuideActivity.class,
                new Intent().putExtra("qrData", new QrData())).setup();
        // Back is pressed and the screen destroyed well before the 10 s countdown seen in the ride
        // test runs out.
        guide.get().onBackPressed();
        guide.pause().stop().destroy();
        // Eleven seconds is past the countdown, so a timer still running would have started the QR
        // screen by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // Null means nothing was started at all, neither the QR screen nor any other.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void rideAtTheCodeLimitWhoseRefreshIsRefusedLeavesTheButtonUsable() {
        Store.User user = openedUser("13800000146");
        View tab = openQrTab();
        Backend.await(() -> ShareConfig.getBoolean(user.userID + "paymentChannelFlag"));
        // The shown-code counter has no user prefix; 99 puts it at the limit, so the ride first
        // asks the server for a refresh.
        ShareConfig.saveInt("QRcodeNub", 99);
        user.macKey = "0000000000000000000000000000000000000000";

        View ride = tab.findViewById(R.id.immediate_ride);
        ride.performClick();
        // The button becoming enabled again is the sign that the refused refresh has been handled.
        Backend.await(ride::isEnabled);
        // No screen may start after the refused refresh.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void selectLineShowsTheMapTabOfTheOneMainScreen() throws Exception {
        // A controller, not just the activity, is kept so that the new intent can be delivered to
        // the same instance.
        ActivityController<MainActivity> screen = screen(MainActivity.class, null);
        MainActivity main = screen.get();
        tab(main, R.id.main_tab_qr, "tab1").findViewById(R.id.select_line).performClick();
        // The select-line button starts MainActivity again rather than opening a map screen of its
        // own.
        Intent again = nextStarted(MainActivity.class);
        // the main screen on top is not made again, but handed the intent
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, main.getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode);
        // Delivers the intent to the existing activity as single-top launch mode does.
        screen.newIntent(again);
        // Runs the queued fragment work so the switch of tabs has happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The map tab "tab0" is now shown and the QR tab hidden, both within the one main screen.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab1").isHidden());
    }

    @Test
    public void rideAfterTheServerRefusedTheSessionLogsOutAndAsksForLogin() {
        Store.User user = openedUser("13800000144");
        // the server no longer knows the session's key
        user.macKey = "0000000000000000000000000000000000000000";
        View tab = openQrTab();
        Backend.await(() -> ShareConfig.getBoolean(user.userID + "paymentChannelFlag"));

        tab.findViewById(R.id.immediate_ride).performClick();
        // The login flag is cleared by the time the click returns.
        assertFalse(UserUtil.hasLogin);
        // The login screen is told, through its "dealA001" extra, that it was opened after the
        // server refused the session.
        assertTrue(nextStarted(Metro_LoginActivity.class).getBooleanExtra("dealA001", false));
    }

    @Test
    public void offlineTheRideShowsOnlyAsManyCodesAsTheServerAllows() {
        Store.User user = openedUser("13800000145");
        View tab = openQrTab();
        Backend.await(() -> ShareConfig.getBoolean(user.userID + "paymentChannelFlag"));
        // With guideCount at 1 the ride skips the guide, so each click below starts the QR screen
        // directly.
        ShareConfig.saveInt(user.userID + "guideCount", 1);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the app see itself as offline, so codes are counted locally.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Each shown code raises the counter by one, from 1 to 2.
        for (int shown = 1; shown <= 2; shown++) {
            tab.findViewById(R.id.immediate_ride).performClick();
            nextStarted(ShowQrActivity.class);
            assertEquals(shown, ShareConfig.getInt("QRcodeNub"));
            // The button is enabled by hand before each next click, as the ride leaves it
            // disabled.
            tab.findViewById(R.id.immediate_ride).setEnabled(true);
        }
        // The third click passes the allowed count: no screen starts and a network-error toast is
        // shown instead.
        tab.findViewById(R.id.immediate_ride).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("网络异常，重新检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void successPageFetchesTheIssuedCodeAndTheTabShowsTheRideOpen() {
        Store.User user = logIn("13800000143", "", "张三");
        user.payChannels.add(new Store.PayChannel("P1", "12", "6222", true));
        // An empty intent is enough for the success page; the channel above is what the opening is
        // done with.
        ActivityController<SuccessActivity> page = screen(SuccessActivity.class, new Intent());
        // left and come back to before the tap
        page.pause().resume();
        Activity success = page.get();

        success.findViewById(R.id.immediate_use).performClick();
        // The page finishes only after the server has issued the code and the app has saved it.
        Backend.await(success::isFinishing);
        assertEquals(16, user.qrCode.length());
        assertEquals(user.qrCode, ShareConfig.getString(user.userID + "MobileCar_QRCode"));
        // Opening adds business "17" to the user's businesses on the server.
        assertTrue(user.businesses.contains("17"));

        View tab = openQrTab();
        // A tab opened after the success page shows the opened layout, read from what the page
        // saved.
        assertEquals(View.VISIBLE, visibility(tab, R.id.already_opened));
        assertEquals(View.GONE, visibility(tab, R.id.not_opened));
    }

    @Test
    public void licenceFailedPageShowsItsMessageAndGoesBack() {
        // The page shows the "msg" extra unchanged.
        Activity fail = open(LicenseFailActivity.class, new Intent().putExtra("msg", "支付宝代扣签约失败"));
        assertEquals("支付宝代扣签约失败", text(fail, R.id.failMsg));

        fail.findViewById(R.id.license_fail_btn).performClick();
        assertTrue(fail.isFinishing());
    }

    @Test
    public void helpPopupShowsTheTabsHelpAndOpensItsVideo() {
        View tab = openQrTab();
        tab.findViewById(R.id.no_open_help).performClick();
        // The help is a PopupWindow, not a dialog, so it is read from the application's shadow.
        PopupWindow help = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(help.isShowing());
        View content = help.getContentView();
        assertEquals("首页帮助", text(content, R.id.title_message));

        content.findViewById(R.id.video).performClick();
        // The video entry starts the player with a path to an .mp4 file.
        assertTrue(nextStarted(PlayerActivity.class).getStringExtra("playPath").endsWith(".mp4"));
        content.findViewById(R.id.close).performClick();
        // The close button dismisses the popup without starting any screen.
        assertFalse(help.isShowing());
    }

    @Test
    public void bannerShowsTheOngoingActivitiesAndATapOpensItsPage() {
        // Each activity's window is built around the test's clock, so only the first spans the
        // present.
        long now = System.currentTimeMillis();
        String page = "http://127.0.0.1:" + server.port() + "/page/spring";
        // Type 2, on loopback at the test server's port; it runs from an hour ago to an hour from
        // now.
        server.store().activities.add(new Store.MarketingActivity(2, page, "http://127.0.0.1:" + server.port() + "/pic/1.png",
                now - 3600000, now + 3600000));
        // This one ended an hour ago, so the banner must leave it out.
        server.store().activities.add(new Store.MarketingActivity(2, "http://127.0.0.1/old", "", now - 7200000, now - 3600000));
        View tab = openQrTab();
        RuuByPayBanner banner = tab.findViewById(R.id.banner_main_zoom);
        // The banner stays hidden until the activities have been fetched, so its visibility is
        // what the test waits on.
        Backend.await(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, visibility(tab, R.id.no_ongoing));
        // The banner's first child is taken to be its ViewPager; one page means only the ongoing
        // activity was kept.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(1, pager.getAdapter().getCount());

        ((ViewGroup) pager).getChildAt(0).performClick();
        Intent opened = nextStarted(AdDialogActivity.class);
        assertEquals(page, opened.getStringExtra("url"));
        // Opening the ad screen with the same intent checks that its WebView loads exactly that
        // URL.
        Activity ad = open(AdDialogActivity.class, opened);
        assertEquals(page, shadowOf((WebView) ad.findViewById(R.id.ad_webview)).getLastLoadedUrl());
    }

    @Test
    public void safePasswordKeypadSendsOnlyAFullEntry() {
        MainActivity main = open(MainActivity.class, null);
        List<String> entries = new ArrayList<>();
        // The dialog hands a finished entry to the callback, so entries collects every entry sent.
        SafePasswordDialog dialog = new SafePasswordDialog(main, entries::add);
        dialog.show();
        View keyboard = dialog.findViewById(R.id.SafeKeyBoard_XNumberKeyboardView);
        for (String key : new String[]{"1", "2", "3", "4", "5"}) {
            key(keyboard, key).performClick();
        }
        // Five digits are one short, so nothing is sent yet.
        assertTrue(entries.isEmpty());
        // Delete removes the last digit, leaving "1234"; 8 and 9 then make six digits, "123489",
        // sent once.
        key(keyboard, "删除").performClick();
        key(keyboard, "8").performClick();
        key(keyboard, "9").performClick();
        assertEquals("123489", entries.get(0));

        // After clearInput a single digit starts a new entry and sends nothing, so the list stays
        // at one.
        dialog.clearInput();
        key(keyboard, "1").performClick();
        assertEquals(1, entries.size());
        dialog.findViewById(R.id.SafeKeyBoard_Layout_Cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
