/*
 * Callbacks for showing the order list: load, toast, swipe and progress indicators, and success or
 * failure with an int flag.
 */
package enfc.metro.miss.fragment.miss_allorderfragmet;

public interface iViewOrderList {
    void loadOrderList(boolean isRefresh);

    void showToast(String reason);

    void listSize0();

    void stopSwipeRefreshing();

    void stopSwipeLoading();

    void startProgressDialog(String loadDes);

    void stopProgressDialog();

    void loadOrderListSuccess();

    void loadOrderListFail(int flag);
}
