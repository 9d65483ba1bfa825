/*
 * Holds a third-party payment channel row: logo, type name, description, a marketing strip with
 * its status text, and a selection image. The constructor finds every view, scales the row height,
 * the strip height and the selection icon size from MyApplication's screen dimensions, and makes
 * the holder the row's click listener. Taps go to the adapter's listener with the adapter
 * position; unlike the two bank-card channel holders, no NBSEventTraceEngine calls wrap the
 * dispatch.
 */
package enfc.metro.metro_mobile_car.utils_recycle.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description：通道类型第三方支付基础信息
 */

@NBSInstrumented
public class MobileCar_Channel_ThirdPartTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    //第三方主布局
    public LinearLayout Item_Layout_ThirdPart;

    //第三方标识
    public ImageView Item_Text_TypeLogo;
    //支付类型
    public TextView Item_Text_TypeName;
    //第三方描述
    public TextView Item_Text_TypeDescribe;

    //支付单选框
    public ImageView Item_RBtn_PayType;

    //营销区域
    public LinearLayout Item_Layout_MarketsMess;
    //营销描述
    public TextView Item_Text_ChannelStatus;


    private MobileCar_RecycleViewItemClickListener myItemClickListener;


    public MobileCar_Channel_ThirdPartTypeHolder(View itemView, MobileCar_RecycleViewItemClickListener myItemClickListener)
    {
        super( itemView );
        Item_Layout_ThirdPart = (LinearLayout)itemView.findViewById( R.id.Item_Layout_ThirdPart );
        RecyclerView.LayoutParams mLayoutParams_Item_Layout_ThirdPart = (RecyclerView.LayoutParams) Item_Layout_ThirdPart.getLayoutParams();
        // The row is 0.125 of the screen height, so exactly 240 px on a 1920 px screen; the
        // RecyclerView.LayoutParams cast needs this layout to be the item root.
        mLayoutParams_Item_Layout_ThirdPart.height = (int) ( MyApplication.deviceHeightPixels * 0.125 );
        Item_Layout_ThirdPart.setLayoutParams( mLayoutParams_Item_Layout_ThirdPart );

        Item_Text_TypeLogo = (ImageView) itemView.findViewById( R.id.Item_Text_TypeLogo );
        Item_Text_TypeName = (TextView) itemView.findViewById( R.id.Item_Text_TypeName );
        Item_Text_TypeDescribe = (TextView) itemView.findViewById( R.id.Item_Text_TypeDescribe );

        Item_Text_ChannelStatus = (TextView)itemView.findViewById(R.id.Item_Text_ChannelStatus);

        Item_RBtn_PayType = (ImageView) itemView.findViewById( R.id.Item_RBtn_PayType );

        Item_Layout_MarketsMess = (LinearLayout) itemView.findViewById(R.id.Item_Layout_MarketsMess);
        LinearLayout.LayoutParams mLayoutParams_Item_Layout_MarketsMess = (LinearLayout.LayoutParams)Item_Layout_MarketsMess.getLayoutParams();
        // The strip height is 0.0273 of the screen height, the same as the selection icon's
        // height, e.g. (int)52.416 = 52 px at 1920.
        mLayoutParams_Item_Layout_MarketsMess.height = (int)( MyApplication.deviceHeightPixels * 0.0273 );
        Item_Layout_MarketsMess.setLayoutParams( mLayoutParams_Item_Layout_MarketsMess );

        // Item_RBtn_PayType is assigned above; moving this resize before that lookup would
        // dereference a null field and throw.
        LinearLayout.LayoutParams mLayoutParams_Item_Icon_PayType = (LinearLayout.LayoutParams)Item_RBtn_PayType.getLayoutParams();
        mLayoutParams_Item_Icon_PayType.width = (int)( MyApplication.deviceWidthPixels * 0.0486 );
        mLayoutParams_Item_Icon_PayType.height = (int)( MyApplication.deviceHeightPixels * 0.0273 );
        Item_RBtn_PayType.setLayoutParams( mLayoutParams_Item_Icon_PayType );

        this.myItemClickListener = myItemClickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (myItemClickListener != null)
        {
            // This may pass -1 if the row has no adapter position at tap time.
            myItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
