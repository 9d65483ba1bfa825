/*
 * Asks for the next page of rides once the list's last position is on screen. If More is set, the
 * loading footer is shown; unless a pull-to-refresh or an earlier load is running, isLoading is
 * set and a LoadMoreRunnable is posted one second later, which reads the activity's offset when it
 * runs.
 */
package enfc.metro.metro_mobile_car.electronic_invoice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

//Class4:滚动监听加载更多
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final MobileCar_Electronic_InvoiceActivity activity;
    final LinearLayoutManager linearLayoutManager;

    LoadMoreScrollListener(MobileCar_Electronic_InvoiceActivity activity, LinearLayoutManager linearLayoutManager) {
        this.activity = activity;
        this.linearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //滚动到最后一项时加载更多
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        if (lastVisibleItem + 1 == activity.mAdapter.getItemCount()) {
            if (activity.More) {
                activity.mAdapter.setLoadingFoot(true);
                boolean refreshing = activity.swipeRefreshView.isRefreshing();
                if (refreshing) {
                    activity.mAdapter.notifyItemRemoved(activity.mAdapter.getItemCount());
                } else {
                    // onScrolled fires for each scroll step at the end, so without this flag every
                    // step would queue its own request for the same offset.
                    if (!activity.isLoading) {
                        activity.isLoading = true;
                        activity.handler.postDelayed(new LoadMoreRunnable(this), 1000);
                    }
                }
            } else {
                // With no more pages, the footer is hidden and isLoading cleared instead.
                activity.P_InterF.stopSwipeLoading();
            }
        }
    }
}
