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
        // The position indexes HelpUtil.helpBeanArrayList, the same list the adapter shows. A
        // group title (type 1) has no questions to open.
        HelpUtil.HelpBean helpBean = HelpUtil.helpBeanArrayList.get(position);
        if (helpBean.getType() != 0) {
            return;
        }
        String title = helpBean.title;
        Intent intent = new Intent(activity, HelpCenterDetailActivity.class);
        // The title is the key HelpCenterDetailActivity uses to look up its rows.
        intent.putExtra(HelpCenterDetailActivity.INTENT_NEED_TITLE, title);
        activity.startActivity(intent);
    }
}
