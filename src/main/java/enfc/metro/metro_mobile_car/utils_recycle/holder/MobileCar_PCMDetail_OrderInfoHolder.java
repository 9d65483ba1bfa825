/*
 * Holds the two views of one order-information row in a RecyclerView list and passes taps on that
 * row to the shared item-click listener. The constructor looks the views up once, the adapter
 * writes into the public fields each time the holder is bound to another row, and onClick reports
 * the row's current position.
 */
package enfc.metro.metro_mobile_car.utils_recycle.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description: <RecyclerView会自动复用ViewHolder>
 */
@NBSInstrumented
public class MobileCar_PCMDetail_OrderInfoHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    //----------Item项界面控件初始化
    public LinearLayout Item_Layout_PCMDetail_OrderInfo;

    public TextView Item_Text_PCMDetail_OrderInfo;

    //----------创建监听
    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    /**
     * The listener may be null; the holder then still takes clicks but reports none.
     */
    public MobileCar_PCMDetail_OrderInfoHolder(View itemView, MobileCar_RecycleViewItemClickListener listener) {
        super(itemView);
        //----------选项界面控件初始化`
        Item_Layout_PCMDetail_OrderInfo = (LinearLayout) itemView.findViewById(R.id.Item_Layout_PCMDetail_OrderInfo);
        Item_Text_PCMDetail_OrderInfo = (TextView) itemView.findViewById(R.id.Item_Text_PCMDetail_OrderInfo);
        this.myItemClickListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null) {
            // getPosition() is read at tap time, so a reused holder reports the row it now shows.
            myItemClickListener.onItemClick(v, getPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
