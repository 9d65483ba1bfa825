package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行卡的Dialog的RecyclerViewAdapter
 */

public class BankCardDialog_RecycleViewAdapter_MISS extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //列表数据
    private List<RecyclerViewItemData> mData;
    //自定义Item选项监听器
    private MobileCar_RecycleViewItemClickListener myItemClickListener;
    //Application对象指针
    private Context context;

    // 注册由fixHelper提供实现的本地方法
    static {
        // Runs once at class load, before any native method of this class can be called; those
        // methods depend on this registration.
        fixHelper.fixfunc(new int[]{8591, 8592, 8593, 8594, 8595, 8596});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 根据接口设置Item选项数据类型
     */
    public enum ITEM_TYPE {
        /**
         * Ordinals follow declaration order, 0 then 1; reordering changes the type values.
         */
        ITEM_TYPE_BANKCARDLIST,
        ITEM_TYPE_ADDNEWBANKCARD
    }

    /**
     * 获取数据
     */
    public native List<RecyclerViewItemData> getData();

    /**
     * 自定义的适配器构造函数
     *
     * @param context 应用程序全局对象
     */
    public BankCardDialog_RecycleViewAdapter_MISS(Context context) {
        this.context = context;
        // mData starts empty, never null, once the constructor returns.
        mData = new ArrayList<>();
    }

    /**
     * 获取Item选项数目
     */
    @Override
    public native int getItemCount();

    /**
     * 获取Item选项类型
     *
     * @param position 位置
     * @return 类型标注
     */
    @Override
    public native int getItemViewType(int position);

    /**
     * 设置选项监听器
     *
     * @param myItemClickListener 自定义列表监听器变量
     */
    public native void setOnItemListener(MobileCar_RecycleViewItemClickListener myItemClickListener);

    /**
     * 创建Item选项展示的视图
     *
     * @param parent   视图容器
     * @param viewType 类型选项
     * @return Item选项视图
     */
    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定Item选项数据
     *
     * @param holder   ViewHolder对象
     * @param position 项数编号
     */
    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
}
