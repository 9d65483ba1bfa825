/*
 * Shows a help topic's questions as a vertical list, one row per HelpDetailItem with a title and a
 * description. onCreateViewHolder inflates the same row layout for every position and wraps it in
 * HelpDetailHolder. onBindViewHolder copies the item's title and description into that holder's
 * two TextViews.
 */
package enfc.metro.usercenter_helpcenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liuguangqiang.recyclerview.adapter.BaseAdapter;

import enfc.metro.R;

import java.util.List;

public class HelpCenterDetailAdapter extends BaseAdapter {

    /**
     * The list backs every position lookup and must hold HelpDetailItem values, which
     * onBindViewHolder casts to. Its size is read here, so it cannot be null.
     */
    public HelpCenterDetailAdapter(Context context, List<HelpUtil.HelpDetailItem> data) {
        super(context, data);
        Log.e("Construct", data.size() + "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is not read, so every row uses this one layout.
        View itemView = getLayoutInflater().inflate(R.layout.activity_helpcenterdetail_item, null);

        HelpDetailHolder holder = new HelpDetailHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        HelpDetailHolder helpDetailHolder = (HelpDetailHolder) holder;

        HelpUtil.HelpDetailItem helpDetailItem = (HelpUtil.HelpDetailItem) data.get(position);

        // An empty title or description clears that TextView, so a recycled holder does not keep
        // the previous row's text.
        if (!TextUtils.isEmpty(helpDetailItem.getTitle())) {
            helpDetailHolder.tvTitle.setText(helpDetailItem.getTitle());
        } else {
            helpDetailHolder.tvTitle.setText("");
        }

        if (!TextUtils.isEmpty(helpDetailItem.getDesc())) {
            helpDetailHolder.tvDesc.setText(helpDetailItem.getDesc());
        } else {
            helpDetailHolder.tvDesc.setText("");
        }

    }



    class HelpDetailHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvDesc;

        public HelpDetailHolder(View itemView) {
            super(itemView);

            // Both ids must be in activity_helpcenterdetail_item, since each bind writes both
            // fields.
            tvTitle = (TextView) itemView.findViewById(R.id.helpcenterdetail_item_title);
            tvDesc = (TextView) itemView.findViewById(R.id.helpcenterdetail_item_desc);

        }
    }

}
