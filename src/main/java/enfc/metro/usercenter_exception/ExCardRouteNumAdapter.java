/*
 * Binds a list of ExCardRouteNumBean to rows that show a card number and its abnormal-trip count.
 * getView inflates a row the first time a position is asked for, stores it in listViewItems and
 * returns that same view for the position afterwards, with the ViewHolder tagged on it giving the
 * row's fields. Each call resets the row's height and both texts, so a stored view always shows
 * the bean now at its position.
 */
package enfc.metro.usercenter_exception;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.tools.WindowManagers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExCardRouteNumAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ExCardRouteNumBean> Datas;

    // Inflated item views cached by position
    private Map<Integer, Object> listViewItems = new HashMap<Integer, Object>();

    private FrameLayout.LayoutParams params_Item;

    private LayoutInflater mInflater;

    public ExCardRouteNumAdapter(Context context, ArrayList<ExCardRouteNumBean> data){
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

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = null;
        // The view offered by the ListView is not used; a position seen before gets back its own
        // stored view, so the map keeps one view per distinct position shown.
        if (listViewItems.containsKey(i)){
            v = (View) listViewItems.get(i);
        }else {

            holder = new ViewHolder();

            view = mInflater.inflate(R.layout.item_exroute_num,null);


            //布局
            holder.Item_ExRouteNum_Lay = (LinearLayout) view.findViewById(R.id.Item_ExRouteNum_Lay);

            //卡号

            holder.Item_ExRouteNum_CardNum = (TextView) view.findViewById(R.id.Item_ExRouteNum_CardNum);

            //记录

            holder.Item_ExRouteNum_Num = (TextView) view.findViewById(R.id.Item_ExRouteNum_Num);


            view.setTag(holder);
            v= view;
            listViewItems.put(i, v);

        }

        holder = (ViewHolder) v.getTag();

        //设置自适应

        int windowHeight = WindowManagers.WindowMessage((Activity) context).windowHeight;


        LinearLayout.LayoutParams params_Item = (LinearLayout.LayoutParams) holder.Item_ExRouteNum_Lay.getLayoutParams();
        params_Item.height = (int) (windowHeight * 0.06);
        holder.Item_ExRouteNum_Lay.setLayoutParams(params_Item);

        holder.Item_ExRouteNum_CardNum.setText(Datas.get(i).getCardNum());
        holder.Item_ExRouteNum_Num.setText(Datas.get(i).getExRouteNum());

        return v;
    }


    /**
     * Overwritten on every getView call; it only carries the current row's holder between the
     * steps of that one call.
     */
    private ViewHolder holder;

    public final class ViewHolder {

        LinearLayout Item_ExRouteNum_Lay;

        TextView Item_ExRouteNum_CardNum;

        TextView Item_ExRouteNum_Num;
    }


}
