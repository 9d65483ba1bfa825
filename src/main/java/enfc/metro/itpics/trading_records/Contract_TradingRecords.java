/*
 * Declares the roles of the transaction-records screen: load the list of months, then load one
 * card's records for a month page by page from an offset. The view also exposes swipe-refresh and
 * load-more stop calls, adapter refresh and card-list refresh, which the presenter relays.
 */
package enfc.metro.itpics.trading_records;

public class Contract_TradingRecords {

    //View
    public interface View {
        /**
         * The dialog calls are used for the month-list request; swipe-refresh and load-more have
         * their own stop calls below.
         */
        void showToast(String msg);
        // 数据加载
        void startProgressDialog();
        void stopProgressDialog();

        // 下拉刷新
        void stopSwipeRefreshing();
        // 底部加载刷新
        void stopSwipeLoading();

        // 刷新adapter
        void adapterNotifyChange();

        // 刷新卡列表
        void refreshCardList();
    }

    //Presenter
    public interface Presenter {
        /**
         * The presenter combines the data requests with pass-through UI calls, so the model only
         * needs this one reference.
         */
        void showToast(String msg);
        // 数据加载
        void startProgressDialog();
        void stopProgressDialog();

        // 下拉刷新
        void stopSwipeRefreshing();
        // 底部加载刷新
        void stopSwipeLoading();

        //获取月份列表
        void getMonthList();
        // 刷新交易记录
        void getTradingRecords(String cardID, String monthID, int offset);

        // 刷新adapter
        void adapterNotifyChange();

        // 刷新卡列表
        void refreshCardList();

    }

    //Model
    public interface Model {
        //获取月份列表
        void getMonthList();
        // 刷新交易记录
        void getTradingRecords(String cardID, String monthID, int offset);
    }

}
