package enfc.metro.metro_me_message.message_list;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pulling the list down loads its first page again.
 */
class Metro_MessageActivity$1 implements SwipeRefreshLayout.OnRefreshListener {
    final Metro_MessageActivity this$0;

    Metro_MessageActivity$1(Metro_MessageActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onRefresh() {
        this$0.refreshCardList();
    }
}
