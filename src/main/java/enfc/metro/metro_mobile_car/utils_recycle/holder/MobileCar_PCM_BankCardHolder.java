/*
 * Holds the views of one bank-card row, which are a channel logo image, a channel name and a
 * channel number text, and forwards taps on the whole row to the item-click listener. The static
 * block runs at class load, the constructor looks each view up once, and the adapter fills the
 * public fields on every bind. Only the row view itself is given a click handler here.
 */
package enfc.metro.metro_mobile_car.utils_recycle.holder;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description: <RecyclerView会自动复用ViewHolder>
 */
@NBSInstrumented
public class MobileCar_PCM_BankCardHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    /**
     * The row's root layout, kept for the adapter; this holder does not resize it, so its height
     * comes from the item layout.
     */
    public LinearLayout Item_Layout_PCM_BankCardType;
    public ImageView Item_Text_PCM_ChannelLogo;
    public TextView Item_Text_PCM_ChannelName;
    public TextView Item_Text_PCM_ChannelNo;
    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    // registers the native implementation of onClick
    static {
        fixHelper.fixfunc(new int[]{5587, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MobileCar_PCM_BankCardHolder(View itemView, MobileCar_RecycleViewItemClickListener listener) {
        super(itemView);
        //----------选项界面控件初始化`
        Item_Layout_PCM_BankCardType = (LinearLayout) itemView.findViewById(R.id.Item_Layout_PCM_BankCardType);
        // Although its name says Text, this field is an ImageView, so the view with this id in the
        // item layout must be an ImageView or the cast fails.
        Item_Text_PCM_ChannelLogo = (ImageView) itemView.findViewById(R.id.Item_Text_PCM_ChannelLogo);
        Item_Text_PCM_ChannelName = (TextView) itemView.findViewById(R.id.Item_Text_PCM_ChannelName);
        Item_Text_PCM_ChannelNo = (TextView) itemView.findViewById(R.id.Item_Text_PCM_ChannelNo);
        this.myItemClickListener = listener;
        // Every click on the row goes to onClick below.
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
