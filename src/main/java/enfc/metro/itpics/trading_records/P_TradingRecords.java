/*
 * Mediates between the transaction-records view and a model it creates, forwarding month and
 * record requests down and relaying dialog, swipe, adapter and card-list calls back up.
 */
package enfc.metro.itpics.trading_records;

/**
 * 交易记录查询 Presenter
 */
public class P_TradingRecords implements Contract_TradingRecords.Presenter {

    // 接口
    private Contract_TradingRecords.View V_InterF;
    /**
     * Created in the constructor and never replaced, so every data request goes through this one
     * instance.
     */
    private Contract_TradingRecords.Model M_InterF;

    public P_TradingRecords(Contract_TradingRecords.View v_InterF) {
        V_InterF = v_InterF;
        // The model receives this presenter, so its callbacks reach V_InterF through the relay
        // methods below.
        M_InterF = new M_TradingRecords(this);
    }

    @Override
    public void showToast(String msg) {
        this.V_InterF.showToast(msg);
    }

    @Override
    public void startProgressDialog() {
        this.V_InterF.startProgressDialog();
    }

    @Override
    public void stopProgressDialog() {
        V_InterF.stopProgressDialog();
    }

    @Override
    public void stopSwipeRefreshing() {
        V_InterF.stopSwipeRefreshing();
    }

    @Override
    public void stopSwipeLoading() {
        V_InterF.stopSwipeLoading();
    }

    @Override
    public void getMonthList() {
        M_InterF.getMonthList();
    }

    @Override
    public void getTradingRecords(String cardID, String monthID, int offSet) {
        // The offset is forwarded as an int; the model turns it into a string for the request.
        M_InterF.getTradingRecords(cardID, monthID, offSet);
    }

    // 刷新adapter
    @Override
    public void adapterNotifyChange() {
        // This only relays the call; the data the adapter shows is not held here.
        V_InterF.adapterNotifyChange();
    }

    // 刷新卡列表
    @Override
    public void refreshCardList() {
        // Relayed to the view unchanged; nothing in this presenter or its model triggers it.
        V_InterF.refreshCardList();
    }


}
