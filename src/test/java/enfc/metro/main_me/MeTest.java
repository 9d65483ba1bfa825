/*
 * Opens the "me" tab and the screens reached from it against the local server, and checks the text
 * on those screens, the server-side user record and the static UserUtil fields after each flow.
 * Most flows fire an asynchronous request, so the checks wait with Backend.await until the
 * expected value appears. The user and the data for each case are created through logIn and
 * server.store() before the screen opens, because the screens read them when they open.
 */
package enfc.metro.main_me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.miss.order_list.ViewOrderList;
import enfc.metro.standin.Store;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_accountmanage.AccountManageActivity;
import enfc.metro.usercenter_login.Metro_LoginActivity;
import enfc.metro.usercenter_realnameauth.RealNameAuthOKActivity;
import enfc.metro.usercenter_realnameauth.RealNameAuthenticationActivity;
import enfc.metro.usercenter_realnameinfo.GetRealNameInfoActivity;
import enfc.metro.usercenter_setnick.SetNickAndPicActivity;

/** The "me" tab and the account, profile and real-name screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends ServerTestBase {
    /**
     * An 18-digit ID number that the server accepts; its last six digits, "010012", come back as
     * UserUtil.securityCode.
     */
    private static final String VALID_ID = "440308199901010012";

    @Test
    public void loggedOutTabSaysSoAndItsInfoOpensLogin() {
        View tab = openMeTab();
        assertEquals("未登录", text(tab, R.id.fragment_me_top_info_container_nick));
        // While logged out, the real-name label is hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.fragment_me_top_info_hasreal).getVisibility());

        tab.findViewById(R.id.fragment_me_info).performClick();
        nextStarted(Metro_LoginActivity.class);
    }

    @Test
    public void loggedInTabShowsNickRealNameStateAndTheServersOrderCounts() {
        Store.User user = logIn("13800000021", "小明", "");
        // Four orders: two to pay, one to use and one done. The tab shows "(2)" and "(1)", hides
        // the third count, and UserUtil.allAmount becomes "4", the total over all states.
        server.store().addOrder(user.userID, Store.OrderState.TO_BE_PAID);
        server.store().addOrder(user.userID, Store.OrderState.TO_BE_PAID);
        server.store().addOrder(user.userID, Store.OrderState.TO_BE_USED);
        server.store().addOrder(user.userID, Store.OrderState.DONE);
        View tab = openMeTab();
        assertEquals("小明", text(tab, R.id.fragment_me_top_info_container_nick));
        assertEquals("未实名", text(tab, R.id.fragment_me_top_info_hasreal));

        // The counts arrive from the server after the tab is drawn; waiting until the to-pay count
        // becomes visible keeps the test from reading text that has not been filled in yet.
        Backend.await(() -> tab.findViewById(R.id.me_order_topay).getVisibility() == View.VISIBLE);
        assertEquals("(2)", text(tab, R.id.me_order_topay));
        assertEquals("(1)", text(tab, R.id.me_order_touse));
        assertEquals(View.GONE, tab.findViewById(R.id.me_order_togetback).getVisibility());
        assertEquals("4", UserUtil.allAmount);

        tab.findViewById(R.id.UnusedOrder).performClick();
        nextStarted(ViewOrderList.class);
        // Opening the unused orders leaves the static ViewOrderList.CurrentID at 1.
        assertEquals(1, ViewOrderList.CurrentID);
    }

    @Test
    public void accountPageShowsTheUserAndOpensTheProfile() {
        logIn("13800000022", "小明", "");
        openMeTab().findViewById(R.id.fragment_me_info).performClick();
        AccountManageActivity account = follow(AccountManageActivity.class);
        assertEquals("小明", text(account, R.id.tvNick));
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****0022", text(account, R.id.tvPhone));
        assertEquals("未实名", text(account, R.id.tvRealNameState));

        account.findViewById(R.id.tvNick).performClick();
        follow(SetNickAndPicActivity.class);
    }

    @Test
    public void nicknameIsRefusedEmptyOrTooLongAndSavedOtherwise() {
        Store.User user = logIn("13800000023", "小明", "");
        SetNickAndPicActivity profile = open(SetNickAndPicActivity.class, null);
        EditText nick = profile.findViewById(R.id.etNick);
        assertEquals("小明", nick.getText().toString());

        // An empty nickname is refused only when the send action is fired.
        type(profile, R.id.etNick, "");
        nick.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // This one is refused while it is typed, with no send action, and the field is emptied. It
        // is only 17 characters long, so the length the rule measures is not a plain character
        // count.
        type(profile, R.id.etNick, "地铁地铁地铁地铁地铁地铁地铁地铁a");
        assertEquals("昵称总长度不能大于32位", ShadowToast.getTextOfLatestToast());
        assertEquals("", nick.getText().toString());
        assertNull(user.nickName);

        type(profile, R.id.etNick, "地铁_fan");
        nick.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A valid nickname reaches both the server record and UserUtil.nick, after which the
        // waiting dialog is dismissed.
        Backend.await(() -> "地铁_fan".equals(user.nickName) && "地铁_fan".equals(UserUtil.nick));
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickedPictureIsUploadedAndBecomesTheHeadPhoto() throws Exception {
        Store.User user = logIn("13800000024", "小明", "");
        File picture = File.createTempFile("head", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3};
        // These bytes go into a temp file, and after the upload they are compared byte for byte
        // with the copy the server stores.
        Files.write(picture.toPath(), bytes);
        SetNickAndPicActivity profile = open(SetNickAndPicActivity.class, null);

        profile.findViewById(R.id.ivIcon).performClick();
        // The click starts a GET_CONTENT pick for a result; answering it with the file's Uri plays
        // the picker's part.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The upload is done once UserUtil.icon is non-empty; it must equal the server's headURL
        // and serve the same bytes.
        Backend.await(() -> !UserUtil.icon.isEmpty());
        assertEquals(user.headURL, UserUtil.icon);
        try (InputStream stored = new URL(UserUtil.icon).openStream()) {
            assertArrayEquals(bytes, stored.readAllBytes());
        }
    }

    @Test
    public void realNameAuthenticationRefusesAMalformedIdThenSucceedsOnTheResultPage() {
        Store.User user = logIn("13800000025", "小明", "");
        View tab = openMeTab();
        tab.findViewById(R.id.fragment_me_top_info_hasreal).performClick();
        RealNameAuthenticationActivity auth = follow(RealNameAuthenticationActivity.class);
        View check = auth.findViewById(R.id.btn_check);
        // The check button stays disabled until both fields hold text.
        assertFalse(check.isEnabled());

        type(auth, R.id.et_real_name, "张三");
        // A 10-digit number is refused on the spot: the dialog is already showing right after the
        // click, with no await.
        type(auth, R.id.et_card_num, "4403081999");
        check.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // An 18-digit number that differs from VALID_ID only in its last digit is refused after a
        // round trip to the server, so the dialog is awaited, and the server's realName stays
        // empty.
        type(auth, R.id.et_card_num, "440308199901010013");
        check.performClick();
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("", user.realName);

        type(auth, R.id.et_card_num, VALID_ID);
        check.performClick();
        // Success finishes the form. The name is set at once, while the ID number arrives later
        // and is awaited on its own. The security code is the ID's last six digits:
        // "440308199901010012" gives "010012".
        Backend.await(auth::isFinishing);
        assertEquals("张三", user.realName);
        assertEquals("张三", UserUtil.userName);
        Backend.await(() -> VALID_ID.equals(UserUtil.idCardNum));
        assertEquals("010012", UserUtil.securityCode);
        assertEquals("已实名", text(tab, R.id.fragment_me_top_info_hasreal));

        // Success also opens the result page; its complete button finishes that page.
        RealNameAuthOKActivity done = follow(RealNameAuthOKActivity.class);
        done.findViewById(R.id.btn_complete).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void realNameInfoShowsTheNameAndTheServersIdNumber() {
        Store.User user = logIn("13800000026", "小李", "李四");
        // Writing the real name and ID straight into the server record makes the tab show the
        // authenticated label.
        user.realName = "李四";
        user.idCardNum = VALID_ID;
        View tab = openMeTab();
        assertEquals("已实名", text(tab, R.id.fragment_me_top_info_hasreal));

        tab.findViewById(R.id.fragment_me_top_info_hasreal).performClick();
        GetRealNameInfoActivity info = follow(GetRealNameInfoActivity.class);
        // The ID number on the info screen is fetched from the server, so it is awaited rather
        // than read at once.
        Backend.await(() -> VALID_ID.equals(text(info, R.id.tvCardNum)));
        assertEquals("李四", text(info, R.id.tvRealName));
    }
}
