/*
 * Tests pay channels as the QR-ride tab lists them and as the "me" tab's manager shows them, from
 * signing and adding through detail, cancelling and changing a business's channel. The logIn
 * overload gives a user a real name, the same security code on the server and in the app, and the
 * listed channels, so opening the tab goes straight to the channel list without setting a code
 * first. follow is overridden to wait for a started activity, as most screens here are started
 * only after a server reply. rows, row and channel read the listed rows once the adapter holds the
 * expected count; keyIn types digits on the safe-password keypad.
 */
package enfc.metro.metro_mobile_car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.metro_mobile_car.paychannel.MobileCar_MyPayChannelActivity;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail.MobileCar_PayChannelDetailActivity;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist.MobileCar_PayChannelManagerActivity;
import enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist.MobileCar_PCM_BusinessListActivity;
import enfc.metro.metro_mobile_car.qr_code.LicenseFailActivity;
import enfc.metro.metro_mobile_car.qr_code.SuccessActivity;
import enfc.metro.metro_mobile_car.smscode.MobileCar_QR_SMSCodeActivity;
import enfc.metro.metro_mobile_car.utils_bankcardlist_dialog.BankCardListDialog;
import enfc.metro.metro_mobile_car.utils_password_board.SafePasswordDialog;
import enfc.metro.standin.Store;
import enfc.metro.tools.UserUtil;

/** The pay channels from the QR-ride tab and the "me" tab's manager, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class PayChannelTest extends ServerTestBase {
    /**
     * The code stored on both sides; keying it in passes the check, while "000000" is refused.
     */
    private static final String CODE = "135790";

    /** A user of real name with a security code, logged in, and the pay channels given. */
    private Store.User logIn(String phone, Store.PayChannel... channels) {
        Store.User user = logIn(phone, "", "张三");
        user.realName = "张三";
        user.securityCode = CODE;
        Collections.addAll(user.payChannels, channels);
        // Saving the code in the app too keeps the QR tab from asking to set a first code, as
        // MobileCarTest's first-code test sees.
        UserUtil.saveSecurityCode(CODE);
        return user;
    }

    /** Opens the screen that the app started last (once a reply started one), which must be the given one. */
    @Override
    protected <T extends Activity> T follow(Class<T> screen) {
        // peek leaves the intent in place, so super.follow still finds it; this holds for every
        // follow in the class, even ones that start at once.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return super.follow(screen);
    }

    /** The pay channels as the QR-ride tab's open button shows them, once n rows are listed. */
    private MobileCar_MyPayChannelActivity openFromQrTab(int n) {
        // The open icon of the QR tab leads to the channel list for a user who has a security
        // code.
        tab(open(MainActivity.class, null), R.id.main_tab_qr, "tab1").findViewById(R.id.mobile_car_icon).performClick();
        MobileCar_MyPayChannelActivity channels = follow(MobileCar_MyPayChannelActivity.class);
        rows(channels, n);
        return channels;
    }

    /** The manager as the "me" tab's link opens it, once n channels are listed. */
    private MobileCar_PayChannelManagerActivity openManager(int n) {
        openMeTab().findViewById(R.id.fragment_me_list_payChannelManager).performClick();
        MobileCar_PayChannelManagerActivity manager = follow(MobileCar_PayChannelManagerActivity.class);
        rows(manager, n);
        return manager;
    }

    /** The screen's list, laid out once it holds n rows. */
    private static RecyclerView rows(Activity screen, int n) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == n);
        return layOut(list);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A channel row's name and status. */
    private static String channel(RecyclerView list, int position) {
        View row = row(list, position);
        // Joined as "name|status" so a row's two texts can be checked in one assert.
        return text(row, R.id.Item_Text_PCM_ChannelList_Name) + "|" + text(row, R.id.Item_Text_PCM_ChannelList_Status);
    }

    /** Keys the digits in on the safe-password keypad. */
    private static void keyIn(Dialog pad, String digits) {
        for (char digit : digits.toCharArray()) {
            // Each digit is found on the keypad by its key label.
            key(pad.findViewById(R.id.SafeKeyBoard_XNumberKeyboardView), String.valueOf(digit)).performClick();
        }
    }

    @Test
    public void qrTabListsTheChannelsToSignAndTheIcbcEntry() {
        logIn("13800000151", new Store.PayChannel("P31", "31", "2088", true));
        // One channel added gives five rows, with the added one first; its status shows it as
        // added.
        MobileCar_MyPayChannelActivity channels = openFromQrTab(5);
        RecyclerView list = rows(channels, 5);

        assertEquals("支付宝先享后付|已添加", channel(list, 0));
        assertEquals("京东普通代扣|+添加", channel(list, 1));
        assertEquals("京东信用代扣|+添加", channel(list, 2));
        assertEquals("支付宝普通代扣|+添加", channel(list, 3));
        assertEquals("工商银行卡|+添加", channel(list, 4));
    }

    @Test
    public void signingAlipayEndsOnTheLicenceFailedPage() {
        logIn("13800000152");
        // With no channel the order changes: the channel at row 2 is the one signed below.
        RecyclerView list = rows(openFromQrTab(5), 5);
        assertEquals("支付宝普通代扣|+添加", channel(list, 2));

        // Signing needs an app that is not installed on the test device, so the flow ends on the
        // licence-failed page with that message.
        row(list, 2).performClick();
        Activity fail = follow(LicenseFailActivity.class);
        assertEquals("未安装支付宝，代扣协议未签约", text(fail, R.id.failMsg));
    }

    @Test
    public void bankCardChooserJoinsACardToTheRideOnceTheSecurityCodeChecks() {
        Store.User user = logIn("13800000153", new Store.PayChannel("B1", "11", "6222020200112233", true));
        // A bank-card channel adds a sixth row; the bound card is row 0 and row 5 opens the card
        // chooser.
        RecyclerView list = rows(openFromQrTab(6), 6);
        assertEquals("工商银行储蓄卡（2233)|已添加", channel(list, 0));

        row(list, 5).performClick();
        BankCardListDialog chooser = (BankCardListDialog) ShadowDialog.getLatestDialog();
        RecyclerView cards = layOut(chooser.findViewById(R.id.Dialog_BankList_RecyclerView));
        // Two entries, the bound card first, shown by the last four digits of its number.
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals("尾号2233", text(row(cards, 0), R.id.Item_Layout_BankCarListDialog_BankCardDes));

        row(cards, 0).performClick();
        // Picking a card closes the chooser and opens the safe-password pad.
        assertFalse(chooser.isShowing());
        SafePasswordDialog pad = (SafePasswordDialog) ShadowDialog.getLatestDialog();
        keyIn(pad, "000000");
        // A wrong code shows an error in the pad and joins nothing; the pad stays open for the
        // right code.
        Backend.await(() -> "安全密码错误".equals(text(pad, R.id.SafeKeyBoard_MessText)));
        keyIn(pad, CODE);
        follow(SuccessActivity.class);
        // The right code joins the card to business "17" on the server and leads to the success
        // page.
        assertEquals("B1", user.businessChannels.get("17"));
    }

    @Test
    public void addingAnIcbcCardChecksTheCodeSentToItsBankPhone() {
        Store.User user = logIn("13800000154");
        RecyclerView list = rows(openFromQrTab(5), 5);
        row(list, 4).performClick();
        // With no bank card yet, the chooser's first entry opens the add-card form.
        RecyclerView cards = layOut(ShadowDialog.getLatestDialog().findViewById(R.id.Dialog_BankList_RecyclerView));
        row(cards, 0).performClick();
        Dialog form = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) form.findViewById(R.id.PayChannel_AddBankCard_CardNum)).setText("6222020200112233");
        ((EditText) form.findViewById(R.id.PayChannel_AddBankCard_Phone)).setText("13900000154");
        form.findViewById(R.id.MaterialDialog_Positive).performClick();

        Activity sms = follow(MobileCar_QR_SMSCodeActivity.class);
        // The bank phone is shown with its middle four digits masked: the first three and last
        // four stay.
        assertEquals("验证码将发送至银行预留手机 139****0154", text(sms, R.id.MobilCar_SMSCode_Tv_PhoneNo));
        sms.findViewById(R.id.MobilCar_SMSCode_Btn_getSMSCode).performClick();
        awaitToast("验证码已发送");
        // The code the server sent is read from the store so the test can key it in.
        String code = server.store().cards.codes.get("13900000154");
        EditText entry = sms.findViewById(R.id.MobilCar_SMSCode_Et_Code);
        // A wrong code is built so it always differs from the one sent: "000001" if the real code
        // is "000000", else "000000".
        entry.setText(code.equals("000000") ? "000001" : "000000");
        sms.findViewById(R.id.MobilCar_Btn_Next).performClick();
        awaitToast("验证码错误");
        // A wrong code adds no channel.
        assertTrue(user.payChannels.isEmpty());

        entry.setText(code);
        sms.findViewById(R.id.MobilCar_Btn_Next).performClick();
        Backend.await(sms::isFinishing);
        // The right code adds a channel of type "11", the bank-card type, and closes the page.
        assertEquals("11", user.payChannels.get(0).payChannelType);
    }

    @Test
    public void meTabManagerListsTheBankCardsThenTheThirdPartyChannels() {
        logIn("13800000155", new Store.PayChannel("P31", "31", "2088", true),
                new Store.PayChannel("B1", "11", "6222020200112233", true));
        // Two channels give two rows, bank cards first, even though the user has them in the other
        // order.
        RecyclerView list = rows(openManager(2), 2);

        assertEquals("工商银行储蓄卡", text(row(list, 0), R.id.bankcard_name));
        // Bank cards show their last four digits; the other channels show only a name.
        assertEquals("尾号2233", text(row(list, 0), R.id.bankcard_specicies));
        assertEquals("支付宝先享后付", text(row(list, 1), R.id.thirdpart_name));
    }

    @Test
    public void detailShowsTheChannelsStatusAndItsBusiness() {
        Store.User user = logIn("13800000156", new Store.PayChannel("B1", "11", "6222020200112233", true));
        user.businessChannels.put("17", "B1");
        RecyclerView list = rows(openManager(1), 1);

        row(list, 0).performClick();
        Activity detail = follow(MobileCar_PayChannelDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("工商银行储蓄卡（2233）", text(screen, R.id.Text_PCMDetail_ChannelName));
        // The service line arrives after a reply, so it is awaited; it names the business and the
        // date the channel was bound on.
        Backend.await(() -> text(screen, R.id.Text_PCMDetail_ChannelService).startsWith("已开通业务  绑定于20"));
        assertEquals("正常", text(screen, R.id.Text_PCMDetail_ChannelStatus));
    }

    @Test
    public void cancellingAsksToConfirmThenTheChannelIsBeingCancelled() {
        Store.User user = logIn("13800000157", new Store.PayChannel("P31", "31", "2088", true));
        Store.PayChannel alipay = user.payChannels.get(0);
        MobileCar_PayChannelManagerActivity manager = openManager(1);
        row(rows(manager, 1), 0).performClick();
        Activity detail = follow(MobileCar_PayChannelDetailActivity.class);

        detail.findViewById(R.id.Btn_PCMDetail_ReleaseBind).performClick();
        Dialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Releasing asks for confirmation first.
        assertEquals("确定要解约该渠道吗？", text(confirm, R.id.MaterialDialog_Message));
        confirm.findViewById(R.id.MaterialDialog_Negative).performClick();
        assertFalse(confirm.isShowing());
        // Cancelling the dialog leaves the channel unchanged on the server.
        assertFalse(alipay.cancelling);

        detail.findViewById(R.id.Btn_PCMDetail_ReleaseBind).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.MaterialDialog_Positive).performClick();
        Backend.await(detail::isFinishing);
        // Confirming marks the channel as being cancelled and closes the detail.
        assertTrue(alipay.cancelling);

        // the channel's detail now offers only the 14-day tip
        row(rows(manager, 1), 0).performClick();
        Activity again = follow(MobileCar_PayChannelDetailActivity.class);
        // The reopened detail shows the cancelling status once loaded; tapping release again now
        // only shows the tip.
        Backend.await(() -> "解约中".equals(text(again, R.id.Text_PCMDetail_ChannelStatus)));
        again.findViewById(R.id.Btn_PCMDetail_ReleaseBind).performClick();
        assertTrue(text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.Dialog_Tip_Message).contains("14个"));
    }

    @Test
    public void businessListOpensABusinesssChannelsToChangeItsChannel() {
        Store.User user = logIn("13800000158", new Store.PayChannel("B1", "11", "6222020200112233", true),
                new Store.PayChannel("P31", "31", "2088", true));
        user.businessChannels.put("17", "B1");
        MobileCar_PayChannelManagerActivity manager = openManager(2);
        manager.findViewById(R.id.PCM_BusinessList).performClick();
        Activity businesses = follow(MobileCar_PCM_BusinessListActivity.class);
        // Two businesses: the QR ride, with its bank-card channel, and one with no channel set.
        RecyclerView list = rows(businesses, 2);
        assertEquals("二维码乘车", text(row(list, 0), R.id.Item_Text_PCM_BusinessList_Name));
        assertEquals("工商银行储蓄卡", text(row(list, 0), R.id.Item_Text_PCM_BusinessList_ChannelName));
        assertEquals("未设置", text(row(list, 1), R.id.Item_Text_PCM_BusinessList_ChannelName));

        row(list, 0).performClick();
        MobileCar_MyPayChannelActivity channels = follow(MobileCar_MyPayChannelActivity.class);
        // The business list opens the channel screen with operate type "01", the change of an
        // existing channel.
        assertEquals("01", channels.getIntent().getStringExtra("currOperateType"));
        RecyclerView rows = rows(channels, 6);
        // Opened this way the list has six rows, and the already added type-"31" channel is row 1.
        assertEquals("支付宝先享后付|已添加", channel(rows, 1));
        row(rows, 1).performClick();
        // Choosing an added channel asks only for the security code, with no chooser in between.
        keyIn(ShadowDialog.getLatestDialog(), CODE);
        awaitToast("支付渠道已变更");
        // The list is laid out again so the row is read after the change; it then shows the
        // channel as in use.
        Backend.await(() -> "支付宝先享后付|使用中".equals(channel(layOut(rows), 1)));
        // The server now maps business "17" to the new channel.
        assertEquals("P31", user.businessChannels.get("17"));
    }
}
