package enfc.metro.metro_me_message.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_me_message.holder.Me_MessListHolder;
import enfc.metro.metro_me_message.message_list.M_MessageList;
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).item_foot_main.setVisibility(footViliable ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        Me_MessListHolder row = (Me_MessListHolder) holder;
        MessageListResponseModel.ResDataBean mess = arrayDatas.get(position);
        row.Item_Me_Message_Title.setText(mess.getTitle());
        row.Item_Me_Message_Time.setText(mess.getMessDate() + " " + mess.getMessTime());
        row.Item_ViewDot.setVisibility(M_MessageList.UNREAD.equals(mess.getReadFlag()) && !removeDotList.contains(position)
                ? View.VISIBLE : View.GONE);
        // a row comes back unswiped
        row.Item_Me_Message_Layout.getChildAt(0).scrollTo(0, 0);
    }

    /** The rows, then the footer. */
    @Override
    public int getItemCount() {
        return arrayDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == arrayDatas.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(inflater.inflate(R.layout.item_me_message_foot, parent, false));
        }
        Me_MessListHolder holder = new Me_MessListHolder(inflater.inflate(R.layout.item_me_message, parent, false), myItemClickListener);
        // the row's text fills the screen's width: the delete button beside it shows when the row is swiped
        holder.Item_Me_Message_Main.getLayoutParams().width = MyApplication.deviceWidthPixels;
        return holder;
    }

    /** Shows or hides the footer's "loading". */
    public void setLoadingFoot(boolean footViliable) {
        this.footViliable = footViliable;
        notifyItemChanged(arrayDatas.size());
    }

    /** Takes the unread dot off a row that was read. */
    public void deleteDot(int position) {
        removeDotList.add(position);
        notifyItemChanged(position);
    }

    /** The rows are loaded again: their own read flags tell the dots. */
    public void clearReMoveList() {
        removeDotList.clear();
    }

    /** Set before the rows are made: each row's holder keeps it. */
    public void setOnItemListener(MobileCar_RecycleViewItemClickListener mListener) {
        myItemClickListener = mListener;
    }
}
