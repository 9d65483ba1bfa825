package enfc.metro.miss.fragment.miss_unusedfragment;

/**
 * Screen operations of the unused-orders tab that the presenter calls. The fail flag follows
 * iPreUnusedOrderList: 0 for a server rejection, 1 for a network failure.
 */
public interface iViewUnusedOrderList {
    void showToast(String message);

    void startProgressDialog(String loadDes);

    void stopProgressDialog();

    void stopSwipeRefreshing();

    void stopSwipeLoading();

    void loadUnusedOrderList(boolean isRefresh);

    void loadUnusedOrderListSuccess();

    void listSize0();

    void loadUnusedOrderListFail(int flag);
}
