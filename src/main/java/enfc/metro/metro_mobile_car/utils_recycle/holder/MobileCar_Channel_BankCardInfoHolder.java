/*
 * Holds a payment-channel row that shows bank card details, a marketing strip and a radio-style
 * selection image. The constructor scales the row, the marketing strip and the selection icon from
 * the screen size stored on MyApplication, then registers itself on the whole row. onClick passes
 * the adapter position to the supplied listener inside an NBSEventTraceEngine enter/exit pair.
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
 * Description：通道类型银行资料
 */

@NBSInstrumented
public class MobileCar_Channel_BankCardInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    //主布局
    private LinearLayout Item_Layout_BankCardInfo;
    //营销信息
    public LinearLayout Item_Layout_MarketsMess;
    //营销描述
    public TextView Item_Text_ChannelStatus;

    //描述【银行卡名称/银行卡末四位/银行卡余额】
    public TextView Item_Text_BankCardInfo_Desc;

    //支付单选框
    public ImageView Item_RBtn_PayType;



    private MobileCar_RecycleViewItemClickListener myItemClickListener;


    public MobileCar_Channel_BankCardInfoHolder(View itemView, MobileCar_RecycleViewItemClickListener myItemClickListener)
    {
        super( itemView );
        // This layout is kept private and only resized here; the adapter reaches the row's content
        // through the public fields.
        Item_Layout_BankCardInfo = (LinearLayout)itemView.findViewById( R.id.Item_Layout_BankCardInfo );
        RecyclerView.LayoutParams mLayoutParams_Item_Layout_BankCardInfo = (RecyclerView.LayoutParams)Item_Layout_BankCardInfo.getLayoutParams();
        // The row is 0.1273 of the screen height, e.g. (int)(1920 * 0.1273) = (int)244.416 = 244
        // px.
        mLayoutParams_Item_Layout_BankCardInfo.height = (int)( MyApplication.deviceHeightPixels * 0.1273 );
        Item_Layout_BankCardInfo.setLayoutParams( mLayoutParams_Item_Layout_BankCardInfo );

        Item_Layout_MarketsMess = (LinearLayout)itemView.findViewById( R.id.Item_Layout_MarketsMess );
        // The strip's params are cast to LinearLayout.LayoutParams, so the strip must sit directly
        // inside a LinearLayout in the item layout.
        LinearLayout.LayoutParams mLayoutParams_Item_Layout_MarketsMess = (LinearLayout.LayoutParams)Item_Layout_MarketsMess.getLayoutParams();
        mLayoutParams_Item_Layout_MarketsMess.height = (int)( MyApplication.deviceHeightPixels * 0.0273 );
        Item_Layout_MarketsMess.setLayoutParams( mLayoutParams_Item_Layout_MarketsMess );


        Item_Text_ChannelStatus = (TextView)itemView.findViewById( R.id.Item_Text_ChannelStatus );
        Item_Text_BankCardInfo_Desc = (TextView)itemView.findViewById( R.id.Item_Text_BankCardInfo_Desc );

        Item_RBtn_PayType = (ImageView)itemView.findViewById(R.id.Item_RBtn_PayType);
        LinearLayout.LayoutParams mLayoutParams_Item_Icon_PayType = (LinearLayout.LayoutParams)Item_RBtn_PayType.getLayoutParams();
        // Width comes from the screen width and height from the screen height, so on 1080 x 1920
        // the icon is 52 x 52 px, but on other aspect ratios it is not square.
        mLayoutParams_Item_Icon_PayType.width = (int)( MyApplication.deviceWidthPixels * 0.0486 );
        mLayoutParams_Item_Icon_PayType.height = (int)( MyApplication.deviceHeightPixels * 0.0273 );
        Item_RBtn_PayType.setLayoutParams( mLayoutParams_Item_Icon_PayType );


        this.myItemClickListener = myItemClickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null)
        {
            // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) if the item was removed
            // and the layout has not been recomputed yet; that value is passed on as is.
            myItemClickListener.onItemClick(v, getAdapterPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
