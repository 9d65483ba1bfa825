package enfc.metro.metro_mobile_car.electronic_invoice;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.metro_mobile_car.qr_code.M_License;
import enfc.metro.model.NormalRouteSendBean;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

/**
 * Model side of the electronic invoice contract; it keeps the presenter it reports to.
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

    /** A page of the user's rides from OffSet on (/RBPS/TravelRecords_V1); the reply reaches the screen on the bus. */
    @Override
    public void NormalRoute(int OffSet) {
        NormalRouteSendBean bean = new NormalRouteSendBean();
        bean.setUserID(UserUtil.UserID);
        bean.setTs(HMAC.getUnixTimeStamp());
        bean.setOffset(String.valueOf(OffSet));
        bean.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(bean)));
        M_License.rbps().NormalRoute(RequestBodyUtil.getBody(bean)).enqueue(new RequestCallback<>());
    }
}
