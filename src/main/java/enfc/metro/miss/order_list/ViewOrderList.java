package enfc.metro.miss.order_list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.miss.fragment.miss_allorderfragmet.ViewMissAllOrderFragment;
import enfc.metro.miss.fragment.miss_refundfragment.ViewMissRefundFragment;
import enfc.metro.miss.fragment.miss_unpayfragmet.ViewMissUnPayFragment;
import enfc.metro.miss.fragment.miss_unusedfragment.ViewMissUnusedFragment;

/**
 * The order list: tabs for unpaid, unused, refund and all orders. The four tab fragments are
 * created and added first, then told which one the user sees (setUserVisibleHint), which makes the
 * shown one load its list and hold the bus, as MissBaseFragment expects.
 */
public class ViewOrderList extends BaseAppCompatActivity implements View.OnClickListener {
    /** The tab to open on: 0 unpaid, 1 unused, 2 refund, 3 all. Set by the screen that opens this one. */
    public static int CurrentID;

    private final int[] tabs = {R.id.OrderList_UnPayTab, R.id.OrderList_UnusedTab, R.id.OrderList_RefundTab,
            R.id.OrderList_AllTab};
    private final Fragment[] fragments = {new ViewMissUnPayFragment(), new ViewMissUnusedFragment(),
            new ViewMissRefundFragment(), new ViewMissAllOrderFragment()};
    private int shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_order_list);
        shown = CurrentID;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("OrderListTab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.OrderList_Container, fragments[i], "OrderListTab" + i);
            }
            if (i != shown) {
                transaction.hide(fragments[i]);
            } else {
                transaction.show(fragments[i]);
            }
            findViewById(tabs[i]).setOnClickListener(this);
        }
        transaction.commitNow();
        for (int i = 0; i < fragments.length; i++) {
            fragments[i].setUserVisibleHint(i == shown);
        }
        findViewById(tabs[shown]).setSelected(true);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v.getId() && i != shown) {
                fragments[shown].setUserVisibleHint(false);
                findViewById(tabs[shown]).setSelected(false);
                getSupportFragmentManager().beginTransaction().hide(fragments[shown]).show(fragments[i]).commitNow();
                shown = i;
                CurrentID = i;
                v.setSelected(true);
                fragments[i].setUserVisibleHint(true);
            }
        }
    }

    /** The shown tab is seen no more: it lets go of the bus as on a tab change. */
    @Override
    protected void onDestroy() {
        fragments[shown].setUserVisibleHint(false);
        super.onDestroy();
    }
}
