/*
 * Callbacks that the unpaid-orders screen exposes for dialogs, swipe indicators and load results.
 */
package enfc.metro.miss.fragment.miss_unpayfragmet;

public interface iViewUnPayOrderList {
    void showToast(String message);

    void startProgressDialog(String loadDes);

    void stopProgressDialog();

    void stopSwipeRefreshing();

    void stopSwipeLoading();

    void loadUnPayOrderList(boolean isRefresh);

    void loadUnPayOrderListSuccess();

    void listSize0();

    /**
     * The flag tells a server rejection (0) from a network failure (1).
     */
    void loadUnPayOrderListFail(int flag);
}
