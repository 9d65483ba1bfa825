/*
 * Shows a list of RecyclerViewItemData entries as rows of two layouts, bank card and third party,
 * chosen per entry by its ItemType. getItemViewType reads ItemType, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills the row and stores its position in the view's
 * tag. The click handler reads that tag back. The list is filled by callers through getData.
 * setOnItemListener must be called before rows are created, because the handler is attached only
 * when a row is first created.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import enfc.metro.R;

import java.util.ArrayList;
import java.util.List;

public class MobileCar_PCM_RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //数据集合
    private List<RecyclerViewItemData> mData;

    //上下文
    private Context context;

    //点击监听器
    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    //枚举不同item的type
    public enum ITEM_TYPE
    {
        /**
         * Ordinal 0 picks the bank card layout and ordinal 1 the third-party layout; these
         * ordinals are the values stored in each item's ItemType.
         */
        ITEM_TYPE_MyBANKCARD,
        ITEM_TYPE_MyTHIRDPART
    }

    //构造方法
    public MobileCar_PCM_RecycleViewAdapter(Context context){
        super();
        this.context = context;
        // The list starts empty and is the same list getData hands out, so rows appear only after
        // callers add items to it.
        mData = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 第一步
        // 创建View

        View view = null;//先扩充进来,主要的界面布局
        // Any viewType other than 0 falls to the third-party layout, so an unknown ItemType still
        // gets a row.
        if(viewType == ITEM_TYPE.ITEM_TYPE_MyBANKCARD.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_my_bankcard, parent, false);
        }else {
            view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_my_thirdpart, parent, false);
        }

        // 第二步
        // 对itemView设置监听器
        if (myItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the Integer position stored by onBindViewHolder, and the cast
                    // unboxes it.
                    myItemClickListener.onItemClick(v, (int) v.getTag());
                }
            });
        }

        // 第三步
        // 将View交给holder处理
        return new MaiinpageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // 第一步
        // 绑定数据
        RecyclerViewItemData itemData = null;


        // If ItemType is neither 0 nor 1, neither branch runs, so the row keeps whatever text it
        // showed before; only the tag is updated.
        if(getItemViewType(position) == ITEM_TYPE.ITEM_TYPE_MyBANKCARD.ordinal())
        {
            // For example, an item at position 3 with ItemType 0 shows its logo, name and card
            // type in the bank card row.
            itemData = mData.get(position);
            ((MaiinpageHolder)holder).bankcard_logo.setBackground(itemData.ItemBankCardlogo);
            ((MaiinpageHolder)holder).bankcard_name.setText(itemData.itemBankCardName);
            ((MaiinpageHolder)holder).bankcard_specicies.setText(itemData.itemBankCardType);
        }
        else if(getItemViewType(position) == ITEM_TYPE.ITEM_TYPE_MyTHIRDPART.ordinal()){
            // Third-party rows reuse the item's bank card logo and name fields; the card type is
            // not shown.
            itemData = mData.get(position);
            ((MaiinpageHolder)holder).thirdpart_logo.setBackground(itemData.ItemBankCardlogo);
            ((MaiinpageHolder)holder).thirdpart_name.setText(itemData.itemBankCardName);
        }



        // The tag is rewritten on every bind, so a reused row reports its current position when
        // clicked.
        holder.itemView.setTag(position);//为ViewHolder设置TAG，点击回调时取出位置
    }

    @Override
    public int getItemViewType(int position) {
        // This value comes back to onCreateViewHolder as viewType.
        return mData.get(position).ItemType;//返回自定义的view类型，即数据的类型标号
    }

    @Override
    public int getItemCount() {
        return mData.size();//返回要显示的数据数量
    }

    public void setOnItemListener(MobileCar_RecycleViewItemClickListener MobileCar_RecycleViewItemClickListener)
    {
        this.myItemClickListener = MobileCar_RecycleViewItemClickListener;
    }//用户在用的时候直接调用这个方法就可以

    /**
     * Returns the adapter's own list, not a copy, so edits change what is displayed.
     */
    public List<RecyclerViewItemData> getData(){
        return this.mData;
    }

    /**
     * One holder class serves both layouts; it looks up all five views, and binding uses only the
     * ones that belong to the inflated layout.
     */
    static class MaiinpageHolder extends RecyclerView.ViewHolder{
        //logo
        TextView bankcard_logo;
        //名称
        TextView bankcard_name;
        //具体种类
        TextView bankcard_specicies;
        //第三方logo
        TextView thirdpart_logo;
        //第三方名称
        TextView thirdpart_name;

        public MaiinpageHolder(View itemView) {
            super(itemView);//银行logo，银行名称，银行种类

            bankcard_logo = (TextView) itemView.findViewById(R.id.bankcard_logo);
            bankcard_name = (TextView) itemView.findViewById(R.id.bankcard_name);
            bankcard_specicies = (TextView) itemView.findViewById(R.id.bankcard_specicies);

            thirdpart_logo = (TextView) itemView.findViewById(R.id.thirdpart_logo);
            thirdpart_name = (TextView) itemView.findViewById(R.id.thirdpart_name);
        }
    }
}
