/*
 * Tests the pay-card screens: the card manager list with its per-card menu, the phone's
 * default-pay setting, the wallet card chooser and the member info form. Before each test the
 * device's ANDROID_ID is set to PHONE, so cards whose deviceID equals it count as this phone's,
 * and the wallet's static card list is emptied so no test sees another's cards. payCard adds a
 * card for the base class's user on the server side; openPayCards opens the manager into the
 * screen field, which rows, row and menu then read, so it must be called before them. rows waits
 * until the adapter holds the expected count and lays the list out, because row reads view holders
 * that exist only after layout.
 */
package enfc.metro.metro_mobile_car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.unionpay.tsmservice.UPTsmAddon;
import com.unionpay.tsmservice.data.SeAppListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.itpics.CardsTestBase;
import enfc.metro.itpics.trading_records.CreditIDCard_SaleDetail;
import enfc.metro.metro_mobile_car.androidpay.CardPay_BindCard_DefaultPayCard;
import enfc.metro.metro_mobile_car.androidpay.card_list.AndroidPayManagerActivity;
import enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist.PayCard_UnionCardListActivity;
import enfc.metro.metro_mobile_car.androidpay.userinfo.CardPay_BindCard_UserInfoActivity;
import enfc.metro.metro_mobile_car.androidpay.userinfo.CardPay_ConstactUs_Activity;
import enfc.metro.standin.CardStore;

@RunWith(RobolectricTestRunner.class)
public class PayCardTest extends CardsTestBase {
    /**
     * Cards bound with this device ID are this phone's; any other value marks a card as not
     * belonging here.
     */
    private static final String PHONE = "phone-1";
    /**
     * Null until openPayCards runs; rows and menu use the last screen opened.
     */
    private AndroidPayManagerActivity screen;

    @Before
    public void inThisPhone() {
        // The card list compares each card's deviceID with this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, PHONE);
        // The list is static, so without clearing it one test's wallet cards would appear in the
        // next.
        UPTsmAddon.cards.clear();
    }

    /** A pay card of the user, bound in the given phone; it has no card password. */
    private CardStore.TransitCard payCard(String number, String status, String device) {
        // Type "07" is the same type the wallet test expects on a newly bound card.
        CardStore.TransitCard card = cards.addCard(user.userID, number, "07", status, null, "");
        card.deviceID = device;
        return card;
    }

    /** The pay-card list, laid out once it holds n cards. */
    private RecyclerView openPayCards(int n) {
        screen = open(AndroidPayManagerActivity.class, null);
        return rows(n);
    }

    private RecyclerView rows(int n) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The count is awaited because the list is filled from a server reply, not at once.
        Backend.await(() -> list.getAdapter().getItemCount() == n);
        // Lays the list out so that view holders exist; without it
        // findViewHolderForAdapterPosition gives null and row fails.
        return layOut(list);
    }

    private static View row(RecyclerView list, int position) {
        // Gives null for a row not laid out, so callers must go through rows first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks an item of a card's menu; gives the screen it starts. */
    private Intent menu(RecyclerView list, int position, int item) {
        // Item positions in the menu: 0 opens the sale detail, 1 the rename dialog, 2 unbinds or
        // deletes, as the tests below use them.
        row(list, position).findViewById(R.id.Item_Button_APM_Manager).performClick();
        ((ListView) dialog().findViewById(R.id.List_DialogCardManager)).performItemClick(null, item, item);
        // Null when the item opens a dialog instead of a screen, as the rename item does.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The message of the dialog shown last ("" while that is not a MaterialDialog). */
    private static String message() {
        // Returns "" when there is no dialog or the dialog has no MaterialDialog message view, so
        // awaits that compare the message simply go on waiting.
        TextView message = dialog() == null ? null : dialog().findViewById(R.id.MaterialDialog_Message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void listShowsThisPhonesCardsThenTheUnusableOnesAndIsAskedAgainOnPull() {
        // Of the two cards, only the first is bound in this phone and has a nickname.
        payCard("6259000000001111", "01", PHONE).nick = "通勤卡";
        payCard("6259000000002222", "01", "phone-2");
        RecyclerView list = openPayCards(2);

        assertEquals("通勤卡", text(row(list, 0), R.id.Item_Text_APM_NickName));
        // The card number is shown in groups of four digits.
        assertEquals("6259 0000 0000 1111", text(row(list, 0), R.id.Item_Text_APM_CardNum));
        assertEquals("可用", text(row(list, 0), R.id.Item_Text_APM_CardStatus));
        assertEquals("不可用", text(row(list, 1), R.id.Item_Text_APM_CardStatus));
        // The business button stays disabled on this list.
        assertFalse(screen.findViewById(R.id.Btn_APM_Business).isEnabled());
        row(list, 1).findViewById(R.id.Item_Text_APM_CardStatusDetail).performClick();
        // The other phone's card explains why it cannot be used when its status detail is tapped.
        assertEquals("该卡不属于本机", message());
        Intent detail = menu(list, 0, 0);
        assertStarted(CreditIDCard_SaleDetail.class, detail);
        // The sale detail gets the card's nickname as "CardNick".
        assertEquals("通勤卡", detail.getStringExtra("CardNick"));

        // A third card on this phone, but with its bank card changed, so it is no longer usable.
        payCard("6259000000003333", "01", PHONE).bankCardChanges = "绑定的银行卡已更换";
        // Calls the refresh listener directly, as a pull on the list would.
        screen.onRefresh();
        list = rows(3);
        // Row 2 is the new card, placed after the usable one, and its detail gives the bank-card
        // change text.
        row(list, 2).findViewById(R.id.Item_Text_APM_CardStatusDetail).performClick();
        assertEquals("绑定的银行卡已更换", message());
    }

    @Test
    public void renameRefusesAnEmptyNameAndShowsTheNewOne() {
        CardStore.TransitCard card = payCard("6259000000001111", "01", PHONE);
        RecyclerView list = openPayCards(1);

        // Item 1 opens the rename dialog and starts no screen, so the result is ignored.
        menu(list, 0, 1);
        EditText name = dialog().findViewById(R.id.Dialog_ChangeNickName_Edit_NewNickName);
        // A name of spaces only counts as empty and is refused with a toast, leaving the dialog
        // open for a second try.
        name.setText("  ");
        dialog().findViewById(R.id.Dialog_ChangeNickName_Btn_OK).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("买菜卡");
        dialog().findViewById(R.id.Dialog_ChangeNickName_Btn_OK).performClick();

        // Waits until both the server's nickname and the list's row show the new name; rows(1) is
        // called each time so the row is read after the list refetches.
        Backend.await(() -> "买菜卡".equals(card.nick) && "买菜卡".equals(text(row(rows(1), 0), R.id.Item_Text_APM_NickName)));
    }

    @Test
    public void unbindingAndDeletingAreToldInADialogAndTheListAskedAgain() {
        // Status "01" is a card in use; "10" is one that can be deleted.
        CardStore.TransitCard inUse = payCard("6259000000001111", "01", PHONE);
        CardStore.TransitCard unbound = payCard("6259000000002222", "10", PHONE);
        RecyclerView list = openPayCards(2);

        // On a card in use, item 2 asks the server to unbind, which sets its status to "02".
        menu(list, 0, 2);
        Backend.await(() -> "已申请解除绑定，完成前该卡不能使用".equals(message()));
        assertEquals("02", inUse.status);
        dialog().findViewById(R.id.MaterialDialog_Positive).performClick();
        // Confirming the dialog fetches the list again, and the row then shows the unbinding
        // status.
        Backend.await(() -> "解绑中".equals(text(row(rows(2), 0), R.id.Item_Text_APM_CardStatus)));

        // The same item on the "10" card deletes it, and the server drops it from the store.
        menu(rows(2), 1, 2);
        Backend.await(() -> "卡片已删除".equals(message()));
        assertFalse(cards.cards.contains(unbound));
        dialog().findViewById(R.id.MaterialDialog_Positive).performClick();
        // After confirming, the list is fetched again and holds only the remaining card.
        rows(1);
    }

    @Test
    public void defaultPayCardOpensThePhonesPaySetting() {
        CardPay_BindCard_DefaultPayCard page = open(CardPay_BindCard_DefaultPayCard.class, null);
        page.findViewById(R.id.DefaultPayCard_Btn_Set).performClick();
        // The button opens the system NFC payment settings by action, not an activity of the app.
        assertEquals(Settings.ACTION_NFC_PAYMENT_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void walletCardIsChosenAndBoundInThisPhone() {
        // Three wallet cards with types "01", "02" and "03"; the first two are bindable, the third
        // is not.
        UPTsmAddon.cards.add(new SeAppListItem("A0000003330101", "6259000000004321", "工商银行借记卡", "", "01"));
        UPTsmAddon.cards.add(new SeAppListItem("A0000003330102", "6229000000008765", "招商银行信用卡", "", "02"));
        UPTsmAddon.cards.add(new SeAppListItem("A0000003330103", "6212000000000000", "预付卡", "", "03"));
        PayCard_UnionCardListActivity wallet = open(PayCard_UnionCardListActivity.class, null);
        ListView list = wallet.findViewById(R.id.mListView);
        // Five rows: a heading, the two bindable cards, a second heading and the unsupported card.
        Backend.await(() -> list.getAdapter().getCount() == 5);
        // the wallet's service, connected again, lists each card once
        UPTsmAddon.getInstance(wallet).bind();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, list.getAdapter().getCount());

        assertEquals("可绑定的银联卡", text(row(list, 0), R.id.UnionCard_Title));
        assertEquals("借记卡 尾号4321", text(row(list, 1), R.id.UnionCard_Number));
        // The first bindable card is checked by default.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.UnionCard_Check).getVisibility());
        assertEquals("暂不支持绑定的卡", text(row(list, 3), R.id.UnionCard_Title));
        // Position 4 is the unsupported card; tapping it only shows a toast and moves no check.
        list.performItemClick(null, 4, 4);
        assertEquals("该卡暂不支持绑定", ShadowToast.getTextOfLatestToast());
        // Choosing the second bindable card moves the check to it and hides the first one's.
        list.performItemClick(null, 2, 2);
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.UnionCard_Check).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.UnionCard_Check).getVisibility());

        wallet.findViewById(R.id.Btn_OK).performClick();
        Backend.await(() -> message().startsWith("绑定成功"));
        CardStore.TransitCard bound = cards.cards.get(0);
        // The chosen card is bound on the server with type "07", status "08" and this phone's ID.
        assertEquals("6229000000008765|07|08|" + PHONE, bound.cardNum + "|" + bound.cardType + "|" + bound.status + "|" + bound.deviceID);
        dialog().findViewById(R.id.MaterialDialog_Positive).performClick();
        // Confirming the success dialog leads on to the default-pay-card page and closes the
        // chooser.
        assertStarted(CardPay_BindCard_DefaultPayCard.class, shadowOf(wallet).getNextStartedActivity());
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void memberCardFormTakesOkOnceAllIsFilled() {
        CardPay_BindCard_UserInfoActivity form = open(CardPay_BindCard_UserInfoActivity.class, null);
        View ok = form.findViewById(R.id.UserInfo_Btn_OK);
        ((EditText) form.findViewById(R.id.UserInfo_EText_Name)).setText("张三");
        ((EditText) form.findViewById(R.id.UserInfo_EText_PersonID)).setText("110101199001011234");
        // The OK button stays disabled while the phone number is empty.
        assertFalse(ok.isEnabled());
        ((EditText) form.findViewById(R.id.UserInfo_EText_PhoneNo)).setText("13800000001");
        assertTrue(ok.isEnabled());
        // The clear button empties the ID field, and OK is disabled again.
        form.findViewById(R.id.UserInfo_ImageBtn_PersonIDClear).performClick();
        assertEquals("", text(form, R.id.UserInfo_EText_PersonID));
        assertFalse(ok.isEnabled());

        ((EditText) form.findViewById(R.id.UserInfo_EText_PersonID)).setText("110101199001011234");
        ok.performClick();
        // A complete form leads to the card manager list.
        assertStarted(AndroidPayManagerActivity.class, shadowOf(form).getNextStartedActivity());
        form.findViewById(R.id.textView29).performClick();
        assertStarted(CardPay_ConstactUs_Activity.class, shadowOf(form).getNextStartedActivity());
    }
}
