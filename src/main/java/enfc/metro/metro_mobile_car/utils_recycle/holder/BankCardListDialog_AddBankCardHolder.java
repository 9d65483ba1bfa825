/*
 * Holds the list row that offers adding a new bank card. It sizes the row's main layout to a fixed
 * share of the screen height and forwards taps on the row, with the row's position, to an item
 * click listener supplied by the adapter.
 */
package enfc.metro.metro_mobile_car.utils_recycle.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description：新增银行类按钮布局
 */

@NBSInstrumented
public class BankCardListDialog_AddBankCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    //主布局区域
    public LinearLayout Item_Layout_BankCarListDialog_AddBankCard_Main;

    private MobileCar_RecycleViewItemClickListener myItemClickListener;


    public BankCardListDialog_AddBankCardHolder(View itemView, MobileCar_RecycleViewItemClickListener myItemClickListener)
    {
        super( itemView );
        Item_Layout_BankCarListDialog_AddBankCard_Main = (LinearLayout)itemView.findViewById( R.id.Item_Layout_BankCarListDialog_AddBankCard_Main );
        RecyclerView.LayoutParams mLayoutParams_Item_Layout_BankCarListDialog_AddBankCard_Main = (RecyclerView.LayoutParams)Item_Layout_BankCarListDialog_AddBankCard_Main.getLayoutParams();
        // The height is a fixed fraction of MyApplication.deviceHeightPixels, truncated by the int
        // cast: with 1920 it becomes (int)202.368 = 202 px, and if that value is still 0 the row
        // collapses to zero height.
        mLayoutParams_Item_Layout_BankCarListDialog_AddBankCard_Main.height = (int)( MyApplication.deviceHeightPixels * 0.1054 );
        Item_Layout_BankCarListDialog_AddBankCard_Main.setLayoutParams( mLayoutParams_Item_Layout_BankCarListDialog_AddBankCard_Main );

        this.myItemClickListener = myItemClickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (myItemClickListener != null) {
            // With a null listener a tap does nothing; otherwise the listener gets the tapped view
            // and the position from getPosition().
            myItemClickListener.onItemClick(v, getPosition());
        }
    }
}
