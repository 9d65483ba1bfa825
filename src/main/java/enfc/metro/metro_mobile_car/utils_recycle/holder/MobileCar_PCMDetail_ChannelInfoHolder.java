/*
 * Holds the channel-info row's layout and turns a tap on the row into onItemClick with this
 * holder's position. The callback is wrapped in NBSEventTraceEngine enter and exit calls, in that
 * order.
 */
package enfc.metro.metro_mobile_car.utils_recycle.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description: <支付渠道详情的渠道信息行> the channel's information at the top of the channel's detail.
 */
@NBSInstrumented
public class MobileCar_PCMDetail_ChannelInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public LinearLayout Item_Layout_PCMDetail_ChannelInfo;

    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    public MobileCar_PCMDetail_ChannelInfoHolder(View itemView, MobileCar_RecycleViewItemClickListener listener) {
        super(itemView);
        // The cast requires the view with this id to be a LinearLayout.
        Item_Layout_PCMDetail_ChannelInfo = (LinearLayout) itemView.findViewById(R.id.Item_Layout_PCMDetail_ChannelInfo);
        this.myItemClickListener = listener;
        // The listener goes on the whole itemView, so a tap anywhere in the row counts.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // With no listener the tap is ignored, but the enter and exit calls still come in pairs.
        if (myItemClickListener != null) {
            // The position is read when the tap happens, so it follows the row after rebinding or
            // moves.
            myItemClickListener.onItemClick(v, getPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
