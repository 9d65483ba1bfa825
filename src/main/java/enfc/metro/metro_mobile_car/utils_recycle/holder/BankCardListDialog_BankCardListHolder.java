/*
 * Binds one bank-card row in a card-list dialog. The constructor looks up the logo image and the
 * two text views, sets the row height from the screen height, and routes taps on the whole row to
 * the adapter's click listener with the row position. The adapter writes to the public view
 * fields; this holder only finds them and handles clicks.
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
 * Description：绑定银行储蓄卡列表
 */

@NBSInstrumented
public class BankCardListDialog_BankCardListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    //主布局区域
    public LinearLayout Item_Layout_BankCarListDialog_Main;

    //银行标识
    public ImageView Item_Layout_BankCarListDialog_Logo;
    //银行卡名称
    public TextView Item_Layout_BankCarListDialog_BankCardName;
    //银行卡描述
    public TextView Item_Layout_BankCarListDialog_BankCardDes;

    private MobileCar_RecycleViewItemClickListener myItemClickListener;


    public BankCardListDialog_BankCardListHolder(View itemView, MobileCar_RecycleViewItemClickListener myItemClickListener)
    {
        super( itemView );
        Item_Layout_BankCarListDialog_Main = (LinearLayout)itemView.findViewById( R.id.Item_Layout_BankCarListDialog_Main );
        // The cast to RecyclerView.LayoutParams succeeds only when this layout carries params from
        // the RecyclerView, that is, when it is the item root inflated against the list.
        RecyclerView.LayoutParams mLayoutParams_Item_Layout_BankCarListDialog_Main = (RecyclerView.LayoutParams)Item_Layout_BankCarListDialog_Main.getLayoutParams();
        // This is the same 0.1054 factor as the add-card holder, so both rows come out the same
        // height, e.g. 202 px on a 1920 px screen.
        mLayoutParams_Item_Layout_BankCarListDialog_Main.height = (int)( MyApplication.deviceHeightPixels * 0.1054 );
        Item_Layout_BankCarListDialog_Main.setLayoutParams( mLayoutParams_Item_Layout_BankCarListDialog_Main );

        // These three views are looked up without resizing, so their size is whatever the inflated
        // layout gives them.
        Item_Layout_BankCarListDialog_BankCardName = (TextView)itemView.findViewById( R.id.Item_Layout_BankCarListDialog_BankCardName );
        Item_Layout_BankCarListDialog_BankCardDes = (TextView)itemView.findViewById( R.id.Item_Layout_BankCarListDialog_BankCardDes );
        Item_Layout_BankCarListDialog_Logo = (ImageView)itemView.findViewById( R.id.Item_Layout_BankCarListDialog_Logo );



        this.myItemClickListener = myItemClickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (myItemClickListener != null) {
            // Taps are dropped when no listener was given; otherwise the position comes from
            // getPosition().
            myItemClickListener.onItemClick(v, getPosition());
        }
    }
}
