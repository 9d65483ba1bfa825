package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 快速支付列表RecyclerViewAdapter
 */

public class MobileCar_Channel_RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -1 means no item is selected, since positions start at 0.
     */
    private int currSelect = -1;
    //选项列表数据
    private List<RecyclerViewItemData> mData;
    //选项监听器对象
    private MobileCar_RecycleViewItemClickListener myItemClickListener;
    //上下文指针
    private Context context;

    /**
     * Both start empty rather than null, so they can be read before showMarketsMess is called.
     */
    private List<String> marketsMessKey = new ArrayList<>();
    private HashMap<String, ArrayList<String>> marketsMessData = new HashMap<>();

    // 注册由fixHelper提供实现的本地方法
    static {
        // Runs once at class load, before any of the eleven native methods here can be called;
        // those methods depend on this registration.
        fixHelper.fixfunc(new int[]{9424, 9425, 9426, 9427, 9428, 9429, 9430, 9431, 9432, 9433, 9434});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 获取Item选项的数据
     *
     * @param idx 列表项编号
     * @return Item选项数据结构
     */
    public native RecyclerViewItemData getItemDatas(int idx);

    /**
     * 获取选项列表数据
     *
     * @return 列表实例
     */
    public native List<RecyclerViewItemData> getData();

    /**
     * 根据接口设置Item选项数据类型
     */
    public enum ITEM_TYPE {
        /**
         * Ordinals 0, 1 and 2 follow declaration order; reordering the constants changes the type
         * values.
         */
        ITEM_TYPE_BANKCARDINFO_LIST,//银行卡列表
        ITEM_TYPE_THIRDPART,//第三方支付
        ITEM_TYPE_BANKCARDINFO//银行卡
    }

    /**
     * 自定义的适配器构造函数
     *
     * @param context 全局指针变量
     */
    public MobileCar_Channel_RecycleViewAdapter(Context context) {
        this.context = context;
        // mData starts empty, never null, after construction.
        mData = new ArrayList<>();
    }

    /**
     * 设置选项监听器
     *
     * @param myItemClickListener 自定义列表监听器变量
     */
    public native void setOnItemListener(MobileCar_RecycleViewItemClickListener myItemClickListener);

    /**
     * 获取Item选项类型
     *
     * @param position 位置编号
     * @return 类型编号
     */
    @Override
    public native int getItemViewType(int position);

    /**
     * 获取Item选项数目
     */
    @Override
    public native int getItemCount();

    /**
     * 创建Item选项展示的视图
     *
     * @param parent    视图容器
     * @param viewType1 类型选项
     * @return Item选项视图
     */
    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType1);

    /**
     * 绑定Item选项数据
     *
     * @param holder   ViewHolder对象
     * @param position 项数编号
     */
    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * 增加行标
     *
     * @param parentLayout 父布局
     * @param key          行标键值
     * @param hashMap      数据列表
     */
    private native void addMarketsMess(LinearLayout parentLayout, String key, HashMap<String, ArrayList<String>> hashMap);

    /**
     * 显示提示行标
     *
     * @param key     键值
     * @param hashMap 数据列表
     */
    public native void showMarketsMess(ArrayList<String> key, HashMap<String, ArrayList<String>> hashMap);

    /**
     * 选择选项
     *
     * @param idx 选择的列表项编号
     */
    public native void selectOne(int idx);

    /**
     * 刷新银行卡信息
     *
     * @param itemData 银行卡信息
     */
    public native void refreshBankInfo(RecyclerViewItemData itemData);
}
