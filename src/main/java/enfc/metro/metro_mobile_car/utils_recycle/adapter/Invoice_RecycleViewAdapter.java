/*
 * Shows the caller's rides in a list for invoicing, plus one footer row at the end while the
 * footer flag is on. getItemCount and getItemViewType both use the ride count and footViliable, so
 * the footer position is always the one just past the last ride. The flag starts true and is
 * changed only through setLoadingFoot, which redraws the whole list. Ride rows show stations,
 * amount, date and time and invoiced state, and each holder receives the listener set before it
 * was created.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.invoice.model.InvoiceListResponseModel;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_InvoiceHolder;

import java.util.ArrayList;

/**
 * 地铁发票预览打印的RecyclerViewAdapter
 */

public class Invoice_RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for a ride row; any position that is not the footer gets this type.
     */
    private final static int TYPE_ITEM = 0;//普通Item
    /**
     * View type for the footer, which has no data and is never bound.
     */
    private final static int TYPE_FOOTER = 1;//脚布局Item

    private Context context;//上下文
    /**
     * Starts true, so the footer shows until setLoadingFoot(false) is called.
     */
    private boolean footViliable = true;//底部Item隐藏标志
    /**
     * The caller's own list, held by reference and not copied; after changing it the caller must
     * notify the adapter.
     */
    private ArrayList<InvoiceListResponseModel.ResDataBean> arrayDatas;//地铁发票预览打印列表数据实体类信息
    private MobileCar_RecycleViewItemClickListener myItemClickListener;//自定义Item选项监听器

    // 注册由fixHelper提供实现的本地方法
    static {
        fixHelper.fixfunc(new int[]{8081, 8082, 8083, 8084, 8085, 8086});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public Invoice_RecycleViewAdapter(Context context, ArrayList<InvoiceListResponseModel.ResDataBean> mDatas) {
        this.context = context;
        this.arrayDatas = mDatas;
    }

    /**
     * 设置选项监听器
     *
     * @param myItemClickListener 自定义选项监听器
     */
    public void setOnItemListener(MobileCar_RecycleViewItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    /** The footer is the row after the rides, while it shows. */
    @Override
    public int getItemViewType(int position) {
        return footViliable && position == arrayDatas.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // With 3 rides and the footer on, the count is 4 and position 3 is the footer. With the
        // footer off, the count is 3 and no footer position exists.
        return arrayDatas.size() + (footViliable ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so that context must still be
        // usable while the list is on screen.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(inflater.inflate(R.layout.item_foot_main, parent, false));
        }
        return new MobileCar_InvoiceHolder(inflater.inflate(R.layout.item_recycleview_invoice, parent, false), myItemClickListener);
    }

    /** A ride: its stations, amount and day, and its invoice's state; 立即获取 while it has none. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder has nothing to bind.
        if (!(holder instanceof MobileCar_InvoiceHolder)) {
            return;
        }
        MobileCar_InvoiceHolder row = (MobileCar_InvoiceHolder) holder;
        InvoiceListResponseModel.ResDataBean bean = arrayDatas.get(position);
        row.Item_TextView_Invoice_StartStation.setText(bean.getStartStation());
        row.Item_TextView_Invoice_EndStation.setText(bean.getEndStation());
        // The amount is joined to the sign as returned, with no formatting.
        row.Item_TextView_Invoice_Amount.setText("¥" + bean.getTranAmount());
        // Date and time are joined with one space, as given by the bean.
        row.Item_TextView_Invoice_DateTime.setText(bean.getInDate() + " " + bean.getInTime());
        row.Item_TextView_Invoice_Status.setText(bean.isInvoiced() ? "已开票" : "未开票");
        // INVISIBLE rather than GONE keeps the button's space, so invoiced and uninvoiced rows
        // line up the same way.
        row.Item_TextView_Invoice_Get.setVisibility(bean.isInvoiced() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 隐藏、展示底布局
     *
     * @param footViliable 隐藏、展示底布局变量
     */
    public void setLoadingFoot(boolean footViliable) {
        this.footViliable = footViliable;
        // A full refresh, because the footer row appears or disappears at the end of the list.
        notifyDataSetChanged();
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout item_foot_main;//脚布局主体

        public FootViewHolder(View view) {
            super(view);
            // Looks up the footer's root layout by id; nothing in this adapter writes to it after
            // that.
            item_foot_main = (LinearLayout) view.findViewById(R.id.item_foot_main);
        }
    }
}
