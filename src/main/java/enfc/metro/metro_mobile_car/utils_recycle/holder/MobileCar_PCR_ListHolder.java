/*
 * Holds one payment-code record row with title, date-time, amount and status texts, inside a
 * private root layout that only this constructor touches, to set the row's height. The static
 * block runs at class load, the constructor looks up the views and sizes the row, and the adapter
 * fills the four public text fields on each bind. Taps on the whole row reach the shared
 * item-click listener through onClick.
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
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description: <RecyclerView会自动复用ViewHolder>
 * 支付码记录不包含网络加载的控件
 */
@NBSInstrumented
public class MobileCar_PCR_ListHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    //----------声明Item界面的控件
    public TextView Item_Text_PCR_Title;
    public TextView Item_Text_PCR_DateTime;
    public TextView Item_Text_PCR_Amount;
    public TextView Item_Text_PCR_Status;
    //----------声明Item界面的切换
    private LinearLayout Item_Layout_PayCodeRecords;
    //----------创建监听
    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    // registers the native implementation of onClick
    static {
        fixHelper.fixfunc(new int[]{5525, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MobileCar_PCR_ListHolder(View itemView, MobileCar_RecycleViewItemClickListener listener) {
        super(itemView);
        //----------界面控件初始化
        Item_Layout_PayCodeRecords = (LinearLayout) itemView.findViewById(R.id.Item_Layout_PayCodeRecords);
        //----------设置每个Item的长度
        RecyclerView.LayoutParams params0 = (RecyclerView.LayoutParams) Item_Layout_PayCodeRecords.getLayoutParams();
        // The cast above needs this layout to be the item root held by RecyclerView. Height is 9%
        // of the device height, truncated: 1920 pixels gives 172.8, so 172.
        params0.height = (int) (MyApplication.deviceHeightPixels * 0.09);
        // Writing the params back requests the new layout; the value stays with the holder across
        // reuse.
        Item_Layout_PayCodeRecords.setLayoutParams(params0);
        //----------初始化参数控件
        Item_Text_PCR_Title = (TextView) itemView.findViewById(R.id.Item_Text_PCR_Title);//商家名称
        Item_Text_PCR_DateTime = (TextView) itemView.findViewById(R.id.Item_Text_PCR_DateTime);//交易日期
        Item_Text_PCR_Amount = (TextView) itemView.findViewById(R.id.Item_Text_PCR_Amount);//交易金额
        Item_Text_PCR_Status = (TextView) itemView.findViewById(R.id.Item_Text_PCR_Status);//交易结果
        //----------Item监听
        this.myItemClickListener = listener;
        // Every click on the row goes to onClick below.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null) {
            // With no listener the tap is ignored apart from the trace calls.
            myItemClickListener.onItemClick(v, getPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
