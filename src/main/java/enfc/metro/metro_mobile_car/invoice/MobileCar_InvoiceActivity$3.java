package enfc.metro.metro_mobile_car.invoice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads the next page when the list is scrolled to its end, a second later (MobileCar_InvoiceActivity$3$1),
 * once at a time and not while a pull refreshes it.
 */
class MobileCar_InvoiceActivity$3 extends RecyclerView.OnScrollListener {
    final MobileCar_InvoiceActivity activity;

    MobileCar_InvoiceActivity$3(MobileCar_InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (last + 1 == activity.mAdapter.getItemCount() && activity.More && !activity.isLoading
                && !activity.swipeRefreshView.isRefreshing()) {
            activity.isLoading = true;
            activity.mAdapter.setLoadingFoot(true);
            activity.handler.postDelayed(new MobileCar_InvoiceActivity$3$1(this), 1000);
        }
    }
}
