/*
 * Holds the eight text views of one route plan row. They are found once by id when the holder is
 * made, so binding does not search the layout again.
 */
package enfc.metro.pis_map.maphomelines;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import enfc.metro.R;

/**
 * @className: enfc.metro.pis_map.maphomelines.MapHomeLinesVH.java
 * @packageName: enfc.metro.pis_map.maphomelines
 */
public class MapHomeLinesVH extends RecyclerView.ViewHolder {
    TextView lineInfo;
    TextView time;
    TextView exchangeTime;
    TextView stations;
    TextView price;
    TextView tag;
    TextView tag2;
    TextView tag3;

    public MapHomeLinesVH(View itemView) {
        super(itemView);
        // The row layout must contain each of these ids. findViewById returns null for a missing
        // one, and binding then fails on it.
        lineInfo = (TextView) itemView.findViewById(R.id.maphomelines_item_lineinfo);
        time = (TextView) itemView.findViewById(R.id.maphomelines_item_time);
        exchangeTime = (TextView) itemView.findViewById(R.id.maphomelines_item_exchangetime);
        stations = (TextView) itemView.findViewById(R.id.maphomelines_item_stations);
        price = (TextView) itemView.findViewById(R.id.maphomelines_item_price);
        tag = (TextView) itemView.findViewById(R.id.maphomelines_item_tag);
        tag2 = (TextView) itemView.findViewById(R.id.maphomelines_item_tag2);
        tag3 = (TextView) itemView.findViewById(R.id.maphomelines_item_tag3);
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
