package enfc.metro.metro_mobile_car.electronic_invoice;

//Class5:加载更多
class LoadMoreRunnable implements Runnable {

    final LoadMoreScrollListener scrollListener;

    LoadMoreRunnable(LoadMoreScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void run() {
        //刷新完成要恢复标志
        scrollListener.activity.P_InterF.NormalRoute(scrollListener.activity.offset);
        // Cleared only after NormalRoute returns. If that call throws, isLoading stays true and
        // scrolling loads no more.
        scrollListener.activity.isLoading = false;
    }
}
