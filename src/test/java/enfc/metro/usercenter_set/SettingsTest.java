/*
 * Opens MainActivity and waits for its update check to be answered, then reaches the "me" tab's
 * screens for settings, help, web pages and businesses. Every HttpModel delivered on EventBus is
 * collected in replies, so tests can wait for a particular request path to be answered. Results
 * are checked against the app's assets, the store, ShareConfig and Robolectric's record of started
 * activities and dialogs. The update tests put a release in the store before MainActivity opens
 * and then read the dialog that is or is not shown.
 */
package enfc.metro.usercenter_set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.bumptech.glide.Glide;

import de.greenrobot.event.EventBus;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.metro_web.MetroWeb_MeActivity;
import enfc.metro.metro_web.MetroWeb_MeFragment;
import enfc.metro.metro_web.MetroWeb_finishActivity;
import enfc.metro.model.HttpModel;
import enfc.metro.standin.Store;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.UserUtil;
import enfc.metro.updateapp.ConfirmDialog;
import enfc.metro.usercenter_helpcenter.HelpCenterActivity;
import enfc.metro.usercenter_helpcenter.HelpCenterDetailActivity;
import enfc.metro.usercenter_login.Metro_LoginActivity;
import enfc.metro.usercentre_destroybusiness.ViewBusinessList;

/** The screens the "me" tab opens for settings, help, the web pages and the business list, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTestBase {
    /**
     * Filled by onEventMainThread and scanned by hasReply. Each test instance starts with it
     * empty.
     */
    private final List<HttpModel> replies = new ArrayList<>();

    /**
     * The onEventMainThread name makes EventBus deliver each reply on the main thread.
     */
    public void onEventMainThread(HttpModel reply) {
        replies.add(reply);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /** The main screen with its "me" tab shown; its update check answered. */
    @Override
    protected View openMeTab() {
        // Waiting for the update check's reply first means any update dialog has already been
        // decided before the tab is used.
        MainActivity main = open(MainActivity.class, null);
        Backend.await(() -> hasReply("/AppCenter/UpdateCheck"));
        // "tab2" is the fragment tag of the "me" tab, also looked up by that tag in the settings
        // test.
        return tab(main, R.id.main_tab_me, "tab2");
    }

    private boolean hasReply(String path) {
        for (HttpModel reply : replies) {
            // An exact string match against getUrl. Returns false when no reply so far has that
            // path.
            if (path.equals(reply.getUrl())) {
                return true;
            }
        }
        return false;
    }

    /** Taps the "me" tab's link and opens the screen it started, which must be the given one. */
    private <T extends Activity> T openFromMe(int link, Class<T> screen) {
        // Each call opens a new MainActivity.
        openMeTab().findViewById(link).performClick();
        return follow(screen);
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the queued main-looper tasks lets the UI updates posted by the click show before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only children currently laid out are searched, so a row not among them ends in the
        // AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText collects views whose text contains the given text, ignoring case.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static RecyclerView list(Activity activity, int id) {
        // The RecyclerView is taken to be the first child of the container with the given id.
        return (RecyclerView) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
    }

    @Test
    public void settingsSwitchPushClearTheCacheShowTheVersionAndLogOut() throws Exception {
        // Glide outlives a test; each test's app has its own cache folder
        Glide.tearDown();
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        // A 3 MiB file of zeros (3 × 1024 × 1024 bytes), which the screen shows as "3M".
        Files.write(new File(cache, "picture").toPath(), new byte[3 * 1024 * 1024]);
        logIn("13800000081", "小明", "");
        SetActivity set = openFromMe(R.id.fragment_me_list_setting, SetActivity.class);
        assertEquals("V1.0.0", text(set, R.id.versionTitle));
        assertEquals("3M", text(set, R.id.set_cache_size));

        assertEquals("已开启", text(set, R.id.tvPush));
        tap(set, R.id.set_push_switch);
        assertFalse(((CompoundButton) set.findViewById(R.id.set_push_switch)).isChecked());
        assertEquals("未开启", text(set, R.id.tvPush));
        // The default passed here is true, so reading false proves the switch wrote the value.
        assertFalse(ShareConfig.getBoolean("pushEnable", true));

        tap(set, R.id.set_clear_cache);
        Backend.await(() -> !new File(cache, "picture").exists());
        // After the file is gone, one more second of looper time lets the toast and the size label
        // update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("缓存清除完成", ShadowToast.getTextOfLatestToast());
        assertEquals("0M", text(set, R.id.set_cache_size));

        assertEquals("退出登录", text(set, R.id.exitBtn));
        tap(set, R.id.exitBtn);
        assertFalse(UserUtil.hasLogin);
        assertEquals("登录", text(set, R.id.exitBtn));
        // screens.get(0) is used as the MainActivity that openFromMe opened, and its "me" fragment
        // is checked for the logged-out nick.
        View tab = ((MainActivity) screens.get(0).get()).getSupportFragmentManager().findFragmentByTag("tab2").getView();
        assertEquals("未登录", text(tab, R.id.fragment_me_top_info_container_nick));
        // Once logged out, the same button opens the login screen.
        tap(set, R.id.exitBtn);
        nextStarted(Metro_LoginActivity.class);
    }

    @Test
    public void helpCentreOpensATopicsQuestionsButNotAGroupTitle() {
        HelpCenterActivity help = openFromMe(R.id.fragment_me_list_help, HelpCenterActivity.class);
        RecyclerView topics = list(help, R.id.helpcenter_list);
        // A group title row starts no activity.
        row(topics, "账号相关").performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        row(topics, "实名认证").performClick();
        HelpCenterDetailActivity detail = follow(HelpCenterDetailActivity.class);
        assertEquals("实名认证", detail.getTitle());
        RecyclerView questions = list(detail, R.id.helpcenterdetail_recyclerview);
        // Two items: the question row and the answer row.
        assertEquals(2, questions.getAdapter().getItemCount());
        row(questions, "Q：实名认证信息是否可以进行更改？");
        row(questions, "A：实名认证成功后不支持修改。");
    }

    @Test
    public void webMePageOpensTheSettingsAndAPageForEachOfItsLinks() throws Exception {
        MetroWeb_MeActivity page = openFromMe(R.id.fragment_me_list_about, MetroWeb_MeActivity.class);
        WebView web = (WebView) page.findViewById(R.id.BannerWeb_WebView);
        assertEquals("file:///android_asset/uc.html", shadowOf(web).getLastLoadedUrl());
        // The bridge object registered under "AndroidHost" is called directly, not through
        // JavaScript.
        MetroWeb_MeFragment.JavascriptDelegate host = (MetroWeb_MeFragment.JavascriptDelegate) shadowOf(web).getJavascriptInterface("AndroidHost");

        String html = asset("uc.html");
        // Finds each startNewActivity('name') call in uc.html. \w+ takes only word characters.
        Matcher link = Pattern.compile("startNewActivity\\('(\\w+)'\\)").matcher(html);
        int links = 0;
        while (link.find()) {
            links++;
            host.startNewActivity(link.group(1));
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (link.group(1).equals("set")) {
                assertEquals(SetActivity.class.getName(), next.getComponent().getClassName());
            } else {
                // a page of the app's own assets
                String url = next.getStringExtra("Link");
                assertTrue(url, url.startsWith("file:///android_asset/"));
                // Drops any query before reading the asset; for example, "x.html?id=1" becomes
                // "x.html".
                assertTrue(asset(url.substring("file:///android_asset/".length()).replaceFirst("\\?.*", "")).contains("<html>"));
            }
        }
        // uc.html holds exactly three such links, and "about" is called separately below.
        assertEquals(3, links);

        host.startNewActivity("about");
        shadowOf(Looper.getMainLooper()).idle();
        MetroWeb_finishActivity about = follow(MetroWeb_finishActivity.class);
        WebView aboutWeb = (WebView) about.findViewById(R.id.BannerWeb_WebView);
        assertEquals("file:///android_asset/about.html", shadowOf(aboutWeb).getLastLoadedUrl());
        assertTrue(asset("about.html").contains("href=\"http://back\""));
        shadowOf(aboutWeb).getWebViewClient().shouldOverrideUrlLoading(aboutWeb, "http://back");
        assertTrue(about.isFinishing());

        // finishCall finishes the web "me" page itself.
        host.finishCall();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    private static String asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name);
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The "\\A" delimiter makes the whole stream a single token. An empty asset would make
            // next() throw.
            return scanner.useDelimiter("\\A").next();
        }
    }

    /** Logs the user in through the login screen, which records the user's businesses. */
    private void logInThroughTheScreen(Store.User user) throws Exception {
        // Called again here because this helper taps through its own tap path inside a test.
        forgetLastTap();
        assertFalse(UserUtil.hasLoginStatus());
        Activity login = follow(Metro_LoginActivity.class);
        type(login, R.id.etPhone, user.phone);
        tap(login, R.id.btSendSMS);
        // Waits for the code to appear in the store, where LoginTest waits for a toast instead.
        Backend.await(() -> server.store().smsCode(user.phone) != null);
        type(login, R.id.etSMS, server.store().smsCode(user.phone));
        tap(login, R.id.btnOk);
        Backend.await(login::isFinishing);
    }

    @Test
    public void businessListCancelsAnOpenBusinessAfterConfirming() throws Exception {
        Store.User user = server.store().addUser("13800000082");
        // Business "17" is what shows the QR business row and keeps its status flag set after
        // login.
        user.businesses.add("17");
        logInThroughTheScreen(user);
        SetActivity set = openFromMe(R.id.fragment_me_list_setting, SetActivity.class);
        tap(set, R.id.set_business);
        ViewBusinessList business = follow(ViewBusinessList.class);
        assertEquals(View.VISIBLE, business.findViewById(R.id.Layout_BusQrCode).getVisibility());
        assertEquals(View.GONE, business.findViewById(R.id.Layout_BusPayCode).getVisibility());

        // the confirmation's cancel keeps the business
        tap(business, R.id.Layout_BusQrCodeBtn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要注销二维码乘车业务吗？", text(confirm, R.id.MaterialDialog_Message));
        confirm.findViewById(R.id.MaterialDialog_Negative).performClick();
        // Cancelling closes the dialog and leaves the business in the store.
        assertFalse(confirm.isShowing());

        tap(business, R.id.Layout_BusQrCodeBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.MaterialDialog_Positive).performClick();
        // Waiting for the cancel request's reply means the store has already been updated.
        Backend.await(() -> hasReply("/RBPS/CancelBusiness"));
        assertFalse(user.businesses.contains("17"));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("二维码乘车业务已注销", text(tip, R.id.Dialog_Tip_Message));
        tip.findViewById(R.id.Dialog_Metro_ConfirmBtn).performClick();
        assertEquals("已注销", text(business, R.id.Layout_BusQrCodeBtn));
        assertFalse(business.findViewById(R.id.Layout_BusQrCodeBtn).isEnabled());
        // The default passed here is true, so false proves the QR status flag was written.
        assertFalse(ShareConfig.getBoolean(user.userID + "MobileCar_QRCodeStatus", true));
    }

    @Test
    public void aNewerReleaseIsOfferedAndItsDownloadOpened() {
        // The download URL points at the loopback server's own port.
        String url = "http://127.0.0.1:" + server.port() + "/AppCenter/metro-1.0.10.apk";
        server.store().releases.put("1", new Store.Release("1.0.10", "修复问题", url, false));
        open(MainActivity.class, null);
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        // 1.0.10 is newer than the installed V1.0.0 shown on the settings screen, so the dialog
        // offers it.
        assertEquals("发现新版本 V1.0.10", text(update, R.id.title));
        assertEquals("修复问题", text(update, R.id.content));
        assertEquals(View.VISIBLE, update.findViewById(R.id.cancleBtn).getVisibility());

        update.findViewById(R.id.sureBtn).performClick();
        assertFalse(update.isShowing());
        // The sure button starts an ACTION_VIEW intent for the release URL.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(url, download.getDataString());
    }

    @Test
    public void theSameReleaseIsNotOffered() {
        // The same version as installed, 1.0.0, must not be offered.
        server.store().releases.put("1", new Store.Release("1.0.0", "", "", true));
        // openMeTab waits for the update check's reply, so the null check runs only after the
        // check has finished.
        openMeTab();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
