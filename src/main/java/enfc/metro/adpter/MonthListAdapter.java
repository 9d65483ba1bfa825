/*
 * Builds the rows of a popup list from month response records. getView inflates each position once
 * and caches the row in listViewItems with a ViewHolder tag. On every call it writes the record's
 * line id into the row text and sets the row height from the stored window height. The static
 * block runs once, when the class is loaded, before any adapter instance exists.
 */
package enfc.metro.adpter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.model._MonthResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MonthListAdapter extends BaseAdapter {
    static {
        fixHelper.fixfunc(new int[]{6896, 6897, 6898, 6899});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private LayoutInflater mInflater;
    private ArrayList<_MonthResponseModel.ResDataBean> Datas;
    ViewHolder holder;
    /**
     * Position-keyed cache: each position gets one inflated View for the adapter's lifetime, and
     * convertView is not consulted.
     */
    Map<Integer, Object> listViewItems = new HashMap<>();
    private int windowHeight = 0;
    private int windowWidth = 0;
    private Context context;

    /**
     * Unlike the completed-orders adapter, height comes before width here, and each is stored
     * under its own name.
     */
    public MonthListAdapter(Context context,
                            ArrayList<_MonthResponseModel.ResDataBean> Datas, int windowHeight, int windowWidth) {
        this.windowHeight = windowHeight;
        this.windowWidth = windowWidth;
        this.Datas = Datas;
        this.context=context;
        mInflater = LayoutInflater.from(context);
    }

    private final class ViewHolder {
        TextView Item_Pop_Month_Text;
        LinearLayout Layout_Pop_Item;

        private ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    @Override
    public int getCount() {
        return Datas.size();
    }

    @Override
    public Object getItem(int position) {
        return Datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView;
        if (listViewItems.containsKey(position)) {
            mView = (View) listViewItems.get(position);
        } else {
            mView = mInflater.inflate(R.layout.item_pop_month, null);
            holder = new ViewHolder();
            holder.Item_Pop_Month_Text = (TextView) mView
                    .findViewById(R.id.Item_Pop_Month_Text);
            holder.Layout_Pop_Item = (LinearLayout) mView
                    .findViewById(R.id.Layout_Pop_Item);

            mView.setTag(holder);
            listViewItems.put(position, mView);
        }
        // Taken from the tag rather than trusted from the shared field, which may hold the holder
        // of a different row.
        holder = (ViewHolder) mView.getTag();
        // The text shown is getLineId(), set again on every bind so a cached row reflects the
        // current Datas entry at that position.
        holder.Item_Pop_Month_Text.setText(Datas.get(position).getLineId());

        LinearLayout.LayoutParams Params_Layout_Pop_Item = (LinearLayout.LayoutParams) holder.Layout_Pop_Item
                .getLayoutParams();
        // Each row is 6% of windowHeight, truncated: 1920 gives 115.2, so 115 pixels, and it is
        // reapplied on every bind. The cast needs Layout_Pop_Item's parent to supply LinearLayout
        // params.
        Params_Layout_Pop_Item.height = (int) (0.06 * windowHeight);
        holder.Layout_Pop_Item.setLayoutParams(Params_Layout_Pop_Item);

        return mView;
    }

}
