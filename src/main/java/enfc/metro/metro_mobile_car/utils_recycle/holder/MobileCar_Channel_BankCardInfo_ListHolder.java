/*
 * Holds one row of a list of channel names. It sets the row height to a share of the screen
 * height, exposes the channel-name text view for the adapter to fill, and forwards taps to the
 * adapter's listener with the row position.
 */
package enfc.metro.metro_mobile_car.utils_recycle.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description：点击【通道】按钮，弹出底部PopWindow布局
 */

@NBSInstrumented
public class MobileCar_Channel_BankCardInfo_ListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    //银行卡类型基础信息
    private LinearLayout Item_Layout_BankCardInfo_List;

    //通道名称
    public TextView Item_Text_BankCardInfo_List_ChannelName;


    private MobileCar_RecycleViewItemClickListener myItemClickListener;


    public MobileCar_Channel_BankCardInfo_ListHolder(View itemView, MobileCar_RecycleViewItemClickListener myItemClickListener)
    {
        super( itemView );
        Item_Layout_BankCardInfo_List = (LinearLayout)itemView.findViewById(R.id.Item_Layout_BankCardInfo_List);
        RecyclerView.LayoutParams mLayoutParams_Item_Layout_BankCardInfo_List = (RecyclerView.LayoutParams)Item_Layout_BankCardInfo_List.getLayoutParams();
        // The row is 0.0742 of the screen height, e.g. (int)142.464 = 142 px at 1920.
        mLayoutParams_Item_Layout_BankCardInfo_List.height = (int)( MyApplication.deviceHeightPixels * 0.0742 );
        Item_Layout_BankCardInfo_List.setLayoutParams( mLayoutParams_Item_Layout_BankCardInfo_List );

        Item_Text_BankCardInfo_List_ChannelName = (TextView)itemView.findViewById(R.id.Item_Text_BankCardInfo_List_ChannelName);

        // Whichever view gets this registration, taps end up in onClick, which passes the clicked
        // view on as v.
        Item_Layout_BankCardInfo_List.setOnClickListener(this);

        this.myItemClickListener = myItemClickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (myItemClickListener != null) {
            // A null listener leaves the tap unhandled; otherwise the listener gets the view and
            // getPosition().
            myItemClickListener.onItemClick(v, getPosition());
        }
    }
}
