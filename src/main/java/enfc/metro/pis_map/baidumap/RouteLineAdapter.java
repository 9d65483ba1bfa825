/*
 * List adapter with one row per route line: title, duration and distance, and for transit routes
 * the chain of steps. Rows reuse their views through a holder kept in the view tag. For transit
 * routes each bind also decides whether the row's buy button shows, and every bind attaches a
 * RouteLineClickListener carrying the row position, which reports a press by local broadcast.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine;

import enfc.metro.R;

import java.util.List;

public class RouteLineAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<? extends RouteLine> routeLines;
    /**
     * Route kind given at construction; only TRANSIT_ROUTE changes the rows, by listing steps and
     * checking for the airport line.
     */
    private Type mtype;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{3034, 3035, 3036, 3037, 3038, 3039, 3040});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public enum Type {
        MASS_TRANSIT_ROUTE,
        TRANSIT_ROUTE,
        DRIVING_ROUTE,
        WALKING_ROUTE,
        BIKING_ROUTE
    }

    public RouteLineAdapter(Context context, List<? extends RouteLine> routeLines, Type type) {
        this.routeLines = routeLines;
        layoutInflater = LayoutInflater.from(context);
        this.mtype = type;
        this.context = context;
    }

    private boolean netChecked() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return routeLines == null ? 0 : routeLines.size();
    }

    @Override
    public Object getItem(int position) {
        return routeLines.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    /**
     * A route: its lines, its time and length, its steps; one riding the airport line offers its
     * ticket (with the network there to ask the fare).
     */
    @Override
    public View getView(int position, View  view, ViewGroup parent) {
        NodeViewHolder holder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_route_line, parent, false);
            holder = new NodeViewHolder();
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.dis = (TextView) view.findViewById(R.id.dis);
            holder.lightNum = (TextView) view.findViewById(R.id.lightNum);
            view.setTag(holder);
        } else {
            holder = (NodeViewHolder) view.getTag();
        }
        // An untitled line is labelled with the walking text.
        RouteLine<?> line = routeLines.get(position);
        holder.name.setText(TextUtils.isEmpty(line.getTitle()) ? context.getString(R.string.baidu_map_walk) : line.getTitle());
        // change turns the duration in seconds into hours and minutes, e.g. 1500 shows 25分, next
        // to the distance as the line gives it.
        holder.dis.setText(context.getString(R.string.baidu_map_route_info, change(line.getDuration()), line.getDistance()));
        StringBuilder steps = new StringBuilder();
        boolean airport = false;
        if (mtype == Type.TRANSIT_ROUTE) {
            // Only transit steps are cast; other route types leave the step text empty and the buy
            // button hidden.
            for (Object step : line.getAllStep()) {
                TransitRouteLine.TransitStep transit = (TransitRouteLine.TransitStep) step;
                // Steps are joined by › with no leading separator, e.g. 步行 › a line title › 步行.
                steps.append(steps.length() == 0 ? "" : " › ").append(getIconForStep(transit));
                // The flag turns true if any step's instructions contain 乘坐机场线; a null instruction
                // never sets it.
                airport |= transit.getInstructions() != null && transit.getInstructions().contains("乘坐机场线");
            }
        }
        holder.lightNum.setText(steps);
        View buy = view.findViewById(R.id.route_buy);
        // Visibility is set on every bind, so a reused row never keeps a buy button from another
        // route.
        buy.setVisibility(airport && netChecked() ? View.VISIBLE : View.GONE);
        // A new listener on each bind gives the button the row's current position even when the
        // view has been reused.
        buy.setOnClickListener(new RouteLineClickListener(this, position));
        return view;
    }

    public static void dealLineData() {
    }

    /**
     * 将秒转换成时分
     */
    public static String change(int second) {
        // Hours appear only above 3600 seconds, so exactly 3600 gives 60分; leftover seconds are
        // never shown, so 125 gives 2分 and 7200 gives 2时.
        int h = 0;
        int d = 0;
        int s = 0;
        int temp = second % 3600;
        if (second > 3600) {
            h = second / 3600;
            if (temp != 0) {
                // A remainder of exactly 60 is turned into a minute. 3660 gives "1时1分", while
                // 3725 gives "1时2分".
                if (temp >= 60) {
                    d = temp / 60;
                    if (temp % 60 != 0) {
                        s = temp % 60;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            d = second / 60;
            if (second % 60 != 0) {
                s = second % 60;
            }
        }
        String time = "";
        // Without hours only minutes show, even 0分 for under a minute; with hours and no minutes
        // only hours show.
        if (h == 0)
            time = d + "分";
        else if (d == 0) {
            time = h + "时";
        } else {
            time = h + "时" + d + "分";
        }
        return time;
    }

    /** How a step goes, as its row shows it: 步行, or the line ridden. */
    private String getIconForStep(TransitRouteLine.TransitStep step) {
        // A walking step, or any step without vehicle info, shows the walking text; otherwise the
        // vehicle's title names the line.
        if (step.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING || step.getVehicleInfo() == null) {
            return context.getString(R.string.baidu_map_walk);
        }
        return step.getVehicleInfo().getTitle();
    }

    private class NodeViewHolder {
        private TextView name;
        private TextView dis;
        private TextView lightNum;

        private NodeViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * 点击item的监听器
     */
    public interface OnListItemClickListener {
        void onItemClick(int position);
    }

    private OnListItemClickListener mOnItemClickLitener;

    public void setOnListItemClickListener(OnListItemClickListener  onItemClickLitene) {
        mOnItemClickLitener = onItemClickLitene;
    }


}
