/*
 * Holds one bound-bank-card row with the same view ids as the channel-list row, but sizes it
 * differently: the constructor sets the root layout's height and the divider's width from the
 * screen size. The adapter fills the public fields on each bind, and taps on the row go through
 * onClick to the shared item-click listener with the row's current position.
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
 * Description: <绑定银行卡的ViewHolder>
 */
@NBSInstrumented
public class MobileCar_PCM_ChannelList_BindBankCardHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public LinearLayout Item_Layout_PCM_ChannelList;

    public ImageView Item_Image_PCM_ChannelList_Logo;

    public TextView Item_Text_PCM_ChannelList_Name;

    public LinearLayout Item_Layout_PCM_ChannelList_MarketMess;

    public TextView Item_Text_PCM_ChannelList_Status;

    public ImageView Item_Image_PCM_ChannelList_Arrow;

    public View Item_View_PCM_ChannelList_Line;

    //----------创建监听
    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    public MobileCar_PCM_ChannelList_BindBankCardHolder(View itemView, MobileCar_RecycleViewItemClickListener listener) {
        super(itemView);
        //----------选项界面控件初始化`
        Item_Layout_PCM_ChannelList = (LinearLayout) itemView.findViewById(R.id.Item_Layout_PCM_ChannelList);
        //----------设置每个Item的长度
        LinearLayout.LayoutParams params0 = (LinearLayout.LayoutParams) Item_Layout_PCM_ChannelList.getLayoutParams();
        // Height is 7.42% of the device height, truncated: 1920 pixels gives 142.464, so 142. The
        // cast above only works when the root layout sits in a LinearLayout.
        params0.height = (int) (MyApplication.deviceHeightPixels * 0.0742);
        Item_Layout_PCM_ChannelList.setLayoutParams(params0);
        //----------初始化参数控件
        Item_Image_PCM_ChannelList_Logo = (ImageView) itemView.findViewById(R.id.Item_Image_PCM_ChannelList_Logo);//银行卡logo

        Item_Text_PCM_ChannelList_Name = (TextView) itemView.findViewById(R.id.Item_Text_PCM_ChannelList_Name);//银行卡名称

        Item_Layout_PCM_ChannelList_MarketMess = (LinearLayout) itemView.findViewById(R.id.Item_Layout_PCM_ChannelList_MarketMess);//渠道营销信息布局

        Item_Text_PCM_ChannelList_Status = (TextView) itemView.findViewById(R.id.Item_Text_PCM_ChannelList_Status);//营销信息

        Item_Image_PCM_ChannelList_Arrow = (ImageView) itemView.findViewById(R.id.Item_Image_PCM_ChannelList_Arrow);//箭头

        Item_View_PCM_ChannelList_Line = itemView.findViewById(R.id.Item_View_PCM_ChannelList_Line);//分割线

        //----------设置分割线的长度
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) Item_View_PCM_ChannelList_Line.getLayoutParams();
        // A 1080-pixel-wide screen gives 907.2, cut to 907. The line's parent must also be a
        // LinearLayout for the cast above.
        params1.width = (int) (MyApplication.deviceWidthPixels * 0.84);//屏幕宽度的84%
        // Both sizes are fixed once per holder; rebinding a reused holder does not recompute them.
        Item_View_PCM_ChannelList_Line.setLayoutParams(params1);

        this.myItemClickListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null) {
            // getPosition() is read when the tap happens, so it follows the holder through reuse.
            myItemClickListener.onItemClick(v, getPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
