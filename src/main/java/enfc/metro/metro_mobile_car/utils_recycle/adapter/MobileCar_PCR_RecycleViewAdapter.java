/*
 * Lists pay-code payment records, one row per ResDataBean, and lets the user mark one row as
 * selected. A data type of 0 inflates the no-more row and 1 the has-more row. Binding fills the
 * shared fields, then sets the row's select icon by comparing its position to currSelect.
 * selectOne stores that position and rebinds every row.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.pay_code.model.PayCodeRecordsResponseModel;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_PCR_HasMoreHolder;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_PCR_ListHolder;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_PCR_NoMoreHolder;

import java.util.ArrayList;
import java.util.List;

public class MobileCar_PCR_RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecyclerViewItemData> mData;
    private Context context;
    private MobileCar_RecycleViewItemClickListener myItemClickListener;
    /**
     * Position of the selected row. It starts at -1, which matches no position, so no row is
     * selected at first.
     */
    private int currSelect = -1;

    public MobileCar_PCR_RecycleViewAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }

    public List<RecyclerViewItemData> getData() {
        return mData;
    }

    /**
     * Constant ordinals are the view types: ONE is 0 and TWO is 1.
     */
    private enum ITEM_TYPE {
        ITEM_TYPE_ONE,
        ITEM_TYPE_TWO,
    }

    @Override
    public int getItemViewType(int position) {
        // getDataType must return 0 or 1 for onCreateViewHolder to build a holder.
        return mData.get(position).getDataType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemListener(MobileCar_RecycleViewItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null when the view type matches neither ordinal.
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_TYPE.ITEM_TYPE_ONE.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_pcr_nomore, parent, false);
            holder = new MobileCar_PCR_NoMoreHolder(view, myItemClickListener);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_TWO.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_pcr_hasmore, parent, false);
            holder = new MobileCar_PCR_HasMoreHolder(view, myItemClickListener);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // the payment the row stands for: where, when, how much, and whether it went through
        PayCodeRecordsResponseModel.ResDataBean record = (PayCodeRecordsResponseModel.ResDataBean) mData.get(position).getT();
        // The cast requires both holder classes to be MobileCar_PCR_ListHolder subtypes. The
        // shared fields are filled before the type-specific select icon.
        MobileCar_PCR_ListHolder row = (MobileCar_PCR_ListHolder) holder;
        row.Item_Text_PCR_Title.setText(record.getMerchantName());
        row.Item_Text_PCR_DateTime.setText(record.getTradeTime());
        // The amount is appended to "¥" as returned, so "12.50" displays as "¥12.50".
        row.Item_Text_PCR_Amount.setText("¥" + record.getTradeAmount());
        row.Item_Text_PCR_Status.setText(record.isPaid() ? "支付成功" : "支付失败");
        // Exactly one row draws the selected icon, and every other row draws the unselected one,
        // so a recycled row drops any stale selection.
        if (holder instanceof MobileCar_PCR_NoMoreHolder) {
            if (position == currSelect) {
                ((MobileCar_PCR_NoMoreHolder) holder).Item_Image_PCR_NoMore_Select.setBackground(context.getResources().getDrawable(R.drawable.select_pay));
            } else {
                ((MobileCar_PCR_NoMoreHolder) holder).Item_Image_PCR_NoMore_Select.setBackground(context.getResources().getDrawable(R.drawable.unselect_pay));
            }
        }
        if (holder instanceof MobileCar_PCR_HasMoreHolder) {
            if (position == currSelect) {
                ((MobileCar_PCR_HasMoreHolder) holder).Item_Image_PCR_HasMore_Select.setBackground(context.getResources().getDrawable(R.drawable.select_pay));
            } else {
                ((MobileCar_PCR_HasMoreHolder) holder).Item_Image_PCR_HasMore_Select.setBackground(context.getResources().getDrawable(R.drawable.unselect_pay));
            }
        }
    }

    /**
     * A full refresh is used because the previous selected index is not kept. Rebinding all rows
     * returns the old row to the unselected icon.
     */
    public void selectOne(int position) {
        currSelect = position;
        MobileCar_PCR_RecycleViewAdapter.this.notifyDataSetChanged();
    }
}
