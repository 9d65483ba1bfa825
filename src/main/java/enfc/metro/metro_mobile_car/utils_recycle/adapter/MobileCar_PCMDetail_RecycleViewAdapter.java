/*
 * Shows a channel's detail page as a list of sections, one per mData entry, whose data type is an
 * ITEM_TYPE ordinal. onCreateViewHolder builds a different holder for each of the five types; only
 * the release-bind holder also gets the context. onBindViewHolder sets each section's height as a
 * share of the screen height. The support, payment and order sections also get fixed texts, so the
 * same values appear whatever data the entries carry.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist.model.PCM_BusinessListResponseModel;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_PCMDetail_ChannelInfoHolder;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_PCMDetail_OrderInfoHolder;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_PCMDetail_PayMentInfoHolder;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_PCMDetail_ReleaseBindHolder;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_PCMDetail_SupportServiceHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 通道详情RecyclerViewAdapter
 */

public class MobileCar_PCMDetail_RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //选项列表数据
    private List<RecyclerViewItemData> mData;
    //选项监听器对象
    private MobileCar_RecycleViewItemClickListener myItemClickListener;
    //上下文指针
    private Context context;

    /**
     * 获取选项列表数据
     *
     * @return 列表实例
     */
    public List<RecyclerViewItemData> getData() {
        // The live list of sections; the caller adds entries and notifies the adapter.
        return mData;
    }

    /**
     * 根据接口设置Item选项数据类型
     */
    public enum ITEM_TYPE {
        /**
         * Ordinal 0. The order of these constants must match the data types stored in mData.
         */
        ITEM_TYPE_CHANNELINFO,//通道信息
        /**
         * Ordinal 1.
         */
        ITEM_TYPE_SUPPORTSERVICE,//支持业务
        /**
         * Ordinal 2.
         */
        ITEM_TYPE_PAYMENTINFO,//缴费信息
        /**
         * Ordinal 3.
         */
        ITEM_TYPE_ORDERINFO,//缴费订单
        /**
         * Ordinal 4.
         */
        ITEM_TYPE_RELEASEBIND//解除绑定
    }

    /**
     * 自定义的适配器构造函数，构造传入与返回的数据
     *
     * @param context 全局指针变量
     */
    public MobileCar_PCMDetail_RecycleViewAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }

    /**
     * 获取Item选项类型，流程与下面onCreateViewHolder方法中的一样
     *
     * @param position 位置编号
     * @return 类型编号
     */
    @Override
    public int getItemViewType(int position) {
        // The stored data type is the view type, so it must be one of the ordinals 0 to 4.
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
     * 设置选项监听器
     *
     * @param myItemClickListener 自定义列表监听器变量
     */
    public void setOnItemListener(MobileCar_RecycleViewItemClickListener myItemClickListener) {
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

        // Stays null when no ordinal matches, so a type outside 0 to 4 makes this method return
        // null.
        RecyclerView.ViewHolder holder = null;
        //根据创建的类型展示对应不同的视图
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHANNELINFO.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_pcmdetail_channleinfo, parent, false);
            holder = new MobileCar_PCMDetail_ChannelInfoHolder(view, myItemClickListener);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_SUPPORTSERVICE.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_pcmdetail_supportservice, parent, false);
            holder = new MobileCar_PCMDetail_SupportServiceHolder(view, myItemClickListener);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_PAYMENTINFO.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_pcmdetail_paymentinfo, parent, false);
            holder = new MobileCar_PCMDetail_PayMentInfoHolder(view, myItemClickListener);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_ORDERINFO.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_pcmdetail_orderinfo, parent, false);
            holder = new MobileCar_PCMDetail_OrderInfoHolder(view, myItemClickListener);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_RELEASEBIND.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_pcmdetail_releasebind, parent, false);
            // The only holder built with the context as well as the view and listener.
            holder = new MobileCar_PCMDetail_ReleaseBindHolder(context, view, myItemClickListener);
        }

        return holder;
    }

    /**
     * 绑定Item选项数据
     *
     * @param holder   ViewHolder对象
     * @param position 项数编号
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MobileCar_PCMDetail_ChannelInfoHolder) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((MobileCar_PCMDetail_ChannelInfoHolder) holder).Item_Layout_PCMDetail_ChannelInfo.getLayoutParams();
            // The heights are set again on every bind, so recycled views always match the screen.
            // On a 1920-pixel-high screen this is 384 pixels.
            params.height = (int) (MyApplication.deviceHeightPixels * 0.2);
            ((MobileCar_PCMDetail_ChannelInfoHolder) holder).Item_Layout_PCMDetail_ChannelInfo.setLayoutParams(params);
            PCM_BusinessListResponseModel.ResDataBean resDataBean = (PCM_BusinessListResponseModel.ResDataBean) mData.get(position).getT();
        }

        if (holder instanceof MobileCar_PCMDetail_SupportServiceHolder) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((MobileCar_PCMDetail_SupportServiceHolder) holder).Item_Layout_PCMDetail_SupportService.getLayoutParams();
            // A tenth of the screen height, for example 192 pixels on a 1920-pixel screen.
            params.height = (int) (MyApplication.deviceHeightPixels * 0.1);
            ((MobileCar_PCMDetail_SupportServiceHolder) holder).Item_Layout_PCMDetail_SupportService.setLayoutParams(params);
            ((MobileCar_PCMDetail_SupportServiceHolder) holder).Item_Text_PCMDetail_SupportService.setText("线上购票服务");
        }

        if (holder instanceof MobileCar_PCMDetail_PayMentInfoHolder) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((MobileCar_PCMDetail_PayMentInfoHolder) holder).Item_Layout_PCMDetail_PayMentInfo.getLayoutParams();
            // Same tenth of the height as the support section.
            params.height = (int) (MyApplication.deviceHeightPixels * 0.1);
            ((MobileCar_PCMDetail_PayMentInfoHolder) holder).Item_Layout_PCMDetail_PayMentInfo.setLayoutParams(params);
            ((MobileCar_PCMDetail_PayMentInfoHolder) holder).Item_Text_PCMDetail_PayMentInfo.setText("签约商户-北京地铁");
        }

        if (holder instanceof MobileCar_PCMDetail_OrderInfoHolder) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((MobileCar_PCMDetail_OrderInfoHolder) holder).Item_Layout_PCMDetail_OrderInfo.getLayoutParams();
            // Same tenth again for the order section.
            params.height = (int) (MyApplication.deviceHeightPixels * 0.1);
            ((MobileCar_PCMDetail_OrderInfoHolder) holder).Item_Layout_PCMDetail_OrderInfo.setLayoutParams(params);
            ((MobileCar_PCMDetail_OrderInfoHolder) holder).Item_Text_PCMDetail_OrderInfo.setText("暂无");
        }

        if (holder instanceof MobileCar_PCMDetail_ReleaseBindHolder) {

        }
    }
}
