/*
 * Keeps the child views of one card row in a RecyclerView list and sends taps on the whole row,
 * and on its manager button, to one item-click listener along with the row's position. The
 * constructor finds each child view once, so binding code can set text, images and visibility
 * through the public fields without looking them up again.
 */
package enfc.metro.metro_mobile_car.utils_recycle.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.custom.TimerTextView;
import enfc.metro.custom.dialog.ProgressWheel;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

@NBSInstrumented
public class PayCard_APM_UnusedCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public RelativeLayout Item_Layout_APM_MarginLayout;
    public LinearLayout Item_Layout_APM_MainLayout;
    public LinearLayout Item_Layout_APM_TopLayout;
    public LinearLayout Item_Layout_APM_BottomLayout;
    public TextView Item_Text_APM_NickName;
    public TextView Item_Text_APM_CardNum;
    public TextView Item_Text_APM_CardStatus;
    public TextView Item_Text_APM_CardStatusDetail;
    public TimerTextView Item_TimeView_APM_CDTime;
    public ProgressWheel Item_ProBar_APM_CardStatus;
    public ImageView Item_Image_APM_CardStatus;
    public Button Item_Button_APM_Manager;
    // 点击事件监听
    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    /**
     * The listener may be null, and then a tap only runs the trace calls in onClick. The row and
     * the manager button both use this holder as their click handler, so the listener must tell
     * them apart by the View it receives.
     */
    public PayCard_APM_UnusedCardHolder(View itemView, MobileCar_RecycleViewItemClickListener listener) {
        // 给ViewHolder设置布局文件
        super(itemView);
        // 初始化Item中的子控件
        Item_Layout_APM_MarginLayout = (RelativeLayout) itemView.findViewById(R.id.Item_Layout_APM_MarginLayout);
        Item_Layout_APM_MainLayout = (LinearLayout) itemView.findViewById(R.id.Item_Layout_APM_MainLayout);
        Item_Layout_APM_TopLayout = (LinearLayout) itemView.findViewById(R.id.Item_Layout_APM_TopLayout);
        Item_Layout_APM_BottomLayout = (LinearLayout) itemView.findViewById(R.id.Item_Layout_APM_BottomLayout);
        Item_Text_APM_NickName = (TextView) itemView.findViewById(R.id.Item_Text_APM_NickName);
        Item_Text_APM_CardNum = (TextView) itemView.findViewById(R.id.Item_Text_APM_CardNum);
        Item_Text_APM_CardStatus = (TextView) itemView.findViewById(R.id.Item_Text_APM_CardStatus);
        Item_Text_APM_CardStatusDetail = (TextView) itemView.findViewById(R.id.Item_Text_APM_CardStatusDetail);
        Item_TimeView_APM_CDTime = (TimerTextView) itemView.findViewById(R.id.Item_TimeView_APM_CDTime);
        Item_ProBar_APM_CardStatus = (ProgressWheel) itemView.findViewById(R.id.Item_ProBar_APM_CardStatus);
        Item_Image_APM_CardStatus = (ImageView) itemView.findViewById(R.id.Item_Image_APM_CardStatus);
        Item_Button_APM_Manager = (Button) itemView.findViewById(R.id.Item_Button_APM_Manager);
        // 保存点击接口
        this.myItemClickListener = listener;
        // 为ItemView设置监听器
        itemView.setOnClickListener(this);
        // The button gets its own registration because a clickable child handles its own taps. Its
        // clicks reach the listener with the button as v and the same row position.
        Item_Button_APM_Manager.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The trace engine's enter and exit calls wrap the dispatch to the listener.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null) {
            // getPosition() is read when the tap happens, not when the row was bound, so it gives
            // the row's position at click time.
            myItemClickListener.onItemClick(v, getPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
