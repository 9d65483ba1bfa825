package enfc.metro.metro_mobile_car.electronic_invoice;

//Class5:加载更多
class LoadMoreRunnable implements Runnable {

    final LoadMoreScrollListener scrollListener;

    LoadMoreRunnable(LoadMoreScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void run() {
        // isLoading is cleared with the loading footer when the page's reply arrives
        // (刷新完成要恢复标志).
        scrollListener.activity.P_InterF.NormalRoute(scrollListener.activity.offset);
    }
}
