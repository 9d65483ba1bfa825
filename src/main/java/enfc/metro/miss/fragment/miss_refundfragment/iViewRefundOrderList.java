/*
 * View contract the refund order list screen implements for loading states, messages and the empty
 * view.
 */
package enfc.metro.miss.fragment.miss_refundfragment;

public interface iViewRefundOrderList {
    void loadRefundOrderList(boolean isRefresh);

    void listSize0();

    void loadRefundOrderListSuccess();

    void loadRefundOrderListFail(int i);

    void stopSwipeRefreshing();

    void stopSwipeLoading();

    void showToast(String mess);

    void stopProgressDialog();

    void startProgressDialog(String str);
}
