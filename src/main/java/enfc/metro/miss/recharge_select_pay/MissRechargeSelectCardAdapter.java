/*
 * Feeds a ListView with one row per MissRechargeSelectCardInfoBean and shows only the card number.
 * The list passed to the constructor is kept by reference, so a screen that changes it and then
 * calls notifyDataSetChanged sees the new rows without needing a new adapter. Rows are inflated
 * once and reused through a ViewHolder stored as the view's tag.
 */
package enfc.metro.miss.recharge_select_pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import enfc.metro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MissRechargeSelectCardAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater mInflater;
    ViewHolder holder;
    Map<Integer,Object> listViewItems =new HashMap<>();
    HashMap<String, Boolean> states = new HashMap<>();

    private boolean isSelectTop = false;
    private ArrayList<MissRechargeSelectCardInfoBean> Datas;
    public MissRechargeSelectCardAdapter(Context context, ArrayList<MissRechargeSelectCardInfoBean> marketListData) {
        this.context = context;
        Datas = marketListData;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView then asks for no rows.
        return Datas == null ? 0 :Datas.size();
    }

    @Override
    public Object getItem(int position) {
        return (Datas == null || Datas.size() == 0)? null : Datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(Datas==null){
            return convertView;
        }
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views are looked up once; a recycled row gets its holder back from the tag instead.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_recharge_select, parent,
                    false);

            holder.Item_RechargeSelect_Lay = (LinearLayout) convertView.findViewById(R.id.Item_RechargeSelect_Lay);

            holder.Item_RechargeSelectCardNo = (TextView) convertView.findViewById(R.id.Item_RechargeSelectCardNo);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.Item_RechargeSelectCardNo.setText((Datas.get(position).getCardNo()==null?"":Datas.get(position).getCardNo()));
        return convertView;
    }

    public class ViewHolder {
        LinearLayout Item_RechargeSelect_Lay;
        TextView Item_RechargeSelectCardNo;
        ImageView Item_RechargeSelectCardNo_Img;
    }

}
