package enfc.metro.metro_me_message.message_list;

import android.support.v7.widget.RecyclerView;

/**
 * Scrolling down to the footer row shows it as loading and, a moment later, asks for the next page
 * (Metro_MessageActivity$2$1); once at a time, and not while the list is being refreshed.
 */
class Metro_MessageActivity$2 extends RecyclerView.OnScrollListener {
    final Metro_MessageActivity owner;

    Metro_MessageActivity$2(Metro_MessageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && !owner.isLoading && !owner.swipeRefreshLayout.isRefreshing()
                && owner.linearLayoutManager.findLastVisibleItemPosition() + 1 == owner.adapter.getItemCount()) {
            owner.isLoading = true;
            owner.adapter.setLoadingFoot(true);
            owner.handler.postDelayed(new Metro_MessageActivity$2$1(this), Metro_MessageActivity.LOAD_MORE_DELAY_MS);
        }
    }
}
