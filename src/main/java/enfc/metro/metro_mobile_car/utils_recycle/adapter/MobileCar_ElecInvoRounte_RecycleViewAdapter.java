/*
 * Lists rides for electronic invoicing with a check mark on each, plus an optional footer row.
 * Check marks live in a SparseBooleanArray keyed by position, apart from the ride data.
 * setItemChecked, isItemChecked and clearSelectedPositions read and write it, and
 * getSelectedItemList turns the marked positions into rides. None of the check-mark methods
 * refreshes the list, so callers notify the adapter after changing marks. The footer starts hidden
 * and is switched with setLoadingFoot.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_ElecInvoRouteHolder;
import enfc.metro.usercenter_all_route.AllRouteItemBean;

import java.util.ArrayList;

/**
 * 电子发票线路列表RecyclerViewAdapter
 */

public class MobileCar_ElecInvoRounte_RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for ride rows; every non-footer position gets it.
     */
    private static final int TYPE_ITEM = 0;
    /**
     * View type for the footer, which is never bound.
     */
    private static final int TYPE_FOOTER = 1;

    /**
     * Starts false, unlike the invoice list, so no footer row shows until setLoadingFoot(true).
     */
    private boolean footViliable = false;//底部Item隐藏标志
    /**
     * The caller's list, held by reference; changes to it need a notify from the caller.
     */
    private ArrayList<AllRouteItemBean.ResDataBean> Datas;//运营线路实体类集合
    private Context context;//上下文对象
    private MobileCar_RecycleViewItemClickListener myItemClickListener;//自定义Item选项监听器

    // 注册由fixHelper提供实现的本地方法
    static {
        fixHelper.fixfunc(new int[]{4075, 4076, 4077, 4078, 4079, 4080, 4081, 4082, 4083, 4084});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MobileCar_ElecInvoRounte_RecycleViewAdapter(Context context, ArrayList<AllRouteItemBean.ResDataBean> Datas) {
        this.context = context;
        this.Datas = Datas;
    }

    /**
     * Marks are keyed by position, not by ride. If rides are inserted, removed or reordered, each
     * mark stays with its old position.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    /**
     * 清空点击选中标志
     */
    public void clearSelectedPositions() {
        // Does not redraw; rows keep their old image until they are bound again.
        mSelectedPositions.clear();
    }

    /**
     * 判断指定位置的列表项是否被标记
     *
     * @param position 被标记的列表项编号
     * @return 该列表项指定位置被标记与否
     */
    public boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a position never set, so unmarked rows read as
        // unchecked.
        return mSelectedPositions.get(position);
    }

    /**
     * 设置列表项被标记
     * @param position 被标记的列表项编号
     * @param isChecked 是否选中被标记
     */
    public void setItemChecked(int position, boolean isChecked) {
        // Does not redraw either; the caller must notify the adapter for the new image to show.
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * 获取列表所有项目中被标记的项目列表
     * @return 被标记列表的项列表
     */
    public ArrayList<Object> getSelectedItemList() {
        ArrayList<Object> selected = new ArrayList<>();
        // Only positions below the ride count are read, so the footer and marks past the end are
        // ignored. With marks {0, 2, 5} and 4 rides, rides 0 and 2 are returned in list order.
        for (int i = 0; i < Datas.size(); i++) {
            if (isItemChecked(i)) {
                selected.add(Datas.get(i));
            }
        }
        return selected;
    }

    /**
     * 设置自定义列表项监听器
     * @param myItemClickListener 自定义列表项监听器对象
     */
    public void setOnItemListener(MobileCar_RecycleViewItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    /**
     * 获取列表项类型
     * @param position 列表项编号
     * @return 列表项类型
     */
    @Override
    public int getItemViewType(int position) {
        // The footer is the position just past the last ride, and only while the flag is on.
        return footViliable && position == Datas.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * 获取列表项数目
     * @return 列表项数目
     */
    @Override
    public int getItemCount() {
        // With 5 rides and the footer on, the count is 6 and position 5 is the footer.
        return Datas.size() + (footViliable ? 1 : 0);
    }

    /**
     * 创建列表项
     * @param parent 列表项父布局
     * @param viewType 列表项类型
     * @return 列表项ViewHolder对象
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context, not the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(inflater.inflate(R.layout.item_foot_main, parent, false));
        }
        return new MobileCar_ElecInvoRouteHolder(inflater.inflate(R.layout.item_recycleview_elecinvo_route, parent, false), myItemClickListener);
    }

    /**
     * 绑定列表项数据
     * @param holder ViewHolder对象
     * @param position 项数编号
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder has nothing to bind.
        if (!(holder instanceof MobileCar_ElecInvoRouteHolder)) {
            return;
        }
        MobileCar_ElecInvoRouteHolder row = (MobileCar_ElecInvoRouteHolder) holder;
        AllRouteItemBean.ResDataBean bean = Datas.get(position);
        row.Item_Text_ElecInvoRoute_StartStationName.setText(bean.getStartStation());
        row.Item_Text_ElecInvoRoute_EndStationName.setText(bean.getEndStation());
        row.Item_Text_ElecInvoRoute_Amount.setText("¥" + bean.getTranAmount());
        row.Item_Text_ElecInvoRoute_DateTime.setText(bean.getInDate() + " " + bean.getInTime());
        // The image follows the mark for this position, so a recycled row always gets the right
        // state.
        row.Item_Image_ElecInvoRoute_SelectStatus.setImageResource(isItemChecked(position) ? R.drawable.select_pay : R.drawable.unselect_pay);
    }

    /**
     * 设置是否显示底部
     * @param footViliable 底部显示
     */
    public void setLoadingFoot(boolean footViliable) {
        this.footViliable = footViliable;
        // A full refresh, because the row count changes by one.
        notifyDataSetChanged();
    }

    /**
     * 脚布局ViewHolder
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout item_foot_main;//底部布局

        public FootViewHolder(View view) {
            super(view);
            // Looks up the footer's root layout; nothing here changes it afterwards.
            item_foot_main = (LinearLayout) view.findViewById(R.id.item_foot_main);
        }
    }
}
