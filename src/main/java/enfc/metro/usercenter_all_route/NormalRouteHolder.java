/*
 * Holds one route list row, looking up its six text views once so that binding reuses the cached
 * references instead of searching the view tree on each bind.
 */
package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import enfc.metro.R;

public class NormalRouteHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private, so code in this package sets the texts directly; a field is null if the row
     * layout lacks its id.
     */
    TextView startStation;
    TextView endStation;
    TextView status;
    TextView price;
    TextView timeType;
    TextView time;

    public NormalRouteHolder(View itemView) {
        super(itemView);
        startStation = (TextView) itemView.findViewById(R.id.exroute_item_start);
        endStation = (TextView) itemView.findViewById(R.id.exroute_item_end);
        status = (TextView) itemView.findViewById(R.id.exroute_item_status);
        price = (TextView) itemView.findViewById(R.id.exroute_item_price);
        timeType = (TextView) itemView.findViewById(R.id.exroute_item_time_type);
        time = (TextView) itemView.findViewById(R.id.exroute_item_time);
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
