/*
 * Sends one signed request for the current user's pay code records and leaves the reply to the
 * shared RequestCallback. It starts the progress dialog through the presenter before sending;
 * nothing here stops it, so whatever handles the reply has to.
 */
package enfc.metro.metro_mobile_car.pay_code.paycode_records;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.metro_mobile_car.qr_code.M_License;
import enfc.metro.model.ITPICS_UserRequestModel;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

public class M_PayCodeRecords implements Contract_PayCodeRecords.Model {
    /**
     * The presenter that built this model, used here only to start the progress dialog.
     */
    private Contract_PayCodeRecords.Presenter P_interF;

    static {
        fixHelper.fixfunc(new int[]{3581, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_PayCodeRecords(Contract_PayCodeRecords.Presenter P_InterF) {
        this.P_interF = P_InterF;
    }

    /** The user's pay-code payments (/RBPS/QueryQRCodeOrderDetails); the reply reaches the screen on the bus. */
    @Override
    public void getPayCodeRecords() {
        P_interF.startProgressDialog();
        ITPICS_UserRequestModel model = new ITPICS_UserRequestModel();
        model.setUserID(UserUtil.UserID);
        // The timestamp must be set before the map is built, or it would not be signed.
        model.setTs(HMAC.getUnixTimeStamp());
        // The map is taken before setMac, so the MAC is computed over the user ID and timestamp
        // while the mac field is still unset; the MAC is then stored on the same model that gets
        // sent.
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        M_License.rbps()._GETPAYCODE_RECORDS(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }
}
