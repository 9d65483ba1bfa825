/*
 * Declares the three roles of the ticket invoice screen: the view shows messages, progress and
 * list state; the model fetches invoice list pages and requests one ride's invoice; the presenter
 * offers both sets so it can sit between them.
 */
package enfc.metro.metro_mobile_car.invoice;

/**
 * 车票发票中心契约类
 */
public class Contract_Invoice {
    /**
     * 车票发票中心View层接口类
     */
    public interface View{
        void showToast(String msg);

        void startProgressDialog();

        void stopProgressDialog();

        void stopSwipeRefreshing();

        void stopSwipeLoading();

        void refreshCardList();

        void adapterNotifyChange();

    }

    /**
     * 车票发票中心Model层接口类
     */
    public interface Model{
        void getInvoiceList(int pageIndex);

        void getInvoice(String exitHashValue, String amount);
    }

    /**
     * 车票发票中心Presenter层接口类
     */
    public interface Presenter{
        void getInvoiceList(int pageIndex);

        void getInvoice(String exitHashValue, String amount);

        void showToast(String msg);

        void startProgressDialog();

        void stopProgressDialog();

        void stopSwipeRefreshing();

        void stopSwipeLoading();

        void refreshCardList();

        void adapterNotifyChange();

    }

}
