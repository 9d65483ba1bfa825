package enfc.metro.itpics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.itpics.check_number_password.CreditIDCard_CheckNumberPW;
import enfc.metro.itpics.traffic_card_list.CreditIDCard_TrafficCardList;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.standin.CardStore;
import enfc.metro.standin.StandInServer;
import enfc.metro.standin.Store;
import enfc.metro.tools.MD5;
import enfc.metro.tools.UserUtil;

/** A signed-in user on the stand-in server, and the screens a test opens (closed after it). */
public abstract class CardsTestBase {
    protected static final String PASSWORD = "123456";
    protected StandInServer server;
    protected CardStore cards;
    protected Store.User user;
    protected MainActivity main;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        server = Backend.start();
        cards = server.store().cards;
        user = server.store().addUser("13800000001");
        UserUtil.saveInfo("0", user.userID, "nick", "", "张三", user.phone, "", user.macKey);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    protected CardStore.TransitCard card(String status, String bankId) {
        return cards.addCard(user.userID, "6200000000001234", "07", status, bankId, MD5.TOMD5(PASSWORD));
    }

    /** The card list where the main screen hosts its tabs, with n cards shown. */
    protected ListView openCardList(int n) {
        main = open(MainActivity.class, null);
        main.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, new CreditIDCard_TrafficCardList(), "cards").commitNow();
        ListView list = main.findViewById(R.id.List_CreditCard_TrafficCardManager);
        Backend.await(() -> list.getAdapter().getCount() == n);
        return list;
    }

    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Picks an item of the card's manage sheet; gives the screen it starts. */
    protected Intent manage(ListView list, int item) {
        row(list, 0).findViewById(R.id.I_Item_T_CardManager).performClick();
        ListView sheet = dialog().findViewById(R.id.List_DialogCardManager);
        sheet.performItemClick(null, item, item);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Types the card password on the check screen the intent opens. */
    protected Activity typePassword(Intent intent, String password) {
        return type(open(CreditIDCard_CheckNumberPW.class, intent), password);
    }

    protected static Activity type(Activity check, String password) {
        int[] keys = {R.id.btn_num_zero, R.id.btn_num_one, R.id.btn_num_two, R.id.btn_num_three, R.id.btn_num_fore,
                R.id.btn_num_five, R.id.btn_num_six, R.id.btn_num_seven, R.id.btn_num_eight, R.id.btn_num_nine};
        for (char digit : password.toCharArray()) {
            check.findViewById(keys[digit - '0']).performClick();
        }
        return check;
    }

    protected static void assertStarted(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }
}
