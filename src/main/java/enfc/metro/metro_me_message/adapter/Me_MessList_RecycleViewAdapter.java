package enfc.metro.metro_me_message.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.metro_me_message.model.MessageListResponseModel;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

import java.util.ArrayList;

/**
 * RecyclerView adapter for the message list. It uses two view types: TYPE_ITEM for message rows
 * and TYPE_FOOTER for one trailing footer row.
 */
public class Me_MessList_RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ArrayList<MessageListResponseModel.ResDataBean> arrayDatas;
    private MobileCar_RecycleViewItemClickListener myItemClickListener;
    /**
     * Starts empty. It holds Integer positions, so it must be kept in step with arrayDatas when
     * rows are added or removed.
     */
    private ArrayList<Integer> removeDotList = new ArrayList<>();
    private Context context;
    /**
     * Starts false. setLoadingFoot takes a flag of the same name.
     */
    private boolean footViliable = false;
    /**
     * The two view type values must differ, because RecyclerView passes this value to
     * onCreateViewHolder to choose the holder.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    static {
        fixHelper.fixfunc(new int[]{7845, 7846, 7847, 7848, 7849, 7850, 7851});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy. Changes the caller makes to it show up
     * here once the adapter is notified.
     */
    public  Me_MessList_RecycleViewAdapter(Context mContext,ArrayList<MessageListResponseModel.ResDataBean> mDatas)
    {
        context = mContext;
        arrayDatas = mDatas;
    }

    /**
     * Holder for the footer row. findViewById returns null if the inflated layout has no
     * item_foot_main.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout item_foot_main;
        public FootViewHolder(View itemView)
        {
            super(itemView);
            item_foot_main = (LinearLayout)itemView.findViewById(R.id.item_foot_main);
        }
    }

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public native void setLoadingFoot(boolean footViliable);

    public native void deleteDot(int position);

    public native void clearReMoveList();

    public native void setOnItemListener(MobileCar_RecycleViewItemClickListener mListener);
}
