/*
 * Holds one payment-channel row: a logo, a channel name, a marketing-message layout, a status
 * text, an arrow image and a divider line, all under a root layout whose height the constructor
 * sets to an eighth of the screen height. The static block runs once at class load. Each
 * constructor call then finds the views once, fixes the height and routes taps on the row to
 * onClick, which passes them to the shared item-click listener with the row's position. The
 * adapter sets the public fields on every bind.
 */
package enfc.metro.metro_mobile_car.utils_recycle.holder;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

@NBSInstrumented
public class MobileCar_PCM_ChannelListHolder extends RecyclerView.ViewHolder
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

    // registers the native implementation of onClick
    static {
        fixHelper.fixfunc(new int[]{2946, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MobileCar_PCM_ChannelListHolder(View itemView, MobileCar_RecycleViewItemClickListener listener) {
        super(itemView);
        //----------选项界面控件初始化`
        Item_Layout_PCM_ChannelList = (LinearLayout) itemView.findViewById(R.id.Item_Layout_PCM_ChannelList);
        //----------设置每个Item的长度
        LinearLayout.LayoutParams params0 = (LinearLayout.LayoutParams) Item_Layout_PCM_ChannelList.getLayoutParams();
        // The cast above needs this layout's parent to be a LinearLayout. The height is 12.5% of
        // the device height, cut to an int: a 1920-pixel screen gives 240 pixels, and a 1280-pixel
        // screen gives 160.
        params0.height = (int) (MyApplication.deviceHeightPixels * 0.125);
        Item_Layout_PCM_ChannelList.setLayoutParams(params0);
        //----------初始化参数控件
        Item_Image_PCM_ChannelList_Logo = (ImageView) itemView.findViewById(R.id.Item_Image_PCM_ChannelList_Logo);//图片

        Item_Text_PCM_ChannelList_Name = (TextView) itemView.findViewById(R.id.Item_Text_PCM_ChannelList_Name);//渠道名称

        Item_Layout_PCM_ChannelList_MarketMess = (LinearLayout) itemView.findViewById(R.id.Item_Layout_PCM_ChannelList_MarketMess);//渠道营销

        Item_Text_PCM_ChannelList_Status = (TextView) itemView.findViewById(R.id.Item_Text_PCM_ChannelList_Status);//渠道状态

        Item_Image_PCM_ChannelList_Arrow = (ImageView) itemView.findViewById(R.id.Item_Image_PCM_ChannelList_Arrow);//渠道箭头

        // This is kept as a plain View, so any view type may carry this id.
        Item_View_PCM_ChannelList_Line = itemView.findViewById(R.id.Item_View_PCM_ChannelList_Line);//分割线

        this.myItemClickListener = listener;
        // Every click on the row goes to onClick below.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null) {
            // A null listener makes the tap a no-op apart from the trace calls.
            myItemClickListener.onItemClick(v, getPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
