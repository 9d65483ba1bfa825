package enfc.metro.miss.order_list;

import android.os.Bundle;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * The order list: tabs for unpaid, unused, refund and all orders.
 */
public class ViewOrderList extends BaseAppCompatActivity {
    /** The tab to open on: 0 unpaid, 1 unused, 2 refund. Set by the screen that opens this one. */
    public static int CurrentID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_order_list);
    }
}
