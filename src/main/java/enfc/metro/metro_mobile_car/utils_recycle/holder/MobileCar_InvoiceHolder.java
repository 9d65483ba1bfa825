/*
 * Holds one invoice list row with start and end station areas, each with a dot and a station name,
 * plus an amount area, a status label, a date-time label and a get-now button. The constructor
 * sizes the outer layout to the full screen width and a fraction of the screen height, gives the
 * two station areas and the amount area a quarter of the screen width each, and sizes the button
 * from both screen dimensions. Only the whole row is registered for clicks; onClick forwards the
 * tapped view and the row position to the adapter's listener, bracketed by NBSEventTraceEngine
 * calls.
 */
package enfc.metro.metro_mobile_car.utils_recycle.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description：发票列表
 */

@NBSInstrumented
public class MobileCar_InvoiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{

    //主布局区域
    public LinearLayout Item_Layout_Invoice;
    //始发站区域
    public LinearLayout Item_Layout_Invoice_StartStation;
    //终点站区域
    public LinearLayout Item_Layout_Invoice_EndStation;
    //金额区域
    public LinearLayout Item_Layout_Invoice_Amount;

    //立即获取按钮
    public TextView Item_TextView_Invoice_Get;

    //始发站圆点
    public View Item_View_Invoice_Start_Dot;
    //终点站圆点
    public View Item_View_Invoice_End_Dot;

    //发票状态
    public TextView Item_TextView_Invoice_Status;

    //发票时间
    public TextView Item_TextView_Invoice_DateTime;

    //发票金额
    public TextView Item_TextView_Invoice_Amount;

    //始发站
    public TextView Item_TextView_Invoice_StartStation;

    //终点站
    public TextView Item_TextView_Invoice_EndStation;


    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    public MobileCar_InvoiceHolder(View itemView, MobileCar_RecycleViewItemClickListener myItemClickListener)
    {
        super( itemView );
        Item_Layout_Invoice = (LinearLayout)itemView.findViewById(R.id.Item_Layout_Invoice);
        // This main layout's params are LinearLayout.LayoutParams, so unlike the other resized
        // holders it must be nested inside a LinearLayout rather than be the item root.
        LinearLayout.LayoutParams mLayoutParams_Invoice = (LinearLayout.LayoutParams)Item_Layout_Invoice.getLayoutParams();
        mLayoutParams_Invoice.height = (int)( MyApplication.deviceHeightPixels * 0.1055 );
        // Width is the full screen width and height is 0.1055 of the screen height, e.g. 1080 x
        // (int)202.56 = 1080 x 202 px on a 1080 x 1920 screen.
        mLayoutParams_Invoice.width = (int)( MyApplication.deviceWidthPixels );
        Item_Layout_Invoice.setLayoutParams( mLayoutParams_Invoice );


        Item_Layout_Invoice_StartStation = (LinearLayout)itemView.findViewById(R.id.Item_Layout_Invoice_StartStation);
        LinearLayout.LayoutParams mLayoutParams_Item_Layout_Invoice_StartStation = (LinearLayout.LayoutParams)Item_Layout_Invoice_StartStation.getLayoutParams();
        // Each of the three areas gets a quarter of the screen width, 270 px at 1080, so together
        // they take three quarters of it.
        mLayoutParams_Item_Layout_Invoice_StartStation.width = (int)( MyApplication.deviceWidthPixels * 0.25 );
        Item_Layout_Invoice_StartStation.setLayoutParams( mLayoutParams_Item_Layout_Invoice_StartStation );


        Item_Layout_Invoice_EndStation = (LinearLayout)itemView.findViewById(R.id.Item_Layout_Invoice_EndStation);
        LinearLayout.LayoutParams mLayoutParams_Item_Layout_Invoice_EndStation = (LinearLayout.LayoutParams)Item_Layout_Invoice_EndStation.getLayoutParams();
        mLayoutParams_Item_Layout_Invoice_EndStation.width = (int)( MyApplication.deviceWidthPixels * 0.25 );
        Item_Layout_Invoice_EndStation.setLayoutParams( mLayoutParams_Item_Layout_Invoice_EndStation );

        Item_Layout_Invoice_Amount = (LinearLayout)itemView.findViewById(R.id.Item_Layout_Invoice_Amount);
        LinearLayout.LayoutParams mLayoutParams_Item_Layout_Invoice_Amount = (LinearLayout.LayoutParams)Item_Layout_Invoice_Amount.getLayoutParams();
        mLayoutParams_Item_Layout_Invoice_Amount.width = (int)( MyApplication.deviceWidthPixels * 0.25 );
        Item_Layout_Invoice_Amount.setLayoutParams( mLayoutParams_Item_Layout_Invoice_Amount );

        Item_TextView_Invoice_Get = (TextView)itemView.findViewById(R.id.Item_TextView_Invoice_Get);
        LinearLayout.LayoutParams mLayoutParams_Item_TextView_Invoice_Get = (LinearLayout.LayoutParams)Item_TextView_Invoice_Get.getLayoutParams();
        // The button is 0.1875 of the screen width by 0.039 of the screen height, e.g. (int)202.5
        // = 202 by (int)74.88 = 74 px on 1080 x 1920.
        mLayoutParams_Item_TextView_Invoice_Get.width = (int)( MyApplication.deviceWidthPixels * 0.1875 );
        mLayoutParams_Item_TextView_Invoice_Get.height = (int)( MyApplication.deviceHeightPixels * 0.039 );
        Item_TextView_Invoice_Get.setLayoutParams( mLayoutParams_Item_TextView_Invoice_Get );

        // The dots, status, date-time and amount labels and the station names are looked up
        // without resizing and keep the size the inflated layout gives them.
        Item_View_Invoice_Start_Dot = (View)itemView.findViewById( R.id.Item_View_Invoice_Start_Dot );
        Item_View_Invoice_End_Dot = (View)itemView.findViewById( R.id.Item_View_Invoice_End_Dot );

        Item_TextView_Invoice_Status = (TextView)itemView.findViewById( R.id.Item_TextView_Invoice_Status );
        Item_TextView_Invoice_DateTime = (TextView)itemView.findViewById( R.id.Item_TextView_Invoice_DateTime );
        Item_TextView_Invoice_Amount = (TextView)itemView.findViewById( R.id.Item_TextView_Invoice_Amount );

        Item_TextView_Invoice_StartStation = (TextView)itemView.findViewById( R.id.Item_TextView_Invoice_StartStation );
        Item_TextView_Invoice_EndStation = (TextView)itemView.findViewById( R.id.Item_TextView_Invoice_EndStation );

        this.myItemClickListener = myItemClickListener;
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null)
        {
            // getPosition() gives the row's position; with a null listener only the trace calls
            // run.
            myItemClickListener.onItemClick(v, getPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
