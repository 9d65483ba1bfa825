/*
 * Robolectric tests of the transit-card tab and what its rows lead to. Each test seeds cards in
 * given status codes straight into the store and opens the list with openCardList. It acts through
 * the manage sheet, a row's own action button or the password check screen. It then waits with
 * Backend.await for the reply and checks the row texts and the store record. Several tests then
 * change the store directly, such as clearing a status or marking a deduction paid, and check that
 * the screens follow once they ask again.
 */
package enfc.metro.itpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.itpics.add_secard.CreditIDCard_SECard_A_AddBankCard;
import enfc.metro.itpics.bankcard_manager.CreditIDCard_BankCardList;
import enfc.metro.itpics.speedy_pay.CreditIDCard_SpeedyPay;
import enfc.metro.itpics.trading_records.CreditIDCard_SaleDetail;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.model.EventBus_CDTimeEnd;
import enfc.metro.standin.CardStore;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_login.Metro_LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class TransitCardTest extends CardsTestBase {

    @Test
    public void cardListShowsEachCardWithItsStatusAndOpensTheBankCardsAndAPhoneCard() {
        // The nickname is set on the store record before the list loads, so it comes back in the
        // server's reply.
        card("01", null).nick = "上班卡";
        card("04", null);
        ListView list = openCardList(2);

        View first = row(list, 0);
        assertEquals("上班卡", text(first, R.id.I_Item_T_CardNick));
        assertEquals("6200 0000 0000 1234", text(first, R.id.I_Item_T_CardNum));
        // Status "01" shows the manage action, while status "04" shows the arrears label and a pay
        // button in its place.
        assertEquals("管理", text(first, R.id.I_Item_T_CardManager));
        assertEquals("• 已欠费", text(row(list, 1), R.id.I_Item_T_CardStatus));
        assertEquals("立即缴费", text(row(list, 1), R.id.I_Item_T_CardManager));

        View payments = main.findViewById(R.id.Tv_TrafficCardManager_PayMentManager);
        // The card-management layout shows once the signed-in list has loaded.
        assertEquals(View.VISIBLE, main.findViewById(R.id.Layout_CardManager).getVisibility());
        payments.performClick();
        assertStarted(CreditIDCard_BankCardList.class, shadowOf(main).getNextStartedActivity());
        // The business button starts the first step of adding a phone card.
        main.findViewById(R.id.Btn_CreditIDCard_TrafficCardManager_Business).performClick();
        assertStarted(CreditIDCard_SECard_A_AddBankCard.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cardTabListsNothingLoggedOutAndTheCardsOfWhoeverLogsIn() {
        UserUtil.logout();
        main = open(MainActivity.class, null);
        View cardTab = tab(main, R.id.main_tab_cards, "tab3");
        ListView list = cardTab.findViewById(R.id.List_CreditCard_TrafficCardManager);
        SwipeRefreshLayout pull = cardTab.findViewById(R.id.CreditCard_TrafficCardList_Swipe_Record);
        // The spinner is turned on by hand and onRefresh is called on the tab fragment itself.
        // Signed out, the spinner is back off at once and the list stays empty.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) main.getSupportFragmentManager().findFragmentByTag("tab3")).onRefresh();
        assertFalse(pull.isRefreshing());
        assertEquals(0, list.getAdapter().getCount());
        main.findViewById(R.id.Btn_CreditIDCard_TrafficCardManager_Business).performClick();
        // Signed out, the business button leads to login instead of the phone-card step.
        nextStarted(Metro_LoginActivity.class);

        // Leaving the tab and coming back makes it load again, picking up whoever is signed in
        // now.
        tab(main, R.id.main_tab_me, "tab2");
        user = logIn("13800000002", "nick", "李四");
        card("01", null);
        tab(main, R.id.main_tab_cards, "tab3");
        Backend.await(() -> list.getAdapter().getCount() == 1);
        tab(main, R.id.main_tab_me, "tab2");
        UserUtil.logout();
        // After logout the list is already empty on return, with no wait.
        tab(main, R.id.main_tab_cards, "tab3");
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void renamedCardShowsItsNewNickname() {
        CardStore.TransitCard card = card("01", null);
        ListView list = openCardList(1);

        // Sheet item 0 opens the rename dialog instead of a screen.
        manage(list, 0);
        ((EditText) dialog().findViewById(R.id.Dialog_ChangeNickName_Edit_NewNickName)).setText("通勤卡");
        dialog().findViewById(R.id.Dialog_ChangeNickName_Btn_OK).performClick();

        Backend.await(() -> list.getAdapter().getCount() == 1 && "通勤卡".equals(text(row(list, 0), R.id.I_Item_T_CardNick)));
        assertEquals("通勤卡", card.nick);
    }

    @Test
    public void cardReportedLostAfterItsPasswordIsConfirmed() {
        CardStore.TransitCard card = card("01", null);
        ListView list = openCardList(1);

        // Sheet item 1 starts the password check with Operate 165; the loss report is only offered
        // after the password passes.
        Intent check = manage(list, 1);
        assertEquals(165, check.getIntExtra("Operate", 0));
        Activity screen = typePassword(check, PASSWORD);
        Backend.await(screen::isFinishing);
        assertEquals("挂失后该卡将无法乘车，确定要挂失吗？", text(dialog(), R.id.MaterialDialog_Message));
        dialog().findViewById(R.id.MaterialDialog_Positive).performClick();

        Backend.await(() -> list.getAdapter().getCount() == 1 && "• 挂失中".equals(text(row(list, 0), R.id.I_Item_T_CardStatus)));
        // The store keeps the new status as "06", and the row shows it with a visible countdown.
        assertEquals("06", card.status);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.I_Item_T_CDTime).getVisibility());
    }

    @Test
    public void wrongCardPasswordIsRefusedAndTheOperationNotOffered() {
        // A card in status "03" has its row button go straight to the password check with Operate
        // 166, whose confirmation asks to lift the loss.
        CardStore.TransitCard card = card("03", null);
        ListView list = openCardList(1);

        row(list, 0).findViewById(R.id.I_Item_T_CardManager).performClick();
        Intent check = shadowOf(main).getNextStartedActivity();
        assertEquals(166, check.getIntExtra("Operate", 0));
        Activity screen = typePassword(check, "654321");
        // A wrong password only raises a toast; the check screen stays open and no dialog appears.
        Backend.await(() -> "乘车卡密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertNull(dialog());

        // Retyped on the same screen; the right password brings the confirmation, and the status
        // stays "03" because it is never confirmed.
        keyIn(screen, PASSWORD);
        Backend.await(() -> dialog() != null && "确定要解除挂失吗？".equals(text(dialog(), R.id.MaterialDialog_Message)));
        assertEquals("03", card.status);
    }

    @Test
    public void cancelledCardCanThenBeDeleted() {
        CardStore.TransitCard inUse = card("01", null);
        CardStore.TransitCard cancelled = card("10", null);
        ListView list = openCardList(2);

        // The in-use card is row 0, and sheet item 2 cancels it once the password and the dialog
        // confirm.
        Activity check = typePassword(manage(list, 2), PASSWORD);
        Backend.await(check::isFinishing);
        dialog().findViewById(R.id.MaterialDialog_Positive).performClick();
        Backend.await(() -> list.getAdapter().getCount() == 2 && "• 注销中".equals(text(row(list, 0), R.id.I_Item_T_CardStatus)));
        assertEquals("02", inUse.status);

        // The cancelled card in status "10" has a row button that starts the delete check with
        // Operate 170.
        row(list, 1).findViewById(R.id.I_Item_T_CardManager).performClick();
        Intent delete = shadowOf(main).getNextStartedActivity();
        assertEquals(170, delete.getIntExtra("Operate", 0));
        Activity screen = typePassword(delete, PASSWORD);
        Backend.await(screen::isFinishing);
        dialog().findViewById(R.id.MaterialDialog_Positive).performClick();
        // Deleting removes the record from the store and the row from the list.
        Backend.await(() -> !cards.cards.contains(cancelled) && list.getAdapter().getCount() == 1);
    }

    @Test
    public void cardFeeIsDeductedFromTheBankCard() {
        // An unactivated card with a bound bank card shows an activate button, which asks to
        // confirm the fee deduction.
        CardStore.TransitCard card = card("00", cards.addBankCard(user.userID, "6222020000001234").bankId);
        ListView list = openCardList(1);
        assertEquals("立即激活", text(row(list, 0), R.id.I_Item_T_CardManager));

        row(list, 0).findViewById(R.id.I_Item_T_CardManager).performClick();
        dialog().findViewById(R.id.MaterialDialog_Positive).performClick();

        Backend.await(() -> list.getAdapter().getCount() == 1 && "• 缴费中".equals(text(row(list, 0), R.id.I_Item_T_CardStatus)));
        // While the deduction runs the status is "09" and the row's button is hidden.
        assertEquals("09", card.status);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.I_Item_T_CardManager).getVisibility());

        // the fee was not paid: when the countdown ends the card can be activated again
        card.status = "00";
        // Setting the store back to "00" stands for an unpaid fee; the countdown's end event makes
        // the list reload and show the button again.
        EventBusUtil.postEvent(new EventBus_CDTimeEnd());
        Backend.await(() -> list.getAdapter().getCount() == 1 && "• 未激活".equals(text(row(list, 0), R.id.I_Item_T_CardStatus)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.I_Item_T_CardManager).getVisibility());
    }

    @Test
    public void arrearsAreRepaidOnlyWhenTheDeductionGoesThrough() {
        // A card with arrears opens the quick-pay screen with its bound card's number, and that
        // screen shows the amount owed from the server.
        CardStore.TransitCard card = card("04", cards.addBankCard(user.userID, "6222020000001234").bankId);
        card.arrears = "12.50";
        ListView list = openCardList(1);

        row(list, 0).findViewById(R.id.I_Item_T_CardManager).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertStarted(CreditIDCard_SpeedyPay.class, next);
        assertEquals("6222020000001234", next.getStringExtra("BankCardNum"));
        Activity pay = open(CreditIDCard_SpeedyPay.class, next);
        TextView amount = pay.findViewById(R.id.SpeedyPay_Amount);
        Backend.await(() -> "￥12.50".equals(amount.getText().toString()));

        pay.findViewById(R.id.SpeedyPay_Pay).performClick();
        // While the store's paid flag is false the deduction is reported unfinished and the status
        // stays "04".
        Backend.await(() -> "扣款尚未完成，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("04", card.status);

        // With paid set, the same tap finishes the screen, the store marks the card "01" and the
        // row returns to the manage action.
        cards.paid = true;
        pay.findViewById(R.id.SpeedyPay_Pay).performClick();
        Backend.await(pay::isFinishing);
        assertEquals("01", card.status);
        Backend.await(() -> list.getAdapter().getCount() == 1 && "管理".equals(text(row(list, 0), R.id.I_Item_T_CardManager)));
    }

    @Test
    public void transactionsAreListedMonthByMonthAPageAtATime() {
        CardStore.TransitCard card = card("01", null);
        // Seeds twelve trades in one month, on days 10 through 21, plus one failed trade in the
        // month before.
        for (int day = 10; day < 22; day++) {
            cards.addTrade(card.cardID, "202404" + day, "08:00:00", "3.00", "2.70", "01");
        }
        cards.addTrade(card.cardID, "20240315", "18:30:00", "5.00", "5.00", "02");
        ListView list = openCardList(1);

        row(list, 0).findViewById(R.id.I_Item_T_CardSaleDetail).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(card.cardID, next.getStringExtra("CardID"));
        CreditIDCard_SaleDetail detail = open(CreditIDCard_SaleDetail.class, next);
        ListView records = detail.findViewById(R.id.SaleDetail_List);
        // The first page holds ten rows, newest first, so row 0 is day 21; onLoad fetches the
        // remaining two.
        Backend.await(() -> records.getAdapter().getCount() == 10);
        assertEquals("202404 ▼", text(detail, R.id.SaleDetail_Month));
        assertEquals("20240421", text(row(records, 0), R.id.Item_CardDetail_Date));
        detail.onLoad();
        Backend.await(() -> records.getAdapter().getCount() == 12);

        detail.findViewById(R.id.SaleDetail_Month).performClick();
        // The month button opens a popup that lists the two months with trades; item 1 is the
        // earlier month, whose single trade shows as a failed deduction.
        ListView months = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, months.getAdapter().getCount());
        months.performItemClick(null, 1, 1);
        Backend.await(() -> records.getAdapter().getCount() == 1);
        assertEquals("￥5.00", text(row(records, 0), R.id.Item_CardDetail_tranAmount));
        assertEquals("扣款失败", text(row(records, 0), R.id.Item_CardDetail_Status));
    }
}
