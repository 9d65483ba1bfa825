package enfc.metro.metro_me_message.message_list;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pulling the list down loads its first page again.
 */
class Metro_MessageActivity$1 implements SwipeRefreshLayout.OnRefreshListener {
    final Metro_MessageActivity owner;

    Metro_MessageActivity$1(Metro_MessageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.refreshCardList();
    }
}
