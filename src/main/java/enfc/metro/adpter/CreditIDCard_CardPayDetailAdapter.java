/*
 * Feeds a list of card payment records, one row per entry in the list given to the constructor.
 * Each row shows a date, a time, the tranAmount and realAmount values, and a deduction status
 * label. Rows are inflated once per position, cached in listViewItems, and rebound on every
 * getView call. Row height is a tenth of the window height the caller passes in; it is not
 * measured here.
 */
package enfc.metro.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.model.ITPICS_TransRecordsResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CreditIDCard_CardPayDetailAdapter extends BaseAdapter {

    private ArrayList<ITPICS_TransRecordsResponseModel.ResDataBean> CardDetailList;
    private Context context;
    private LayoutInflater mInflater;
    private int windowHeight = 0;
    private int windowWidth = 0;
    ViewHolder holder;
    /**
     * Inflated rows keyed by position. A row is returned again for its position on later calls and
     * is never removed in this class.
     */
    Map<Integer, Object> listViewItems = new HashMap();

    private final class ViewHolder {
        LinearLayout Item_TabCard_CardDetail;
        TextView Item_CardDetail_Date;
        TextView Item_CardDetail_Time;
        TextView Item_CardDetail_tranAmount;
        TextView Item_CardDetail_realAmount;
        TextView Item_CardDetail_Status;

        private ViewHolder() {
        }
    }

    /**
     * The list is held by reference, so the caller's later changes appear once
     * notifyDataSetChanged is called on this adapter.
     */
    public CreditIDCard_CardPayDetailAdapter(Context context, ArrayList<ITPICS_TransRecordsResponseModel.ResDataBean> list, int windowHeight, int windowWidth) {
        this.windowHeight = windowHeight;
        this.windowWidth = windowWidth;
        this.context = context;
        this.CardDetailList = list;
        this.mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return this.CardDetailList.size();
    }

    public Object getItem(int position) {
        return this.CardDetailList.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (this.listViewItems.containsKey(Integer.valueOf(position))) {
            view = (View) this.listViewItems.get(Integer.valueOf(position));
        } else {
            view = this.mInflater.inflate(R.layout.i_item_card_saledetail, null);
            this.holder = new ViewHolder();
            this.holder.Item_TabCard_CardDetail = (LinearLayout) view.findViewById(R.id.I_Item_TabCard_CardDetail);
            this.holder.Item_CardDetail_Date = (TextView) view.findViewById(R.id.Item_CardDetail_Date);
            this.holder.Item_CardDetail_Time = (TextView) view.findViewById(R.id.Item_CardDetail_Time);
            this.holder.Item_CardDetail_tranAmount = (TextView) view.findViewById(R.id.Item_CardDetail_tranAmount);
            this.holder.Item_CardDetail_realAmount = (TextView) view.findViewById(R.id.Item_CardDetail_realAmount);
            this.holder.Item_CardDetail_Status = (TextView) view.findViewById(R.id.Item_CardDetail_Status);
            view.setTag(this.holder);
            this.listViewItems.put(Integer.valueOf(position), view);
        }
        // Reassigned from the tag on both paths, so the shared holder field refers to the row
        // being bound.
        this.holder = (ViewHolder) view.getTag();
        // The cast requires the item container to sit inside a LinearLayout. For example, a
        // windowHeight of 1280 gives (int)(1280 * 0.1) = 128 pixels.
        android.widget.LinearLayout.LayoutParams params_Item = (android.widget.LinearLayout.LayoutParams) this.holder.Item_TabCard_CardDetail.getLayoutParams();
        params_Item.height = (int) (((double) this.windowHeight) * 0.1d);
        this.holder.Item_TabCard_CardDetail.setLayoutParams(params_Item);
        this.holder.Item_CardDetail_Date.setText(this.CardDetailList.get(position).getInDate());
        this.holder.Item_CardDetail_Time.setText(this.CardDetailList.get(position).getInTime());
        // The ￥ sign is put in front of the amount string exactly as it arrives, with no
        // formatting; "3.00" shows as ￥3.00.
        this.holder.Item_CardDetail_tranAmount.setText("￥" + this.CardDetailList.get(position).getTranAmount());
        this.holder.Item_CardDetail_realAmount.setText("￥" + this.CardDetailList.get(position).getRealAmount());
        // Codes map "01" to 已支付, "02" to 扣款失败 and "03" to 扣款异常. Calling equals on the literal
        // means a null status matches no branch instead of throwing. Any other code leaves the
        // text unchanged, so a cached row keeps the status it last showed.
        if ("01".equals(this.CardDetailList.get(position).getDeductStatus())) {
            this.holder.Item_CardDetail_Status.setText("已支付");
        } else if ("02".equals(this.CardDetailList.get(position).getDeductStatus())) {
            this.holder.Item_CardDetail_Status.setText("扣款失败");
        } else if ("03".equals(this.CardDetailList.get(position).getDeductStatus())) {
            this.holder.Item_CardDetail_Status.setText("扣款异常");
        }
        return view;
    }
}
