/*
 * Holds one business-list row of a RecyclerView: a channel logo, a name and a channel name, inside
 * a root layout whose height the constructor sets from the screen height. The resize happens once
 * per holder, before the row is first laid out, and the adapter then writes into the public fields
 * on each bind. Taps on the row go to the item-click listener with the row's current position.
 */
package enfc.metro.metro_mobile_car.utils_recycle.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description: <RecyclerView会自动复用ViewHolder>
 */
@NBSInstrumented
public class MobileCar_PCM_BusinessListHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    public LinearLayout Item_Layout_PCM_BusinessList;

    public ImageView Item_Image_PCM_BusinessList_ChannelLogo;

    public TextView Item_Text_PCM_BusinessList_Name;

    public TextView Item_Text_PCM_BusinessList_ChannelName;

    //----------创建监听
    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    public MobileCar_PCM_BusinessListHolder(View itemView, MobileCar_RecycleViewItemClickListener listener) {
        super(itemView);

        //----------选项界面控件初始化`
        Item_Layout_PCM_BusinessList = (LinearLayout) itemView.findViewById(R.id.Item_Layout_PCM_BusinessList);
        //----------设置每个Item的长度
        RecyclerView.LayoutParams params0 = (RecyclerView.LayoutParams) Item_Layout_PCM_BusinessList.getLayoutParams();
        // The cast above only succeeds when this layout is the item's root view, whose params
        // RecyclerView supplies. Height becomes 7.42% of the device height, truncated by the int
        // cast: 1920 pixels gives 142.464, so 142.
        params0.height = (int) (MyApplication.deviceHeightPixels * 0.0742);
        // Setting the params back is what requests a new layout; editing them alone would not.
        Item_Layout_PCM_BusinessList.setLayoutParams(params0);
        //----------初始化控件参数
        Item_Image_PCM_BusinessList_ChannelLogo = (ImageView) itemView.findViewById(R.id.Item_Image_PCM_BusinessList_ChannelLogo);
        Item_Text_PCM_BusinessList_Name = (TextView) itemView.findViewById(R.id.Item_Text_PCM_BusinessList_Name);
        Item_Text_PCM_BusinessList_ChannelName = (TextView) itemView.findViewById(R.id.Item_Text_PCM_BusinessList_ChannelName);

        this.myItemClickListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null) {
            myItemClickListener.onItemClick(v, getPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
