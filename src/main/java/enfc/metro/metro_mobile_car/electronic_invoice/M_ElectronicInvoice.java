package enfc.metro.metro_mobile_car.electronic_invoice;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Model side of the electronic invoice contract; it keeps the presenter it reports to, and its
 * only method is native.
 */
public class M_ElectronicInvoice implements Contract_ElectronicInvoice.Model {
    private Contract_ElectronicInvoice.Presenter P_interF;

    // Registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{2667, 1});
        // SDK_INT is at least 1 on any device, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_ElectronicInvoice(Contract_ElectronicInvoice.Presenter P_interF) {
        this.P_interF = P_interF;
    }

    @Override
    public native void NormalRoute(int OffSet);
}
