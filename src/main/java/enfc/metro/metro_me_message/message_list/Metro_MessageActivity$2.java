package enfc.metro.metro_me_message.message_list;

import android.support.v7.widget.RecyclerView;

/**
 * Scrolling down to the footer row shows it as loading and, a moment later, asks for the next page
 * (Metro_MessageActivity$2$1); once at a time, and not while the list is being refreshed.
 */
class Metro_MessageActivity$2 extends RecyclerView.OnScrollListener {
    final Metro_MessageActivity this$0;

    Metro_MessageActivity$2(Metro_MessageActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && !this$0.isLoading && !this$0.swipeRefreshLayout.isRefreshing()
                && this$0.linearLayoutManager.findLastVisibleItemPosition() + 1 == this$0.adapter.getItemCount()) {
            this$0.isLoading = true;
            this$0.adapter.setLoadingFoot(true);
            this$0.handler.postDelayed(new Metro_MessageActivity$2$1(this), Metro_MessageActivity.LOAD_MORE_DELAY_MS);
        }
    }
}
