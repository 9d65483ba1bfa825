package enfc.metro.metro_mobile_car.utils_recycle.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description: <单选行> a choice of the single-choice list, its mark selected or not.
 */
@NBSInstrumented
public class MobileCar_PCR_NoMoreHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView Item_Image_PCR_NoMore_Select;

    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    public MobileCar_PCR_NoMoreHolder(View itemView, MobileCar_RecycleViewItemClickListener listener) {
        super(itemView);
        Item_Image_PCR_NoMore_Select = (ImageView) itemView.findViewById(R.id.Item_Image_PCR_NoMore_Select);
        this.myItemClickListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null) {
            myItemClickListener.onItemClick(v, getPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
