/*
 * Feeds a bank-card chooser list from card-list response data. It works like the other card-dialog
 * adapter. mData entries carry a data type equal to an ITEM_TYPE ordinal; ordinal 1 gets the
 * add-card row and all other values get a card row. Only card rows are bound. Here the card number
 * from the response is shown exactly as given, without being cut to its last digits.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.utils.MobileCar_CODE;
import enfc.metro.metro_mobile_car.utils_recycle.holder.BankCardListDialog_AddBankCardHolder;
import enfc.metro.metro_mobile_car.utils_recycle.holder.BankCardListDialog_BankCardListHolder;
import enfc.metro.miss.miss_paychanel.ICBCCardListResponseBean;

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
        // Runs once at class load, before any method of this class can be called.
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
         * Ordinal 0. It and every unknown type fall through to the card layout in
         * onCreateViewHolder.
         */
        ITEM_TYPE_BANKCARDLIST,
        /**
         * Ordinal 1, the only value that builds the add-card row; reordering the constants would
         * swap the layouts.
         */
        ITEM_TYPE_ADDNEWBANKCARD
    }

    /**
     * 获取数据
     */
    public List<RecyclerViewItemData> getData() {
        // The live list that callers fill; after changing it they must notify the adapter
        // themselves.
        return mData;
    }

    /**
     * 自定义的适配器构造函数
     *
     * @param context 应用程序全局对象
     */
    public BankCardDialog_RecycleViewAdapter_MISS(Context context) {
        this.context = context;
        // Empty at first, so getItemCount is 0 until entries are added.
        mData = new ArrayList<>();
    }

    /**
     * 获取Item选项数目
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 获取Item选项类型
     *
     * @param position 位置
     * @return 类型标注
     */
    @Override
    public int getItemViewType(int position) {
        // The stored data type is used directly as the view type, so it must match an ITEM_TYPE
        // ordinal.
        return mData.get(position).getDataType();
    }

    /**
     * 设置选项监听器
     *
     * @param myItemClickListener 自定义列表监听器变量
     */
    public void setOnItemListener(MobileCar_RecycleViewItemClickListener myItemClickListener) {
        // Holders are handed the listener when they are built, so it must be set before rows are
        // created to reach them.
        this.myItemClickListener = myItemClickListener;
    }

    /**
     * 创建Item选项展示的视图
     *
     * @param parent   视图容器
     * @param viewType 类型选项
     * @return Item选项视图
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Compares against ordinal 1; every other type falls to the card row below.
        if (viewType == ITEM_TYPE.ITEM_TYPE_ADDNEWBANKCARD.ordinal()) {
            return new BankCardListDialog_AddBankCardHolder(
                    inflater.inflate(R.layout.item_bankcarddialog_add, parent, false), myItemClickListener);
        }
        // The default branch, so an unexpected type still gets a card layout rather than no
        // holder.
        return new BankCardListDialog_BankCardListHolder(
                inflater.inflate(R.layout.item_bankcarddialog_list, parent, false), myItemClickListener);
    }

    /**
     * 绑定Item选项数据
     *
     * @param holder   ViewHolder对象
     * @param position 项数编号
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Add-card rows carry no card data and are skipped.
        if (holder instanceof BankCardListDialog_BankCardListHolder) {
            BankCardListDialog_BankCardListHolder card = (BankCardListDialog_BankCardListHolder) holder;
            // A card row's entry must carry an ICBCCardListResponseBean.ResData, or the cast
            // throws.
            ICBCCardListResponseBean.ResData bean = (ICBCCardListResponseBean.ResData) mData.get(position).getT();
            card.Item_Layout_BankCarListDialog_Logo.setImageResource(MobileCar_CODE.channelLogo(bean.getPayChannelType()));
            card.Item_Layout_BankCarListDialog_BankCardName.setText(MobileCar_CODE.channelName(bean.getPayChannelType()));
            // Unlike the other chooser, the number is not cut down here: whatever getCardNum
            // returns follows the prefix as it is.
            card.Item_Layout_BankCarListDialog_BankCardDes.setText("尾号" + bean.getCardNum());
        }
    }
}
