/*
 * Runs the main screen of four tab fragments. Each tab view's click maps by its index in TAB_IDS
 * to showTab, which marks that view selected, hides the other fragments and shows or first creates
 * the chosen one. tabs caches the fragments by index, and the tag "tab" plus the index lets
 * onCreate find them again. The back key is offered to the visible tab before the activity.
 */
package enfc.metro.main.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import enfc.metro.R;
import enfc.metro.itpics.traffic_card_list.CreditIDCard_TrafficCardList;
import enfc.metro.main.fragment.BaseSupportFragment;
import enfc.metro.main.receiver.NetReceiver;
import enfc.metro.pis_map.MapHomeFragment;
import enfc.metro.main_me.MeFragment;
import enfc.metro.metro_mobile_car.qr_code.MobileCarFragment;
import enfc.metro.tools.UpDateManager;
import enfc.metro.tools.UserUtil;

import io.rong.imkit.RongIM;

/**
 * The main screen: hosts the home map, QR ride, "me" and transit-card tabs, switched by show/hide.
 */
public class MainActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Index order here must match createTab's cases and the "tab" tags.
     */
    private static final int[] TAB_IDS = {R.id.main_tab_map, R.id.main_tab_qr, R.id.main_tab_me, R.id.main_tab_cards};
    private final Fragment[] tabs = new Fragment[TAB_IDS.length];
    private final NetReceiver netReceiver = new NetReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setOnClickListener(this);
            // Finds fragments the FragmentManager already holds after the activity was re-created,
            // so showTab shows them instead of adding second copies; null when the tab was never
            // shown.
            tabs[i] = manager.findFragmentByTag("tab" + i);
        }
        showTab(0);
        // the logged-in user's IM connection
        if (UserUtil.hasLogin && !TextUtils.isEmpty(UserUtil.rcToken)) {
            RongIM.connect(UserUtil.rcToken, new MainActivityConnectCallback(this));
        }
        // a newer release of the app is offered
        new UpDateManager(this).checkUpdate();
        // Paired with the unregister in onDestroy.
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Started again from a tab (the QR ride's 选择线路): the map tab shows. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showTab(0);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(netReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    /** The back key goes to the shown tab first. */
    @Override
    public void onBackPressed() {
        for (Fragment tab : tabs) {
            // Only a visible BaseSupportFragment is asked; if it returns true the key is used up,
            // otherwise the activity's default back runs.
            if (tab instanceof BaseSupportFragment && tab.isVisible() && ((BaseSupportFragment) tab).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /** The fragment of each tab, made when the tab is first shown. */
    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new MapHomeFragment();
            case 1:
                return new MobileCarFragment();
            case 2:
                return new MeFragment();
            case 3:
                return new CreditIDCard_TrafficCardList();
            default:
                // Any index beyond 3 gives no fragment, and showTab then adds nothing.
                return null;
        }
    }

    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Every tab view's selected state is reset, so only the chosen index's view stays
            // selected.
            findViewById(TAB_IDS[i]).setSelected(i == index);
            if (i != index && tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        // index must lie within 0 to 3 or the array access throws; a tab shown for the first time
        // is created, added under its tag and kept in tabs.
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            if (tabs[index] != null) {
                transaction.add(R.id.main_container, tabs[index], "tab" + index);
            }
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commit();
    }
}
