/*
 * Passes ride-page requests from the screen down to a model it creates itself, and relays the
 * model's display calls (toast, progress dialog, swipe states, list refresh, adapter change) back
 * up to the view it was built with. One view, presenter and model form a chain per screen; the
 * presenter keeps no state beyond the two references.
 */
package enfc.metro.metro_mobile_car.electronic_invoice;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class P_ElectronicInvoice implements Contract_ElectronicInvoice.Presenter {
    // P持有对V和M的引用
    private Contract_ElectronicInvoice.View V_InterF;
    private Contract_ElectronicInvoice.Model M_InterF;

    // Registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{3573, 3574, 3575, 3576, 3577, 3578, 3579, 3580});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public P_ElectronicInvoice(Contract_ElectronicInvoice.View V_InterF) {
        this.V_InterF = V_InterF;
        // The model is handed this presenter, so anything it reports travels back through the
        // relay methods below to the stored view.
        M_InterF = new M_ElectronicInvoice(this);
    }

    @Override
    public void NormalRoute(int OffSet) {
        M_InterF.NormalRoute(OffSet);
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
    public void refreshList() {
        V_InterF.refreshList();
    }

    @Override
    public void adapterNotifyChange() {
        V_InterF.adapterNotifyChange();
    }
}
