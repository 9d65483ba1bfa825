/*
 * Relays the ticket invoice screen's list-page and single-invoice requests to an M_Invoice it
 * creates itself, and forwards each display call from the model to the view given at construction;
 * it holds no state beyond those two references.
 */
package enfc.metro.metro_mobile_car.invoice;

public class P_Invoice implements Contract_Invoice.Presenter {
    // P持有对V和M的引用
    private Contract_Invoice.View V_InterF;
    private Contract_Invoice.Model M_InterF;

    public P_Invoice(Contract_Invoice.View V_InterF) {
        this.V_InterF = V_InterF;
        // The model is built with this presenter, so calls from the model come back through the
        // relay methods below to the view.
        M_InterF = new M_Invoice(this);
    }

    @Override
    public void getInvoiceList(int pageIndex) {
        M_InterF.getInvoiceList(pageIndex);
    }

    @Override
    public void getInvoice(String exitHashValue, String amount){
        M_InterF.getInvoice(exitHashValue, amount);
    }

    @Override
    public void showToast(String msg) {
        V_InterF.showToast(msg);
    }

    @Override
    public void startProgressDialog() {
        V_InterF.startProgressDialog();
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
    public void refreshCardList() {
        V_InterF.refreshCardList();
    }

    @Override
    public void adapterNotifyChange() {
        V_InterF.adapterNotifyChange();
    }
}
