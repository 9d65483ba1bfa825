/*
 * Drives the login screen and the screens around it in Robolectric by typing into views, tapping
 * them and then checking what changed. The checks cover toasts, the static session fields of
 * UserUtil, ShareConfig and the records in the server's store. Each test registers with EventBus
 * in setUp and unregisters in tearDown, so loginChanges counts only the LoginStatusChanged events
 * posted during that test. Every tap first advances the main looper by one second, and setUp calls
 * forgetLastTap before any tap happens. Server answers are awaited through a toast, a finishing
 * screen or a dialog before the next input.
 */
package enfc.metro.usercenter_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import de.greenrobot.event.EventBus;
import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.main.activity.ConfirmReportLossActivity;
import enfc.metro.main.activity.ReportLossActivity;
import enfc.metro.model.LoginStatusChanged;
import enfc.metro.standin.Store;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_all_route.ViewNormalRouteActivity;
import enfc.metro.usercenter_register.NoMessCodeActivity;
import enfc.metro.usercenter_register.RegisterActivity;
import enfc.metro.usercenter_register.UserRuleActivity;
import enfc.metro.wxapi.WXEntryActivity;

/** Login, register and the screens around them, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTestBase {
    /**
     * JUnit makes a new instance for each test method, so this count starts at zero in every test.
     */
    private int loginChanges;

    /**
     * greenrobot EventBus finds this handler by its onEvent name once the instance is registered.
     */
    public void onEvent(LoginStatusChanged event) {
        loginChanges++;
    }

    @Before
    public void setUp() throws Exception {
        forgetLastTap();
        // Registering before the test body lets the login in loginWithTheIssuedCode be counted.
        // Unregistering in tearDown keeps the bus from holding on to a finished test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** The login screen as the app's login gate opens it. */
    private Activity openLogin() {
        // The login screen is reached only when no session is stored, so this assertion catches a
        // session left over by an earlier test.
        assertFalse(UserUtil.hasLoginStatus());
        return follow(Metro_LoginActivity.class);
    }

    private static void tap(Activity activity, int id) {
        // Goes through the View overload, so activity taps also get the one-second pause.
        tap(activity.getWindow().getDecorView(), id);
    }

    /** Asks for a code on the login screen; gives the code the server issued. */
    private String askForCode(Activity login, String phone) {
        type(login, R.id.etPhone, phone);
        tap(login, R.id.btSendSMS);
        // Waiting for the toast means the server has answered. Reading the store before that could
        // give no code.
        awaitToast("发送成功");
        // The code is read straight from the server's store instead of from a message.
        return server.store().smsCode(phone);
    }

    @Test
    public void smsCodeIsRefusedForAnEmptyOrMalformedPhoneAndIssuedForAGoodOne() {
        Activity login = openLogin();
        // With the phone field empty the click is refused on the device, so the toast can be read
        // at once without waiting.
        tap(login, R.id.btSendSMS);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Seven digits is too short for a phone number and gives the format toast.
        type(login, R.id.etPhone, "1380000");
        tap(login, R.id.btSendSMS);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        assertNotNull(askForCode(login, "13800000011"));
        // The send button is disabled once a code has been issued.
        assertFalse(login.findViewById(R.id.btSendSMS).isEnabled());
    }

    @Test
    public void loginWithTheIssuedCodeSavesTheSessionAfterAWrongCodeIsRefused() {
        Store.User user = server.store().addUser("13800000012");
        // Business "17" and a count of 120 are the inputs behind the QR status flag and the saved
        // count checked at the end.
        user.businesses.add("17");
        user.cardTransCount = 120;
        Activity login = openLogin();
        String code = askForCode(login, user.phone);

        // Picks a code that always differs from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        type(login, R.id.etSMS, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.btnOk);
        awaitToast("验证码错误");
        assertFalse(UserUtil.hasLogin);
        // A refused code leaves the button enabled, which lets the retry be tapped.
        assertTrue(login.findViewById(R.id.btnOk).isEnabled());

        type(login, R.id.etSMS, code);
        tap(login, R.id.btnOk);
        // The screen finishes only after the session is stored, so its finishing is the sign that
        // login is done.
        Backend.await(login::isFinishing);
        assertTrue(UserUtil.hasLogin);
        assertEquals(user.userID, UserUtil.UserID);
        assertEquals(user.phone, UserUtil.phone);
        assertEquals(user.macKey, UserUtil.Mac);
        // Exactly one event is counted, so the refused attempt posted none.
        assertEquals(1, loginChanges);
        assertTrue(ShareConfig.getBoolean(user.userID + "MobileCar_QRCodeStatus"));
        // A store count of 120 is saved as 170, which fixes the value the login path writes under
        // this key.
        assertEquals(170, ShareConfig.getInt(user.userID + "transactionCount", 0));
    }

    /** Registers the phone on the register screen the intent opens and goes on to login; gives the closed screen. */
    private Activity registerThenGoOnToLogin(Intent intent, String phone) {
        // setup() runs create, start and resume. A null intent opens the screen as a plain start
        // would.
        ActivityController<RegisterActivity> registerScreen = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        Activity register = registerScreen.get();
        type(register, R.id.etPhone, phone);
        tap(register, R.id.btnSMSVerify);
        awaitToast("验证码已发送");
        type(register, R.id.etSMSVerify, server.store().smsCode(phone));
        tap(register, R.id.btnOK);
        // Success shows an alert dialog. Once it appears the store already holds the user, which
        // the next line checks.
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNotNull(server.store().userByPhone(phone));

        // The dialog's confirm button is what starts the login screen and finishes the register
        // screen.
        tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.Dialog_Metro_ConfirmBtn);
        close(registerScreen);
        return register;
    }

    @Test
    public void registerScreenRegistersThePhoneThenGoesOnToLogin() {
        Activity register = registerThenGoOnToLogin(null, "13800000013");
        Intent login = nextStarted(Metro_LoginActivity.class);
        // The started login intent carries the registered phone in INTENT_SHOULD_PHONE.
        assertEquals("13800000013", login.getStringExtra(Metro_LoginActivity.INTENT_SHOULD_PHONE));
        assertTrue(register.isFinishing());
    }

    /** The login screen, left for WeChat and back with WeChat's answer; closed once it finishes. */
    private void signInWithWeChat(String code) {
        // The screen is paused first, so the later resume() acts as coming back from WeChat.
        ActivityController<Metro_LoginActivity> login = Robolectric.buildActivity(Metro_LoginActivity.class).setup().pause();
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The state and the token key below make the bundle look like a WeChat reply to
        // WXEntryActivity.
        resp.state = "metro_login_wechat";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // WXEntryActivity hands the response on and finishes at once.
        assertTrue(follow(WXEntryActivity.class).isFinishing());
        // Resuming lets the paused login screen act on the response. Waiting for it to finish
        // covers both outcomes: starting the register screen or logging in.
        Backend.await(login.resume().get()::isFinishing);
        close(login);
    }

    @Test
    public void weChatAccountTiedToNobodyRegistersAndIsTiedThenLogsTheUserIn() {
        signInWithWeChat("wx-account-1");
        Intent toRegister = nextStarted(RegisterActivity.class);
        // An account tied to no user leads to the register screen, with the WeChat code passed in
        // wechatId.
        assertEquals("wx-account-1", toRegister.getStringExtra("wechatId"));
        registerThenGoOnToLogin(toRegister, "13800000015");

        Activity loginAfterRegister = follow(Metro_LoginActivity.class);
        type(loginAfterRegister, R.id.etSMS, askForCode(loginAfterRegister, "13800000015"));
        tap(loginAfterRegister, R.id.btnOk);
        // Logging in with a WeChat id still pending shows a dialog offering to tie it. The test
        // waits until that dialog's OK button can be found.
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.relateWechat_OK) != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.relateWechat_OK);
        Backend.await(loginAfterRegister::isFinishing);
        Store.User user = server.store().userByPhone("13800000015");
        assertEquals("wx-account-1", user.weChatId);

        // After logout, the same WeChat code now logs in directly, because the store ties it to
        // this user.
        UserUtil.logout();
        signInWithWeChat("wx-account-1");
        assertEquals(user.userID, UserUtil.UserID);
        assertTrue(UserUtil.hasLoginStatus());
        View me = openMeTab();
        // The nick shows the phone masked to its first three and last four digits: 13800000015
        // becomes 138****0015.
        assertEquals("138****0015", text(me, R.id.fragment_me_top_info_container_nick));
        me.findViewById(R.id.fragment_me_list_record).performClick();
        // While logged in, the record link opens the route list instead of login.
        nextStarted(ViewNormalRouteActivity.class);
    }

    /** Taps the view a second after the last tap (the app ignores a double tap). */
    private static void tap(View root, int id) {
        // idleFor moves the main looper clock on by one second and runs any tasks due in that
        // time, so this click falls outside the app's double-tap window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.findViewById(id).performClick();
    }

    /** Taps a link of the login screen, opens the screen it starts and closes that with its button. */
    private void openFromLoginAndClose(int link, Class<? extends Activity> screen, int close) {
        // Each call opens a fresh login screen.
        tap(openLogin(), link);
        Activity opened = follow(screen);
        tap(opened, close);
        assertTrue(opened.isFinishing());
    }

    @Test
    public void noSmsCodeTipOpensFromLoginAndCloses() {
        openFromLoginAndClose(R.id.Login_NoMessCode, NoMessCodeActivity.class, R.id.nomesscord_iamgeview1);
    }

    @Test
    public void userAgreementOpensFromLoginAndCloses() {
        openFromLoginAndClose(R.id.Login_UserRule, UserRuleActivity.class, R.id.UserRule_Close);
    }

    @Test
    public void weChatButtonSaysWeChatIsNotInstalled() {
        Activity login = openLogin();
        // Robolectric has no WeChat client installed, so the button only shows the not-installed
        // toast.
        tap(login, R.id.Login_Wechat);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockedAccountOpensTheReportLossScreen() {
        Store.User user = server.store().addUser("13800000014");
        // A locked user makes the login screen finish without storing a session.
        user.locked = true;
        Activity login = openLogin();
        type(login, R.id.etSMS, askForCode(login, user.phone));
        tap(login, R.id.btnOk);
        Backend.await(login::isFinishing);
        assertFalse(UserUtil.hasLogin);
        // The lock is recorded in UserUtil.lockStatus, and the report-loss screen is started next.
        assertTrue(UserUtil.lockStatus);

        Activity lossScreen = follow(ReportLossActivity.class);
        tap(lossScreen, R.id.ReportLoss_Btn_Confirm);
        nextStarted(ConfirmReportLossActivity.class);
    }
}
