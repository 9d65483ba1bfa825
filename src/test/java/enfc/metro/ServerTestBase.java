package enfc.metro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import enfc.metro.main.activity.MainActivity;
import enfc.metro.standin.StandInServer;
import enfc.metro.standin.Store;
import enfc.metro.tools.SystemTime;
import enfc.metro.tools.UserUtil;

/**
 * A test against the stand-in server on loopback, logged out at its start and end; the screens it
 * opens are closed after it.
 */
public abstract class ServerTestBase {
    private static final int[] DIGIT_KEYS = {R.id.btn_num_zero, R.id.btn_num_one, R.id.btn_num_two,
            R.id.btn_num_three, R.id.btn_num_fore, R.id.btn_num_five, R.id.btn_num_six, R.id.btn_num_seven,
            R.id.btn_num_eight, R.id.btn_num_nine};

    protected StandInServer server;
    protected final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = Backend.start();
        UserUtil.logout();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            close(screen);
        }
        server.stop();
        UserUtil.logout();
    }

    /** Closes a screen the test opened, after it. */
    protected void close(ActivityController<?> screen) {
        screen.pause().stop().destroy();
    }

    /** A user of the server, logged in on the app as login leaves the session. */
    protected Store.User logIn(String phone, String nick, String realName) {
        Store.User user = server.store().addUser(phone);
        UserUtil.saveInfo("phoneLogin", user.userID, nick, "", realName, phone, "rc-" + user.userID, user.macKey);
        return user;
    }

    /** Opens the screen, to be closed after the test. */
    protected <T extends Activity> ActivityController<T> screen(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller;
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return screen(type, intent).get();
    }

    /** The screen that the app started last, which must be the given one. */
    protected static Intent nextStarted(Class<?> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen that the app started last, which must be the given one. */
    protected <T extends Activity> T follow(Class<T> type) {
        return open(type, nextStarted(type));
    }

    /** Shows the main screen's tab of the button; gives the tab's view. */
    protected static View tab(MainActivity main, int button, String tag) {
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The main screen with its "me" tab shown. */
    protected View openMeTab() {
        return tab(open(MainActivity.class, null), R.id.main_tab_me, "tab2");
    }

    /** The device on a Wi-Fi network. */
    protected static void online() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Forgets the double-tap guard's last tap, left by an earlier test on its own clock. */
    protected static void forgetLastTap() throws ReflectiveOperationException {
        Field lastClick = SystemTime.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void awaitToast(String text) {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Lays the list out at 1080 by 4000 pixels, so that its rows have views. */
    protected static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Keys the digits in on the screen's number pad. */
    protected static void keyIn(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            screen.findViewById(DIGIT_KEYS[digit - '0']).performClick();
        }
    }

    /** The safe-password keyboard's key with the label. */
    protected static View key(View keyboard, String label) {
        ViewGroup rows = (ViewGroup) keyboard;
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int k = 0; k < row.getChildCount(); k++) {
                if (label.equals(((TextView) row.getChildAt(k)).getText().toString())) {
                    return row.getChildAt(k);
                }
            }
        }
        throw new AssertionError("no key " + label);
    }
}
