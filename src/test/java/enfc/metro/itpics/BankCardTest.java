/*
 * Robolectric tests of bank-card management through the app's screens against the test server's
 * card store. Each test seeds bank and transit cards straight into the store and opens a screen.
 * It then types or taps, waits with Backend.await for the asynchronous reply, and checks both the
 * UI and the store. The addCard helper fills either the add-card dialog or the full add-card
 * screen, using id arrays in the same order, with the code the store recorded for the phone or a
 * code sure to be wrong. The signed-in user and the store come from CardsTestBase.
 */
package enfc.metro.itpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;
import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.itpics.add_secard.CreditIDCard_SECard_A_AddBankCard;
import enfc.metro.itpics.add_secard.CreditIDCard_SECard_B_Payment;
import enfc.metro.itpics.bankcard_manager.CreditCard_CardAssociated;
import enfc.metro.itpics.bankcard_manager.CreditIDCard_BankCardList;
import enfc.metro.itpics.bankcard_manager.CreditIDCard_ChangeBankCard;
import enfc.metro.model.DO_SECARD_CONTINUE;
import enfc.metro.standin.CardStore;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest extends CardsTestBase {

    /**
     * Two card numbers whose masked forms end in 1234 and 5678; CMB is the one addCard always
     * enters.
     */
    private static final String ICBC = "6222020000001234";
    private static final String CMB = "6214830000005678";

    /**
     * Waits until the adapter exists and holds n rows; the adapter stays null until the first
     * reply, hence the null check.
     */
    private ListView openBankCards(int n) {
        Activity screen = open(CreditIDCard_BankCardList.class, null);
        ListView list = screen.findViewById(R.id.List_CreditCard_BankCardManager);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
        return list;
    }

    /** The add-card form's fields: name, ID number, card number, phone, code, send-code button, OK. */
    private static final int[] DIALOG_FORM = {R.id.Dialog_Edit_CreditIDCard_SeCard_A_RealName,
            R.id.Dialog_Edit_CreditIDCard_SeCard_A_IDNum, R.id.Dialog_Edit_CreditIDCard_SeCard_A_BankCardNum,
            R.id.Dialog_Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum, R.id.Dialog_Edit_CreditIDCard_SeCard_A_MSG,
            R.id.Dialog_Btn_CreditIDCard_SeCard_A_SendMSG, R.id.Dialog_Btn_AddBankCard_OK};
    /**
     * Same order as DIALOG_FORM, so addCard indexes both alike: 0 to 3 text fields, 4 code field,
     * 5 send-code button, 6 submit.
     */
    private static final int[] SCREEN_FORM = {R.id.Edit_CreditIDCard_SeCard_A_RealName, R.id.Edit_CreditIDCard_SeCard_A_IDNum,
            R.id.Edit_CreditIDCard_SeCard_A_BankCardNum, R.id.Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum,
            R.id.Edit_CreditIDCard_SeCard_A_MSG, R.id.Btn_CreditIDCard_SeCard_A_SendMSG, R.id.Btn_CreditIDCard_SeCard_A_AddCard};

    /** Fills in and sends the form for the CMB card, with the code sent to its phone or a wrong one. */
    private void addCard(View form, int[] ids, boolean sendCode, boolean rightCode) {
        // These four values go into ids[0] to ids[3] in order: name, ID number, card number,
        // phone.
        String[] values = {"张三", "11010519491231002X", CMB, "13900000002"};
        for (int i = 0; i < values.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        // With sendCode false the code already stored for this phone by an earlier send is reused.
        if (sendCode) {
            form.findViewById(ids[5]).performClick();
            // The code is written into the store's map by the server, so the wait ends once the
            // send request has been handled.
            Backend.await(() -> cards.codes.containsKey("13900000002"));
        }
        // A code must already exist for the phone. The wrong code is 111111 when the real one is
        // 000000 and 000000 otherwise, so it never matches.
        String code = cards.codes.get("13900000002");
        ((EditText) form.findViewById(ids[4])).setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
        form.findViewById(ids[6]).performClick();
    }

    @Test
    public void bankCardListShowsEachCardAndTheTransitCardsItPaysFor() {
        // addBankCard returns the store record; its bankId is what a transit card's payment link
        // points at.
        String icbc = cards.addBankCard(user.userID, ICBC).bankId;
        cards.addBankCard(user.userID, CMB);
        // Binding one transit card to the ICBC card gives that row a count of one, while the CMB
        // row shows none.
        card("01", icbc);
        ListView list = openBankCards(2);

        assertEquals("中国工商银行", text(row(list, 0), R.id.I_Item_B_CardName));
        // Only the last four digits show; everything before them is masked as four groups of
        // stars.
        assertEquals("**** **** **** **** 1234", text(row(list, 0), R.id.I_Item_B_CardNum));
        assertEquals("关联了1张交通卡", text(row(list, 0), R.id.I_Item_B_ConNum));
        assertEquals("招商银行", text(row(list, 1), R.id.I_Item_B_CardName));
        assertEquals("未关联交通卡", text(row(list, 1), R.id.I_Item_B_ConNum));
    }

    @Test
    public void bankCardIsAddedWithTheSmsCodeSentToItsPhone() {
        cards.addBankCard(user.userID, ICBC);
        ListView list = openBankCards(1);
        Activity screen = (Activity) list.getContext();
        screen.findViewById(R.id.Btn_Add).performClick();
        // The add button opens a chooser dialog, and its bank-card entry starts the
        // card-association screen.
        dialog().findViewById(R.id.Dialog_Btn_CreditIDCard_BankCardManager_AddBankCard).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertStarted(CreditCard_CardAssociated.class, next);

        Activity add = open(CreditCard_CardAssociated.class, next);
        // First try: a code is sent but a wrong one is typed, so the server refuses it and the
        // screen stays open.
        addCard(dialog().getWindow().getDecorView(), DIALOG_FORM, true, false);
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        // The add button shows the form dialog again; the second try skips sending and types the
        // code recorded earlier.
        add.findViewById(R.id.Btn_CardAssociated_Add).performClick();
        addCard(dialog().getWindow().getDecorView(), DIALOG_FORM, false, true);
        Backend.await(add::isFinishing);
        assertEquals(2, cards.bankCards.size());
        // The new card is appended after the seeded ICBC one and flagged with its bank's code.
        assertEquals("CMB", cards.bankCards.get(1).flag);
    }

    @Test
    public void unboundBankCardIsRemovedButOnePayingForACardIsKept() {
        String icbc = cards.addBankCard(user.userID, ICBC).bankId;
        cards.addBankCard(user.userID, CMB);
        card("01", icbc);
        ListView list = openBankCards(2);

        // Row 0 is the ICBC card, which pays for a transit card, so the confirmed delete is
        // refused with a toast.
        row(list, 0).findViewById(R.id.I_Item_B_Delet).performClick();
        dialog().findViewById(R.id.MaterialDialog_Positive).performClick();
        Backend.await(() -> "该银行卡正在为乘车卡支付，请先更换支付方式".equals(ShadowToast.getTextOfLatestToast()));

        // Row 1 is the unbound CMB card; its delete goes through and the list reloads with one
        // row.
        row(list, 1).findViewById(R.id.I_Item_B_Delet).performClick();
        dialog().findViewById(R.id.MaterialDialog_Positive).performClick();
        Backend.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("中国工商银行", text(row(list, 0), R.id.I_Item_B_CardName));
        assertEquals(1, cards.bankCards.size());
    }

    @Test
    public void changedBankCardPaysForTheTransitCard() {
        String icbc = cards.addBankCard(user.userID, ICBC).bankId;
        String cmb = cards.addBankCard(user.userID, CMB).bankId;
        CardStore.TransitCard card = card("01", icbc);
        // Sheet item 3 starts the change screen and passes the card's current bank id so it can be
        // preselected.
        Intent next = manage(openCardList(1), 3);
        assertStarted(CreditIDCard_ChangeBankCard.class, next);
        assertEquals(icbc, next.getStringExtra("CurBankCardId"));

        Activity change = open(CreditIDCard_ChangeBankCard.class, next);
        ListView list = change.findViewById(R.id.List_ChangeBankCard);
        Backend.await(() -> list.getAdapter().getCount() == 2);
        // The radio of the current card starts checked; clicking row 1 moves the check, leaving a
        // single choice.
        assertTrue(((RadioButton) row(list, 0).findViewById(R.id.radioButton)).isChecked());
        list.performItemClick(null, 1, 1);
        assertFalse(((RadioButton) row(list, 0).findViewById(R.id.radioButton)).isChecked());
        assertTrue(((RadioButton) row(list, 1).findViewById(R.id.radioButton)).isChecked());

        change.findViewById(R.id.Btn_ChangeBankCard_OK).performClick();
        Backend.await(change::isFinishing);
        // Confirming writes the chosen bank id into the store's transit card record.
        assertEquals(cmb, card.bankId);
    }

    @Test
    public void phoneCardStartsWithABankCardAndItsPaymentStepClosesWhenDone() {
        Activity stepA = open(CreditIDCard_SECard_A_AddBankCard.class, null);
        // Full-screen form of the first step: a code is sent and the right one typed, so a success
        // dialog follows.
        addCard(stepA.getWindow().getDecorView(), SCREEN_FORM, true, true);
        Backend.await(() -> dialog() != null && dialog().isShowing());
        assertEquals("添加银行卡成功", text(dialog(), R.id.MaterialDialog_Title));
        assertEquals(CMB, cards.bankCards.get(0).number);

        Activity stepB = open(CreditIDCard_SECard_B_Payment.class, null);
        // The event is posted on the test thread, and step B is already finishing right after the
        // post returns.
        EventBus.getDefault().post(new DO_SECARD_CONTINUE());
        assertTrue(stepB.isFinishing());
    }
}
