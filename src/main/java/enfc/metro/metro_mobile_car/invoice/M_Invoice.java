package enfc.metro.metro_mobile_car.invoice;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Model for the ticket invoice list. Both requests are native and report back only through the
 * stored presenter.
 */
public class M_Invoice implements Contract_Invoice.Model {


    private Contract_Invoice.Presenter P_interF;

    // Registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{5694, 5695});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_Invoice(Contract_Invoice.Presenter P_interF) {
        this.P_interF = P_interF;
    }

    @Override
    public native void getInvoiceList(int pageIndex);

    @Override
    public native void getInvoice(String exitHashValue, String amount);
}
