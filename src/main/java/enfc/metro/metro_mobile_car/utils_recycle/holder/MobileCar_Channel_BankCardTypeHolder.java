/*
 * Holds a bank-card channel row with a bank logo, bank name, card number text and a selection
 * image. The constructor sets the row height and the selection icon size as fractions of the
 * screen dimensions. The holder registers itself as the row's click listener, so taps reach the
 * adapter's listener with the adapter position, bracketed by NBSEventTraceEngine enter and exit
 * calls.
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
 * Description：通道类型银行基础信息
 */

@NBSInstrumented
public class MobileCar_Channel_BankCardTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    //银行基础信息
    public LinearLayout Item_Layout_BankCardType;
    //银行Logo
    public ImageView Item_Text_BankCardType_BankLogo;
    //银行名称
    public TextView Item_Text_BankCardType_BankName;
    //银行卡最后4位
    public TextView Item_Text_BankCardType_BankCardNo;
    //支付单选框
    public ImageView Item_RBtn_BankCardType;



    private MobileCar_RecycleViewItemClickListener myItemClickListener;


    public MobileCar_Channel_BankCardTypeHolder(View itemView, MobileCar_RecycleViewItemClickListener myItemClickListener)
    {
        super( itemView );
        Item_Layout_BankCardType = (LinearLayout)itemView.findViewById(R.id.Item_Layout_BankCardType);
        RecyclerView.LayoutParams mLayoutParams_Item_Layout_BankCardType = (RecyclerView.LayoutParams)Item_Layout_BankCardType.getLayoutParams();
        // The row is 0.1125 of the screen height, exactly 216 px on a 1920 px screen; the cast
        // needs this layout to be the item root.
        mLayoutParams_Item_Layout_BankCardType.height = (int)( MyApplication.deviceHeightPixels * 0.1125 );
        Item_Layout_BankCardType.setLayoutParams( mLayoutParams_Item_Layout_BankCardType );

        // These three views are only looked up and keep the size the inflated layout gives them.
        Item_Text_BankCardType_BankLogo = (ImageView)itemView.findViewById(R.id.Item_Text_BankCardType_BankLogo);
        Item_Text_BankCardType_BankName = (TextView)itemView.findViewById(R.id.Item_Text_BankCardType_BankName);
        Item_Text_BankCardType_BankCardNo = (TextView)itemView.findViewById(R.id.Item_Text_BankCardType_BankCardNo);

        Item_RBtn_BankCardType = (ImageView)itemView.findViewById(R.id.Item_RBtn_BankCardType);
        LinearLayout.LayoutParams mLayoutParams_Item_Icon_PayType = (LinearLayout.LayoutParams)Item_RBtn_BankCardType.getLayoutParams();
        // These are the same factors as the selection icon in the card-info and third-party
        // holders, so the icons in those rows get the same size, e.g. 52 x 52 px on 1080 x 1920.
        mLayoutParams_Item_Icon_PayType.width = (int)( MyApplication.deviceWidthPixels * 0.0486 );
        mLayoutParams_Item_Icon_PayType.height = (int)( MyApplication.deviceHeightPixels * 0.0273 );
        Item_RBtn_BankCardType.setLayoutParams( mLayoutParams_Item_Icon_PayType );

        this.myItemClickListener = myItemClickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null)
        {
            // As in the card-info holder, -1 (NO_POSITION) can reach the listener for a row that
            // is being removed.
            myItemClickListener.onItemClick(v, getAdapterPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
