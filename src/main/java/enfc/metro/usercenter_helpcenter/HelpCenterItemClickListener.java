package enfc.metro.usercenter_helpcenter;

import android.content.Intent;

import com.liuguangqiang.recyclerview.adapter.BaseAdapter;

/**
 * Opens the detail screen for the tapped help topic.
 */
class HelpCenterItemClickListener implements BaseAdapter.OnItemClickListener{
    final HelpCenterActivity activity;
    HelpCenterItemClickListener(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes HelpUtil.helpItems, the same list the adapter shows.
        String title = HelpUtil.helpItems.get(position).title;
        Intent intent = new Intent(activity, HelpCenterDetailActivity.class);
        // The title is the key HelpCenterDetailActivity uses to look up its rows.
        intent.putExtra(HelpCenterDetailActivity.INTENT_NEED_TITLE, title);
        activity.startActivity(intent);
    }
}
