/*
 * Lists help-center entries in a RecyclerView with two row layouts. getItemViewType maps each
 * HelpBean's type to view type 0 or 1, and getHolder inflates the matching layout.
 * onBindViewHolder then casts the row to HelpHolder and lets bindHolder fill in the title. Both
 * layouts are wrapped in the same HelpHolder, so each must carry the ids that holder looks up.
 */
package enfc.metro.usercenter_helpcenter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.liuguangqiang.recyclerview.adapter.BaseAdapter;

import enfc.metro.R;

import java.util.List;

public class HelpCenterAdapter extends BaseAdapter {

    FragmentManager manager;


    /**
     * data backs every position lookup, so it must hold HelpBean items only; the casts in
     * getItemViewType and onBindViewHolder depend on it.
     */
    public HelpCenterAdapter(Context context, List<HelpUtil.HelpBean> data, FragmentManager manager) {
        super(context, data);
        Log.e("Construct", data.size() + "");
        this.manager = manager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 folds into view type 1. A bean of type 0 gets the plain item
        // layout; one of type 2 or -1 gets the title layout.
        HelpUtil.HelpBean helpBean = (HelpUtil.HelpBean) data.get(position);
        int logo = helpBean.getType() ;
        return logo == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HelpHolder helpHolder = (HelpHolder) holder;
        HelpUtil.HelpBean helpBean = (HelpUtil.HelpBean) data.get(position);
        bindHolder(helpHolder, helpBean);
    }

    HelpHolder getHolder(ViewGroup parent, int viewType) {

        View itemView = getLayoutInflater().inflate(viewType == 0 ? R.layout.activity_helpcenter_item : R.layout.activity_helpcenter_item_title, null);

        HelpHolder holder = new HelpHolder(itemView);
        return holder;
    }

    void bindHolder(RecyclerView.ViewHolder viewHolder, HelpUtil.HelpBean helpBean) {
        HelpHolder holder = (HelpHolder) viewHolder;

        // An empty or null title clears the text, so a recycled holder does not keep the title of
        // the row it showed before.
        boolean hasTitle = !TextUtils.isEmpty(helpBean.getTitle());
        if (hasTitle) {
            holder.tvTitle.setText(helpBean.getTitle());
        } else {
            holder.tvTitle.setText("");
        }
    }

    class HelpHolder extends RecyclerView.ViewHolder{

        ImageView ivLogo;

        TextView tvTitle;

        public HelpHolder(View itemView) {
            super(itemView);

            // A layout without one of these ids leaves that field null. bindHolder writes tvTitle
            // on every bind, so both layouts need helpcenter_title.
            ivLogo = (ImageView) itemView.findViewById(R.id.helpcenter_image);
            tvTitle = (TextView) itemView.findViewById(R.id.helpcenter_title);
        }

    }

}
