/*
 * Lists businesses, each with the default payment channel it uses. Every mData entry gets the same
 * row layout whatever its data type. Binding reads the entry's business-list bean, turns its
 * business flag into a name and shows the default channel's logo and name, or a not-set label when
 * there is none.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist.model.PCM_BusinessListResponseModel;
import enfc.metro.metro_mobile_car.utils.MobileCar_CODE;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_PCM_BusinessListHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务列表RecyclerViewAdapter
 */

public class MobileCar_PCM_BusinessListRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //列表数据
    private List<RecyclerViewItemData> mData;
    //自定义Item选项监听器
    private MobileCar_RecycleViewItemClickListener myItemClickListener;
    //Application对象指针
    private Context context;

    // 注册由fixHelper提供实现的本地方法
    static {
        fixHelper.fixfunc(new int[]{9072, 9073, 9074, 9075, 9076, 9077});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 获取数据
     */
    public List<RecyclerViewItemData> getData() {
        // The live list the caller fills, with a notify afterwards.
        return mData;
    }

    /**
     * 自定义的适配器构造函数
     *
     * @param context 应用程序全局对象
     */
    public MobileCar_PCM_BusinessListRecycleViewAdapter(Context context) {
        this.context = context;
        // Starts empty, so the list shows nothing until entries are added.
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
        // Returned as given but ignored by onCreateViewHolder, since there is only one layout.
        return mData.get(position).getDataType();
    }

    /**
     * 设置选项监听器
     *
     * @param myItemClickListener 自定义列表监听器变量
     */
    public void setOnItemListener(MobileCar_RecycleViewItemClickListener myItemClickListener) {
        // Holders take the listener when they are created, so it should be set before the list is
        // laid out.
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
        // viewType is not used; every row uses the business-list layout.
        return new MobileCar_PCM_BusinessListHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycleview_pcm_businesslist, parent, false), myItemClickListener);
    }

    /**
     * 绑定Item选项数据
     *
     * @param holder   ViewHolder对象
     * @param position 项数编号
     */
    /** A business's name, and the channel it pays with (none yet: 未设置). */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast, because onCreateViewHolder only ever creates this holder type.
        MobileCar_PCM_BusinessListHolder row = (MobileCar_PCM_BusinessListHolder) holder;
        // Each entry must carry a PCM_BusinessListResponseModel.ResDataBean, or the cast throws.
        PCM_BusinessListResponseModel.ResDataBean bean = (PCM_BusinessListResponseModel.ResDataBean) mData.get(position).getT();
        // The flag is turned into a string so it can be matched against the string case labels.
        switch (String.valueOf(bean.getBusinessFlag())) {
            // The case labels in a switch on a String must be compile-time constants, so these
            // constants must stay constant strings.
            case MobileCar_CODE.BusType_QRCode:
                row.Item_Text_PCM_BusinessList_Name.setText("二维码乘车");
                break;
            case MobileCar_CODE.BusType_PayCode:
                row.Item_Text_PCM_BusinessList_Name.setText("支付码");
                break;
            default:
                // Any other flag is shown with its value, so a flag of 7 reads 业务7.
                row.Item_Text_PCM_BusinessList_Name.setText("业务" + bean.getBusinessFlag());
                break;
        }
        String type = bean.getDefaultsPayChannelType();
        // TextUtils.isEmpty is true for both null and "", so either value shows the not-set state.
        if (TextUtils.isEmpty(type)) {
            // INVISIBLE keeps the logo's space, so the channel name stays in the same place.
            row.Item_Image_PCM_BusinessList_ChannelLogo.setVisibility(View.INVISIBLE);
            row.Item_Text_PCM_BusinessList_ChannelName.setText("未设置");
        } else {
            // Must be reset to VISIBLE, because a recycled row may have been hidden by an earlier
            // bind.
            row.Item_Image_PCM_BusinessList_ChannelLogo.setVisibility(View.VISIBLE);
            row.Item_Image_PCM_BusinessList_ChannelLogo.setImageResource(MobileCar_CODE.channelLogo(type));
            row.Item_Text_PCM_BusinessList_ChannelName.setText(MobileCar_CODE.channelName(type));
        }
    }
}
