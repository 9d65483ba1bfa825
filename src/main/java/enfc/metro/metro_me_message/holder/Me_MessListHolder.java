package enfc.metro.metro_me_message.holder;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Holder for one message row. It is its own click listener for the row, the main area and the
 * delete button.
 */
@NBSInstrumented
public class Me_MessListHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public LinearLayout Item_Me_Message_Main;
    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    public FrameLayout Item_Me_Message_Layout;
    public TextView Item_Me_Message_Title;
    public TextView Item_Me_Message_Time;
    public TextView Item_ViewDot;
    public Button Item_Me_Message_Delete;

    static {
        fixHelper.fixfunc(new int[]{12326, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public Me_MessListHolder(View itemView,MobileCar_RecycleViewItemClickListener myItemClickListener)
    {
        super(itemView);

        // Sizes the row from the screen, not the layout. Height is 12% of device height and width
        // is the full device width. For example, 1920 px becomes 230 px, because the int cast
        // drops 230.4 down to 230.
        Item_Me_Message_Layout = (FrameLayout)itemView.findViewById(R.id.Item_Me_Message_Layout);
        ViewGroup.LayoutParams layoutParamsMainLayout_ScrollView = Item_Me_Message_Layout.getLayoutParams();
        layoutParamsMainLayout_ScrollView.height = (int)(MyApplication.deviceHeightPixels * 0.12);
        layoutParamsMainLayout_ScrollView.width = MyApplication.deviceWidthPixels;
        Item_Me_Message_Layout.setLayoutParams(layoutParamsMainLayout_ScrollView);           //设定Layout大小

        Item_Me_Message_Main = (LinearLayout) itemView.findViewById(R.id.Item_Me_Message_Main);
        Item_Me_Message_Title = (TextView) itemView.findViewById(R.id.Item_Me_Message_Title);
        Item_Me_Message_Time = (TextView) itemView.findViewById(R.id.Item_Me_Message_Time);
        Item_ViewDot = (TextView) itemView.findViewById(R.id.view_Dot);
        Item_Me_Message_Delete = (Button) itemView.findViewById(R.id.Item_Me_Message_Delete);
        // This cast needs the delete button's parent to be a LinearLayout. Any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)Item_Me_Message_Delete.getLayoutParams();
        // Uses the same 12% height as the row, so the button fills the row's height.
        layoutParams.height = (int)(MyApplication.deviceHeightPixels * 0.12);
        // For example, 1080 px wide gives 288 px, since 288.036 is truncated.
        layoutParams.width =(int) (MyApplication.deviceWidthPixels * 0.2667);
        Item_Me_Message_Delete.setLayoutParams(layoutParams);

        // One listener is shared by three views, so onClick has to tell them apart by the View it
        // receives.
        Item_Me_Message_Main.setOnClickListener(this);
        Item_Me_Message_Delete.setOnClickListener(this);

        this.myItemClickListener = myItemClickListener;

        itemView.setOnClickListener(this);
    }

    /** The text, the delete button or the row: the listener tells them by the view's id. */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (myItemClickListener != null) {
            myItemClickListener.onItemClick(v, getAdapterPosition());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
