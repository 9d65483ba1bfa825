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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter over a mixed Object list with two holder types, ViewHolder and ExCardViewHolder. Its
 * count, item and view methods are native.
 */
public class ExRouteAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Object> Datas;


    /**
     * Item views cached by position.
     */
    private Map<Integer, Object> listViewItems = new HashMap<Integer, Object>();

    private FrameLayout.LayoutParams params_Item;

    private LayoutInflater mInflater;

    /**
     * The list is kept by reference, not copied.
     */
    public ExRouteAdapter(Context context, ArrayList<Object> data) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.Datas = data;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int i);

    @Override
    public native long getItemId(int i);

    @Override
    public native View getView(int i, View view, ViewGroup viewGroup);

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

    private native View Juge1(View view, int i);

    private native View Juge2(View view, int i, int type);

    public final class ExCardViewHolder {

        LinearLayout Item_ExRouteNum_Lay;

        TextView Item_ExRouteNum_CardNum;

        TextView Item_ExRouteNum_Num;
    }

    static {
        // Runs once at class load, before any native method of the adapter is called.
        fixHelper.fixfunc(new int[]{2308, 2309, 2310, 2311, 2312, 2313});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
