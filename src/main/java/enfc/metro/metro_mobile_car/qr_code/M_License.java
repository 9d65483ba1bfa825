/*
 * Sends the licence and QR code requests to the RBPS server. Each request builds a parameter model
 * carrying the user ID and a Unix timestamp, signs the model's fields with HMAC under the user's
 * key, and enqueues it asynchronously on the Retrofit service from rbps(). The instance methods
 * first show the presenter's progress dialog; queryQrCode is static, so the QR request can also be
 * sent without a presenter and without a dialog.
 */
package enfc.metro.metro_mobile_car.qr_code;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_InquireOrderStatusModel;
import enfc.metro.model.Miss_TempGetParaseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

public class M_License implements Contract_License.Model {
    private Contract_License.Presenter P_interF;

    // Registers the native method bodies with the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{3045, 3046, 3047});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_License(Contract_License.Presenter P_interF) {
        super();
        this.P_interF = P_interF;
    }

    /**
     * These model calls return nothing: the replies reach the screen as HttpModel events on the bus.
     */
    @Override
    public void InquireOrderStatus(String rechargeWaterNumber) {
        P_interF.startProgressDialog();
        PayCard_InquireOrderStatusModel model = new PayCard_InquireOrderStatusModel();
        model.setUserID(UserUtil.UserID);
        model.setRechargeWaterNumber(rechargeWaterNumber);
        // The timestamp is set before the MAC is computed from the model's field map, so it is
        // among the fields signed; the MAC itself is set last.
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        // enqueue returns at once and the call runs in the background, so this method finishes
        // before any reply.
        rbps()._QUERYSTATUS(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }

    /** The Alipay withholding licence; the request names the user alone. */
    @Override
    public void getAliWithholding(String rechargeWaterNumber) {
        P_interF.startProgressDialog();
        Miss_TempGetParaseModel model = new Miss_TempGetParaseModel();
        model.setUserID(UserUtil.UserID);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        rbps().getAliWithholding(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }

    @Override
    public void getQueryQrCode() {
        P_interF.startProgressDialog();
        queryQrCode();
    }

    /** Asks the user's QR code string (/RBPS/QueryQrCode). */
    public static void queryQrCode() {
        Miss_TempGetParaseModel model = new Miss_TempGetParaseModel();
        model.setUserID(UserUtil.UserID);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        rbps().getQueryQrCode(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }

    public static RequestService rbps() {
        // Builds the base URL from the scheme, "://", the server IP and the RBPS port, joined with
        // no separator between IP and port, so any colon before the port must come from those
        // values.
        return RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class);
    }
}
