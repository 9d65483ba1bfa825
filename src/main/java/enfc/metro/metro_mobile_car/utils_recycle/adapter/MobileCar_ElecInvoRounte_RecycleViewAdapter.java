package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.usercenter_all_route.AllRouteItemBean;

import java.util.ArrayList;

/**
 * 电子发票线路列表RecyclerViewAdapter
 */

public class MobileCar_ElecInvoRounte_RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item and footer types must differ so each gets its own holder.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * The footer starts hidden here, unlike the invoice adapter, where it starts shown.
     */
    private boolean footViliable = false;//底部Item隐藏标志
    private ArrayList<AllRouteItemBean.ResDataBean> Datas;//运营线路实体类集合
    private Context context;//上下文对象
    private MobileCar_RecycleViewItemClickListener myItemClickListener;//自定义Item选项监听器

    // 注册由fixHelper提供实现的本地方法
    static {
        // Runs once at class load, before any native method here can be called; those methods
        // depend on this registration.
        fixHelper.fixfunc(new int[]{4075, 4076, 4077, 4078, 4079, 4080, 4081, 4082, 4083, 4084});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MobileCar_ElecInvoRounte_RecycleViewAdapter(Context context, ArrayList<AllRouteItemBean.ResDataBean> Datas) {
        this.context = context;
        // The list is kept by reference, not copied, so the caller's changes show up here.
        this.Datas = Datas;
    }

    /**
     * Field initializers run before the constructor body, so this map exists before first use.
     * Checked state is keyed by position, and a position with no entry reads as false. Inserting
     * or removing items does not move these marks along with the items.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    /**
     * 清空点击选中标志
     */
    public native void clearSelectedPositions();

    /**
     * 判断指定位置的列表项是否被标记
     *
     * @param position 被标记的列表项编号
     * @return 该列表项指定位置被标记与否
     */
    public native boolean isItemChecked(int position);

    /**
     * 设置列表项被标记
     * @param position 被标记的列表项编号
     * @param isChecked 是否选中被标记
     */
    public native void setItemChecked(int position, boolean isChecked);

    /**
     * 获取列表所有项目中被标记的项目列表
     * @return 被标记列表的项列表
     */
    public native ArrayList<Object> getSelectedItemList();

    /**
     * 设置自定义列表项监听器
     * @param myItemClickListener 自定义列表项监听器对象
     */
    public native void setOnItemListener(MobileCar_RecycleViewItemClickListener myItemClickListener);

    /**
     * 获取列表项类型
     * @param position 列表项编号
     * @return 列表项类型
     */
    @Override
    public native int getItemViewType(int position);

    /**
     * 获取列表项数目
     * @return 列表项数目
     */
    @Override
    public native int getItemCount();

    /**
     * 创建列表项
     * @param parent 列表项父布局
     * @param viewType 列表项类型
     * @return 列表项ViewHolder对象
     */
    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定列表项数据
     * @param holder ViewHolder对象
     * @param position 项数编号
     */
    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * 设置是否显示底部
     * @param footViliable 底部显示
     */
    public native void setLoadingFoot(boolean footViliable);

    /**
     * 脚布局ViewHolder
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        /**
         * The footer layout must have item_foot_main as a LinearLayout, or the cast below throws.
         */
        public LinearLayout item_foot_main;//底部布局

        public FootViewHolder(View view) {
            super(view);
            item_foot_main = (LinearLayout) view.findViewById(R.id.item_foot_main);
        }
    }
}
