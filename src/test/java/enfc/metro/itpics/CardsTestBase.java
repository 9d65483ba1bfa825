/*
 * Base for the card tests. Before each test it signs in a user on the test server and keeps that
 * server's card store. Helpers seed a transit card, open the card tab, work the card's manage
 * sheet and type the card password. openCardList sets main, and manage reads it, so a test must
 * open the list before using the sheet.
 */
package enfc.metro.itpics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.itpics.check_number_password.CreditIDCard_CheckNumberPW;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.standin.CardStore;
import enfc.metro.standin.Store;
import enfc.metro.tools.MD5;

/** A signed-in user on the stand-in server. */
public abstract class CardsTestBase extends ServerTestBase {
    /**
     * Typed as plain digits by the tests; the seeded card keeps only its MD5 form.
     */
    protected static final String PASSWORD = "123456";
    protected CardStore cards;
    protected Store.User user;
    protected MainActivity main;

    @Before
    public void signIn() {
        cards = server.store().cards;
        user = logIn("13800000001", "nick", "张三");
    }

    /**
     * Seeds a card for the signed-in user with a fixed number and the given status and paying bank
     * id (null for none); every seeded card shares PASSWORD.
     */
    protected CardStore.TransitCard card(String status, String bankId) {
        return cards.addCard(user.userID, "6200000000001234", "07", status, bankId, MD5.TOMD5(PASSWORD));
    }

    /** The card list, the main screen's fourth tab, with n cards shown. */
    protected ListView openCardList(int n) {
        main = open(MainActivity.class, null);
        // Switches tabs with the helper, which finds the fragment by its tag, then searches that
        // fragment's view for the list.
        ListView list = tab(main, R.id.main_tab_cards, "tab3").findViewById(R.id.List_CreditCard_TrafficCardManager);
        // Waits for the list to reach n rows, so a test that expects a different count waits until
        // Backend.await gives up.
        Backend.await(() -> list.getAdapter().getCount() == n);
        return list;
    }

    /**
     * The latest alert dialog shown anywhere in the test, or null if none has been shown.
     */
    protected static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Picks an item of the card's manage sheet; gives the screen it starts. */
    protected Intent manage(ListView list, int item) {
        // Always works on row 0; tests with several cards rely on the target being first.
        row(list, 0).findViewById(R.id.I_Item_T_CardManager).performClick();
        ListView sheet = dialog().findViewById(R.id.List_DialogCardManager);
        // The item index is passed as both position and id.
        sheet.performItemClick(null, item, item);
        // The started screen is read from main, so this needs openCardList to have run; for items
        // that only open a dialog it returns null.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Types the card password on the check screen the intent opens. */
    protected Activity typePassword(Intent intent, String password) {
        // Opens the check screen from the intent and types the password with ServerTestBase's
        // keyIn; the screen is returned so callers can wait for it to finish.
        Activity check = open(CreditIDCard_CheckNumberPW.class, intent);
        keyIn(check, password);
        return check;
    }

    protected static void assertStarted(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }
}
