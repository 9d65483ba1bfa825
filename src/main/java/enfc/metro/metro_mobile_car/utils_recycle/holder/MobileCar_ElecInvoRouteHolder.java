/*
 * Holds one electronic-invoice trip row: a selection-state image, start and end station names, the
 * amount and the trip date-time. Unlike the other holders here it sets no sizes. It only looks up
 * the views for the adapter to fill and makes the whole row clickable, forwarding taps with the
 * row position to the adapter's listener inside an NBSEventTraceEngine enter/exit pair.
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
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description：电子发票列表
 */

@NBSInstrumented
public class MobileCar_ElecInvoRouteHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{

    //主布局区域
    public LinearLayout Item_MainLayout_ElecInvoRoute;

    //选中状态
    public ImageView Item_Image_ElecInvoRoute_SelectStatus;

    //始发站名称
    public TextView Item_Text_ElecInvoRoute_StartStationName;
    //终点站名称
    public TextView Item_Text_ElecInvoRoute_EndStationName;

    //发票金额
    public TextView Item_Text_ElecInvoRoute_Amount;

    //行程日期-时间
    public TextView Item_Text_ElecInvoRoute_DateTime;


    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    public MobileCar_ElecInvoRouteHolder(View itemView, MobileCar_RecycleViewItemClickListener myItemClickListener)
    {
        super(itemView);
        // These are plain lookups with no layout-param changes, so row and field sizes come
        // entirely from the inflated layout and do not depend on MyApplication's screen
        // dimensions.
        Item_MainLayout_ElecInvoRoute = (LinearLayout)itemView.findViewById( R.id.Item_MainLayout_ElecInvoRoute );

        Item_Image_ElecInvoRoute_SelectStatus = (ImageView)itemView.findViewById( R.id.Item_Image_ElecInvoRoute_SelectStatus );

        Item_Text_ElecInvoRoute_StartStationName = (TextView)itemView.findViewById( R.id.Item_Text_ElecInvoRoute_StartStationName );
        Item_Text_ElecInvoRoute_EndStationName = (TextView)itemView.findViewById( R.id.Item_Text_ElecInvoRoute_EndStationName );

        Item_Text_ElecInvoRoute_Amount = (TextView)itemView.findViewById( R.id.Item_Text_ElecInvoRoute_Amount );

        Item_Text_ElecInvoRoute_DateTime = (TextView)itemView.findViewById( R.id.Item_Text_ElecInvoRoute_DateTime );

        this.myItemClickListener = myItemClickListener;
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null)
        {
            // The position comes from getPosition(); with a null listener only the trace calls
            // run.
            myItemClickListener.onItemClick(v, getPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
