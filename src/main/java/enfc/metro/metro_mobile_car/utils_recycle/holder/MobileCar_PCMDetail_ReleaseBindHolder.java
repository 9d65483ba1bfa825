/*
 * Holds the text of the row that cancels the binding and reports a tap on that row as onItemClick
 * with this holder's position. The callback sits between NBSEventTraceEngine's enter and exit
 * calls.
 */
package enfc.metro.metro_mobile_car.utils_recycle.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description: <解除绑定行> the row that cancels the channel's agreement, at the bottom of the channel's detail.
 */
@NBSInstrumented
public class MobileCar_PCMDetail_ReleaseBindHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView Item_Text_PCMDetail_ReleaseBind;

    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    public MobileCar_PCMDetail_ReleaseBindHolder(Context context, View itemView, MobileCar_RecycleViewItemClickListener listener) {
        super(itemView);
        // The cast requires the view with this id to be a TextView.
        Item_Text_PCMDetail_ReleaseBind = (TextView) itemView.findViewById(R.id.Item_Text_PCMDetail_ReleaseBind);
        this.myItemClickListener = listener;
        // The whole row is clickable, not just its text.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // With no listener the tap is ignored, but the enter and exit calls stay paired.
        if (myItemClickListener != null) {
            // The position is read at tap time, so the listener gets the row's current place, not
            // the one it had when it was created.
            myItemClickListener.onItemClick(v, getPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
