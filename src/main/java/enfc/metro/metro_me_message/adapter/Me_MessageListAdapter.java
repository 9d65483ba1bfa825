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

import enfc.metro.custom.SwipeRefreshView;
import enfc.metro.custom.stickydotslib.view.StickyViewHelper;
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
    static ArrayList access$100(Me_MessageListAdapter adapter) {
        return adapter.Datas;
    }

    static P_MessageList access$200(Me_MessageListAdapter adapter) {
        return adapter.P_InterF;
    }

    static ArrayList access$300(Me_MessageListAdapter adapter) {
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
    public native int getCount();

    @Override
    public native Object getItem(int i);

    @Override
    public native long getItemId(int i);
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
    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    private native void setViewInRangeMove(StickyViewHelper stickyViewHelper);

    private native void setViewInRangeUp(StickyViewHelper stickyViewHelper);

    private native void setViewOutRangeMove(StickyViewHelper stickyViewHelper);

    /**
     * This is the only sticky-dot handler that takes a row position.
     */
    private native void setViewOutRangeUp(int position, StickyViewHelper stickyViewHelper);

    private native void setViewOut2InRangeUp(StickyViewHelper stickyViewHelper);

    //删除点
    public native void deleteDot(int position);

    public native void clearReMoveList();
}
