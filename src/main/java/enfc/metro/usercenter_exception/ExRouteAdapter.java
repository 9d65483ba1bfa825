/*
 * Draws the Datas list that ExRouteActivity fills and shares: getView checks each item's class,
 * sends card headers to Juge1 and trips to Juge2, and for a trip picks which end to show from the
 * last character of its status. Each builder reuses the view the ListView offers only when that
 * view's tag is its own holder type, since with a single view type a header's view can be handed
 * back for a trip row, or the reverse.
 */
package enfc.metro.usercenter_exception;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.tools.JudgeString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter over a mixed Object list with two holder types: a card's header (ExCardRouteNumBean,
 * ExCardViewHolder) and one of its abnormal trips (ExRouteItemBean.ResDataBean, ViewHolder).
 */
public class ExRouteAdapter extends BaseAdapter {

    private Context context;
    /**
     * The same instance as the activity's Datas; the adapter never copies it, so changes show
     * after notifyDataSetChanged.
     */
    private ArrayList<Object> Datas;


    private Map<Integer, Object> listViewItems = new HashMap<Integer, Object>();

    private FrameLayout.LayoutParams params_Item;

    private LayoutInflater mInflater;

    public ExRouteAdapter(Context context, ArrayList<Object> data) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.Datas = data;
    }

    @Override
    public int getCount() {
        return Datas.size();
    }

    @Override
    public Object getItem(int i) {
        return Datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /** A card's header, or a trip: type 1 when its entry was read, 2 its exit (status x1, x2). */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (Datas.get(i) instanceof ExCardRouteNumBean) {
            return Juge1(view, i);
        }
        String status = ((ExRouteItemBean.ResDataBean) Datas.get(i)).getStatus();
        // A status ending in '2' gives type 2 and any other, null included, gives type 1: "12"
        // shows the exit, "21" the entry.
        return Juge2(view, i, status != null && status.endsWith("2") ? 2 : 1);
    }

    /**
     * Both are overwritten on each call and only carry the current row's holder within that call.
     */
    private ViewHolder holder;
    private ExCardViewHolder exCardViewHolder;

    public final class ViewHolder {

        LinearLayout RouteItem_Lay;

        TextView startStation;

        TextView endStation;

        TextView timeType;

        TextView price;

        TextView status;

        TextView time;

        TextView ExRouteItem_CardNum;

        TextView ExRouteItem_SubletTime;

        public ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

    }

    /** The card's number and its count of abnormal trips. */
    private View Juge1(View view, int i) {
        // A trip row's view carries a ViewHolder tag, so such a view is rebuilt instead of cast.
        if (view == null || !(view.getTag() instanceof ExCardViewHolder)) {
            view = mInflater.inflate(R.layout.item_exroute_num, null);
            exCardViewHolder = new ExCardViewHolder();
            exCardViewHolder.Item_ExRouteNum_Lay = (LinearLayout) view.findViewById(R.id.Item_ExRouteNum_Lay);
            exCardViewHolder.Item_ExRouteNum_CardNum = (TextView) view.findViewById(R.id.Item_ExRouteNum_CardNum);
            exCardViewHolder.Item_ExRouteNum_Num = (TextView) view.findViewById(R.id.Item_ExRouteNum_Num);
            view.setTag(exCardViewHolder);
        }
        exCardViewHolder = (ExCardViewHolder) view.getTag();
        ExCardRouteNumBean card = (ExCardRouteNumBean) Datas.get(i);
        exCardViewHolder.Item_ExRouteNum_CardNum.setText(card.getCardNum());
        // The count gets its unit appended, e.g. "2" shows as "2条".
        exCardViewHolder.Item_ExRouteNum_Num.setText(card.getExRouteNum() + "条");
        return view;
    }

    /**
     * A trip: the station and time of the end that was read (type 1 the entry, 2 the exit), the fare
     * and where its making up is (status 1x 未补票, 2x 补票中, 3x 自动补票).
     */
    private View Juge2(View view, int i, int type) {
        if (view == null || !(view.getTag() instanceof ViewHolder)) {
            view = mInflater.inflate(R.layout.item_usercenter_normalroute, null);
            holder = new ViewHolder();
            holder.RouteItem_Lay = (LinearLayout) view.findViewById(R.id.RouteItem_Lay);
            holder.startStation = (TextView) view.findViewById(R.id.exroute_item_start);
            holder.endStation = (TextView) view.findViewById(R.id.exroute_item_end);
            holder.timeType = (TextView) view.findViewById(R.id.exroute_item_time_type);
            holder.price = (TextView) view.findViewById(R.id.exroute_item_price);
            holder.status = (TextView) view.findViewById(R.id.exroute_item_status);
            holder.time = (TextView) view.findViewById(R.id.exroute_item_time);
            view.setTag(holder);
        }
        holder = (ViewHolder) view.getTag();
        ExRouteItemBean.ResDataBean route = (ExRouteItemBean.ResDataBean) Datas.get(i);
        // Type 1 fills only the entry side and marks the exit with "/"; type 2 does the reverse.
        if (type == 1) {
            holder.startStation.setText(route.getStartStation());
            holder.endStation.setText("/");
            holder.timeType.setText("进站时间\t");
            // The date goes through JudgeString.FormageDate, and the time is appended after a
            // space.
            holder.time.setText(JudgeString.FormageDate(route.getInDate()) + " " + route.getInTime());
        } else {
            holder.startStation.setText("/");
            holder.endStation.setText(route.getEndStation());
            holder.timeType.setText("出站时间\t");
            holder.time.setText(JudgeString.FormageDate(route.getOutDate()) + " " + route.getOutTime());
        }
        String status = route.getStatus();
        // Only the first character picks the label; a null or empty status maps to a blank and so
        // to the default, e.g. "2x" reads 补票中 while "3x" or "" reads 自动补票.
        switch (status == null || status.length() == 0 ? ' ' : status.charAt(0)) {
            case '1':
                holder.status.setText("未补票\t￥");
                break;
            case '2':
                holder.status.setText("补票中\t￥");
                break;
            default:
                holder.status.setText("自动补票\t￥");
                break;
        }
        // The amount goes in its own field, right after the label that ends with the ￥ sign.
        holder.price.setText(route.getTranAmount());
        return view;
    }

    public final class ExCardViewHolder {

        LinearLayout Item_ExRouteNum_Lay;

        TextView Item_ExRouteNum_CardNum;

        TextView Item_ExRouteNum_Num;
    }

    static {
        fixHelper.fixfunc(new int[]{2308, 2309, 2310, 2311, 2312, 2313});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
