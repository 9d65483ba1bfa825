package enfc.metro.metro_mobile_car.invoice;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.metro_mobile_car.invoice.model.InvoiceListModel;
import enfc.metro.metro_mobile_car.invoice.model.InvoiceModel;
import enfc.metro.metro_mobile_car.qr_code.M_License;
import enfc.metro.model.ITPICS_UserRequestModel;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

/**
 * Model for the ticket invoice list. Both requests are answered on the bus, to the screen.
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

    /** The page's rides (/RBPS/InvoiceList); the reply reaches the screen on the bus. */
    @Override
    public void getInvoiceList(int pageIndex) {
        InvoiceListModel model = new InvoiceListModel();
        model.setPageIndex(String.valueOf(pageIndex));
        M_License.rbps()._INVOICELIST(RequestBodyUtil.getBody(signed(model))).enqueue(new RequestCallback<>());
    }

    /** The invoice of one ride (/RBPS/Invoice); the dialog shows its progress, not the progress dialog. */
    @Override
    public void getInvoice(String exitHashValue, String amount) {
        InvoiceModel model = new InvoiceModel();
        model.setExitHashValue(exitHashValue);
        model.setAmount(amount);
        M_License.rbps()._GET_INVOICE(RequestBodyUtil.getBody(signed(model))).enqueue(new RequestCallback<>());
    }

    private static <T extends ITPICS_UserRequestModel> T signed(T model) {
        model.setUserID(UserUtil.UserID);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        return model;
    }
}
