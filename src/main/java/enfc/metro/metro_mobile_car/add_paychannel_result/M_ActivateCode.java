/*
 * Sends the QR-code activation, pay-code activation and QR-code query requests, each after asking
 * the presenter to show a progress dialog. signed() signs both activation requests the same way,
 * and both go to the RBPS service from M_License.rbps(). Their replies go to a plain
 * RequestCallback, and this class never calls stopProgressDialog.
 */
package enfc.metro.metro_mobile_car.add_paychannel_result;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.metro_mobile_car.qr_code.M_License;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

public class M_ActivateCode implements Contract_ActivateCode.Model{
    private Contract_ActivateCode.Presenter P_interF;

    // Native method bodies are registered by the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{6270, 6271, 6272});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_ActivateCode(Contract_ActivateCode.Presenter P){
        P_interF = P;
    }

    @Override
    public void ActivateQrCode(String qrCode, String orderNo) {
        P_interF.startProgressDialog();
        ActivateCodeModel model = new ActivateCodeModel();
        model.setQrCode(qrCode);
        model.setOrderNo(orderNo);
        // The QR code and order number go to the _PAYCARD_CARDBIND endpoint; the model is signed
        // only after both are set, so the mac covers them.
        M_License.rbps()._PAYCARD_CARDBIND(RequestBodyUtil.getBody(signed(model))).enqueue(new RequestCallback<>());
    }

    @Override
    public void ActivatePayCode(String orderNo) {
        P_interF.startProgressDialog();
        ActivateCodeModel model = new ActivateCodeModel();
        model.setOrderNo(orderNo);
        M_License.rbps().ACTIVATE_PAYCODE(RequestBodyUtil.getBody(signed(model))).enqueue(new RequestCallback<>());
    }

    @Override
    public void getQueryQrCode() {
        P_interF.startProgressDialog();
        M_License.queryQrCode();
    }

    /**
     * Sets the user ID and timestamp before computing the mac, because the mac is taken over the
     * model's field map. It changes and returns the same instance rather than a copy.
     */
    private static ActivateCodeModel signed(ActivateCodeModel model) {
        model.setUserID(UserUtil.UserID);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        return model;
    }
}
