/*
 * Wraps one support-service row of a RecyclerView and keeps its layout and text view in public
 * fields for the adapter to fill. A static block runs once when the class loads, before any holder
 * is built. After that the constructor wires the row's click to this holder, and onClick hands
 * each tap on to the shared listener with the row's position.
 */
package enfc.metro.metro_mobile_car.utils_recycle.holder;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
public class MobileCar_PCMDetail_SupportServiceHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    //----------Item项界面控件初始化
    public LinearLayout Item_Layout_PCMDetail_SupportService;

    public TextView Item_Text_PCMDetail_SupportService;

    //----------创建监听
    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    // registers the native implementation of onClick
    static {
        fixHelper.fixfunc(new int[]{3091, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Each holder is made once per inflated row and then reused, so the lookups here are not
     * repeated on rebind.
     */
    public MobileCar_PCMDetail_SupportServiceHolder(View itemView, MobileCar_RecycleViewItemClickListener listener) {
        super(itemView);
        //----------选项界面控件初始化`
        Item_Layout_PCMDetail_SupportService = (LinearLayout) itemView.findViewById(R.id.Item_Layout_PCMDetail_SupportService);
        Item_Text_PCMDetail_SupportService = (TextView) itemView.findViewById(R.id.Item_Text_PCMDetail_SupportService);
        this.myItemClickListener = listener;
        // Every click on the row goes to onClick below.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null) {
            // The position comes from RecyclerView at tap time, not from construction, so it
            // follows the holder through reuse.
            myItemClickListener.onItemClick(v, getPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
