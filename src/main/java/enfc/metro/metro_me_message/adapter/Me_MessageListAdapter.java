package enfc.metro.metro_me_message.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.custom.SwipeRefreshView;
import enfc.metro.custom.stickydotslib.view.StickyViewHelper;
import enfc.metro.metro_me_message.message_list.M_MessageList;
import enfc.metro.metro_me_message.message_list.P_MessageList;
import enfc.metro.metro_me_message.model.MessageListResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * ListView adapter for the message list. It keeps the presenter and the SwipeRefreshView so row
 * actions can reach them.
 */
public class Me_MessageListAdapter extends BaseAdapter {

    /**
     * Keyed by Integer. It starts empty.
     */
    private Map<Integer, Object> listViewItems = new HashMap<Integer, Object>();
    private LayoutInflater mInflater;
    private Me_MessageListAdapter.ViewHolder holder;
    private Context context;
    private P_MessageList P_InterF;
    private SwipeRefreshView swipeRefreshView;
    private ArrayList<MessageListResponseModel.ResDataBean> Datas;
    /**
     * Starts empty. It holds Integer positions alongside Datas.
     */
    private ArrayList<Integer> removeDotList = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{11931, 11932, 11933, 11934, 11935, 11936, 11937, 11938, 11939, 11940, 11941});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the Runnable classes of this adapter
    static ArrayList getDatas(Me_MessageListAdapter adapter) {
        return adapter.Datas;
    }

    static P_MessageList getP_InterF(Me_MessageListAdapter adapter) {
        return adapter.P_InterF;
    }

    static ArrayList getRemoveDotList(Me_MessageListAdapter adapter) {
        return adapter.removeDotList;
    }

    /**
     * LayoutInflater.from calls into context, so context must not be null.
     */
    public Me_MessageListAdapter(Context context, ArrayList<MessageListResponseModel.ResDataBean> datas, P_MessageList mP_InterF, SwipeRefreshView mswipeRefreshView) {
        //根据context上下文加载布局
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.Datas = datas;
        this.P_InterF = mP_InterF;
        this.swipeRefreshView = mswipeRefreshView;
    }

    @Override
    public int getCount() {
        return Datas.size();
    }

    @Override
    public Object getItem(int i) {
        return Datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    /**
     * Caches the row's views. The private constructor means only this adapter can create one.
     */
    private final class ViewHolder
    {
        FrameLayout Item_Me_Message_Layout;

        TextView Item_Me_Message_Title;
        TextView Item_Me_Message_Time;
        TextView Item_ViewDot;

        private ViewHolder()
        {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
    /** A message's row: its title and time, and a dot, which can be dragged off, while it is unread. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_me_message, parent, false);
            holder = new ViewHolder();
            holder.Item_Me_Message_Layout = (FrameLayout) convertView.findViewById(R.id.Item_Me_Message_Layout);
            holder.Item_Me_Message_Title = (TextView) convertView.findViewById(R.id.Item_Me_Message_Title);
            holder.Item_Me_Message_Time = (TextView) convertView.findViewById(R.id.Item_Me_Message_Time);
            holder.Item_ViewDot = (TextView) convertView.findViewById(R.id.view_Dot);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageListResponseModel.ResDataBean mess = Datas.get(position);
        holder.Item_Me_Message_Title.setText(mess.getTitle());
        holder.Item_Me_Message_Time.setText(mess.getMessDate() + " " + mess.getMessTime());
        holder.Item_ViewDot.setVisibility(M_MessageList.UNREAD.equals(mess.getReadFlag()) && !removeDotList.contains(position)
                ? View.VISIBLE : View.GONE);
        StickyViewHelper stickyViewHelper = new StickyViewHelper(holder.Item_ViewDot);
        setViewInRangeMove(stickyViewHelper);
        setViewInRangeUp(stickyViewHelper);
        setViewOutRangeMove(stickyViewHelper);
        setViewOutRangeUp(position, stickyViewHelper);
        setViewOut2InRangeUp(stickyViewHelper);
        return convertView;
    }

    private void setViewInRangeMove(StickyViewHelper stickyViewHelper) {
        stickyViewHelper.setViewInRangeMoveRun(new Me_MessageListAdapter$1(this));
    }

    private void setViewInRangeUp(StickyViewHelper stickyViewHelper) {
        stickyViewHelper.setViewInRangeUpRun(new Me_MessageListAdapter$2(this));
    }

    private void setViewOutRangeMove(StickyViewHelper stickyViewHelper) {
        stickyViewHelper.setViewOutRangeMoveRun(new Me_MessageListAdapter$3(this));
    }

    /**
     * This is the only sticky-dot handler that takes a row position.
     */
    private void setViewOutRangeUp(int position, StickyViewHelper stickyViewHelper) {
        stickyViewHelper.setViewOutRangeUpRun(new Me_MessageListAdapter$4(this, position));
    }

    private void setViewOut2InRangeUp(StickyViewHelper stickyViewHelper) {
        stickyViewHelper.setViewOut2InRangeUpRun(new Me_MessageListAdapter$5(this));
    }

    //删除点
    public void deleteDot(int position) {
        removeDotList.add(position);
        notifyDataSetChanged();
    }

    /** The rows are loaded again: their own read flags tell the dots. */
    public void clearReMoveList() {
        removeDotList.clear();
    }
}
