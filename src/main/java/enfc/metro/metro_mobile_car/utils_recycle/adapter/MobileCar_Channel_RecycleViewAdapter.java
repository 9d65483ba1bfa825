/*
 * Lists payment channels in three row kinds: a bank-card list heading, third-party channels and a
 * bank card. Each mData entry's data type is an ITEM_TYPE ordinal that picks the layout.
 * currSelect marks the one row whose radio button is selected, and selectOne moves it. Promotional
 * tags arrive through showMarketsMess as a key list and a map from key to tag texts. A third-party
 * or bank-card row shows tags only when its key is in both and the map is not empty.
 * refreshBankInfo replaces the first bank-card entry in place.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.paychannel.model.MyPayChannelResponseModel_New;
import enfc.metro.metro_mobile_car.utils.MobileCar_CODE;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_Channel_BankCardInfoHolder;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_Channel_BankCardInfo_ListHolder;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_Channel_ThirdPartTypeHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 快速支付列表RecyclerViewAdapter
 */

public class MobileCar_Channel_RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -1 means nothing is selected, since no position equals -1.
     */
    private int currSelect = -1;
    //选项列表数据
    private List<RecyclerViewItemData> mData;
    //选项监听器对象
    private MobileCar_RecycleViewItemClickListener myItemClickListener;
    //上下文指针
    private Context context;

    /**
     * Empty until showMarketsMess replaces it, so no row shows tags before that call.
     */
    private List<String> marketsMessKey = new ArrayList<>();
    /**
     * Maps a key to the tag texts shown in order on that row; replaced, not merged, by
     * showMarketsMess.
     */
    private HashMap<String, ArrayList<String>> marketsMessData = new HashMap<>();

    // 注册由fixHelper提供实现的本地方法
    static {
        // Runs once at class load.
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
    public RecyclerViewItemData getItemDatas(int idx) {
        // No bounds check: an index outside mData throws IndexOutOfBoundsException.
        return mData.get(idx);
    }

    /**
     * 获取选项列表数据
     *
     * @return 列表实例
     */
    public List<RecyclerViewItemData> getData() {
        // The live list the caller fills; changes appear after the caller notifies the adapter.
        return mData;
    }

    /**
     * 根据接口设置Item选项数据类型
     */
    public enum ITEM_TYPE {
        /**
         * Ordinal 0, compared first in onCreateViewHolder.
         */
        ITEM_TYPE_BANKCARDINFO_LIST,//银行卡列表
        /**
         * Ordinal 1.
         */
        ITEM_TYPE_THIRDPART,//第三方支付
        /**
         * Ordinal 2. It is also the fallback, so any unknown type gets the bank-card layout.
         */
        ITEM_TYPE_BANKCARDINFO//银行卡
    }

    /**
     * 自定义的适配器构造函数
     *
     * @param context 全局指针变量
     */
    public MobileCar_Channel_RecycleViewAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }

    /**
     * 设置选项监听器
     *
     * @param myItemClickListener 自定义列表监听器变量
     */
    public void setOnItemListener(MobileCar_RecycleViewItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    /**
     * 获取Item选项类型
     *
     * @param position 位置编号
     * @return 类型编号
     */
    @Override
    public int getItemViewType(int position) {
        // Each entry's data type must be 0, 1 or 2 to get its intended row.
        return mData.get(position).getDataType();
    }

    /**
     * 获取Item选项数目
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 创建Item选项展示的视图
     *
     * @param parent    视图容器
     * @param viewType1 类型选项
     * @return Item选项视图
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType1) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Heading row for the card list.
        if (viewType1 == ITEM_TYPE.ITEM_TYPE_BANKCARDINFO_LIST.ordinal()) {
            return new MobileCar_Channel_BankCardInfo_ListHolder(inflater.inflate(R.layout.item_recycleview_channel_bankcardinfo_list, parent, false), myItemClickListener);
        }
        // Third-party row, which can show tags keyed by channel type.
        if (viewType1 == ITEM_TYPE.ITEM_TYPE_THIRDPART.ordinal()) {
            return new MobileCar_Channel_ThirdPartTypeHolder(inflater.inflate(R.layout.item_recycleview_channel_thirdpart, parent, false), myItemClickListener);
        }
        // Every type other than 0 and 1 ends here.
        return new MobileCar_Channel_BankCardInfoHolder(inflater.inflate(R.layout.item_recycleview_channel_bankcardinfo, parent, false), myItemClickListener);
    }

    /**
     * 绑定Item选项数据
     *
     * @param holder   ViewHolder对象
     * @param position 项数编号
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // a row shows the logo, name and kind its item holds; the selected row's radio is on
        RecyclerViewItemData itemData = mData.get(position);
        // The heading row shows only a name; it has no radio button and no tags.
        if (holder instanceof MobileCar_Channel_BankCardInfo_ListHolder) {
            ((MobileCar_Channel_BankCardInfo_ListHolder) holder).Item_Text_BankCardInfo_List_ChannelName.setText(itemData.itemBankCardName);
        } else if (holder instanceof MobileCar_Channel_ThirdPartTypeHolder) {
            MobileCar_Channel_ThirdPartTypeHolder row = (MobileCar_Channel_ThirdPartTypeHolder) holder;
            row.Item_Text_TypeLogo.setImageDrawable(itemData.ItemBankCardlogo);
            row.Item_Text_TypeName.setText(itemData.itemBankCardName);
            row.Item_Text_TypeDescribe.setText(itemData.itemBankCardType);
            // Only the row whose position equals currSelect is selected. After selectOne(2), only
            // row 2 is on and every other bound row is off.
            row.Item_RBtn_PayType.setSelected(position == currSelect);
            showMarketsRow(row.Item_Layout_MarketsMess, marketsKey(itemData));
        } else {
            MobileCar_Channel_BankCardInfoHolder row = (MobileCar_Channel_BankCardInfoHolder) holder;
            row.Item_Text_BankCardInfo_Desc.setText(itemData.itemBankCardName + " " + itemData.itemBankCardType);
            row.Item_RBtn_PayType.setSelected(position == currSelect);
            // the bank cards are ICBC's: their tags are under "04"
            showMarketsRow(row.Item_Layout_MarketsMess, "04");
        }
    }

    /** A third-party channel's tags: "01" for JD credit, "02" for Alipay, as the channel list keys them. */
    private String marketsKey(RecyclerViewItemData itemData) {
        // Entries whose payload is not a pay-channel bean get no key and so no tags.
        if (!(itemData.getT() instanceof MyPayChannelResponseModel_New.ResDataBean)) {
            return null;
        }
        String type = ((MyPayChannelResponseModel_New.ResDataBean) itemData.getT()).getPayChannelType();
        // For example, a JD_CREDIT channel gets key "01".
        if (MobileCar_CODE.JD_CREDIT.equals(type)) {
            return "01";
        }
        // ALIPAY_COMMON and ALIPAY_CREDIT share key "02"; any other type gives null and the row
        // hides its tags.
        return MobileCar_CODE.ALIPAY_COMMON.equals(type) || MobileCar_CODE.ALIPAY_CREDIT.equals(type) ? "02" : null;
    }

    /** The row's tags when showMarketsMess gave its key, else none. */
    private void showMarketsRow(LinearLayout parentLayout, String key) {
        // All three checks must pass. An empty map hides the tags even when the key is listed.
        if (key != null && marketsMessKey.contains(key) && marketsMessData.size() > 0) {
            parentLayout.setVisibility(View.VISIBLE);
            addMarketsMess(parentLayout, key, marketsMessData);
        } else {
            // GONE removes the tag row's space, so the row collapses when there is nothing to
            // show.
            parentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 增加行标
     *
     * @param parentLayout 父布局
     * @param key          行标键值
     * @param hashMap      数据列表
     */
    private void addMarketsMess(LinearLayout parentLayout, String key, HashMap<String, ArrayList<String>> hashMap) {
        // a reused row drops the tags it had
        parentLayout.removeAllViews();
        // A key can be in the key list yet missing from the map; the row is then hidden.
        ArrayList<String> names = hashMap.get(key);
        if (names == null) {
            parentLayout.setVisibility(View.GONE);
            return;
        }
        // Tag i gets the red style when i is even, so three names come out red, white, red.
        for (int i = 0; i < names.size(); i++) {
            TextView tag = new TextView(context);
            tag.setText(names.get(i));
            tag.setTextSize(10);
            tag.setGravity(Gravity.CENTER);
            // the tags take turns: red on red, then white on white
            tag.setTextColor(context.getResources().getColor(i % 2 == 0 ? R.color.color_FF5A56 : R.color.color_White_FFFFFF));
            tag.setBackgroundResource(i % 2 == 0 ? R.drawable.bg_rect_corner_red_trans : R.drawable.bg_rect_corner_white_trans);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The gap after each tag is 1% of the screen width: 1080 × 0.01 = 10.8, truncated to
            // 10 pixels.
            params.rightMargin = (int) (MyApplication.deviceWidthPixels * 0.01);
            parentLayout.addView(tag, params);
        }
    }

    /**
     * 显示提示行标
     *
     * @param key     键值
     * @param hashMap 数据列表
     */
    public void showMarketsMess(ArrayList<String> key, HashMap<String, ArrayList<String>> hashMap) {
        // Both are kept by reference and replace the earlier data; neither may be null, since
        // binding calls contains and size on them.
        marketsMessKey = key;
        marketsMessData = hashMap;
        notifyDataSetChanged();
    }

    /**
     * 选择选项
     *
     * @param idx 选择的列表项编号
     */
    public void selectOne(int idx) {
        currSelect = idx;
        // A full refresh, so the previously selected row is redrawn as unselected.
        notifyDataSetChanged();
    }

    /**
     * 刷新银行卡信息
     *
     * @param itemData 银行卡信息
     */
    public void refreshBankInfo(RecyclerViewItemData itemData) {
        // the bank card row now shows this card
        for (int i = 0; i < mData.size(); i++) {
            // Only the first bank-card entry is replaced. If there is none, nothing changes and no
            // refresh is sent.
            if (mData.get(i).getDataType() == ITEM_TYPE.ITEM_TYPE_BANKCARDINFO.ordinal()) {
                mData.set(i, itemData);
                notifyItemChanged(i);
                return;
            }
        }
    }
}
