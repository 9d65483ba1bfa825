package enfc.metro.metro_mobile_car.pay_code.paycode;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.metro_mobile_car.qr_code.M_License;
import enfc.metro.model.ITPICS_UserRequestModel;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

public class M_PayCode implements Contract_PayCode.Model {
    private Contract_PayCode.Presenter P_interF;

    static {
        // Runs once when the class is first loaded, before the constructor or either method is used.
        fixHelper.fixfunc(new int[]{8598, 8599});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_PayCode(Contract_PayCode.Presenter P_InterF) {
        this.P_interF = P_InterF;
    }

    /**
     * 获取支付码 (/RBPS/GetPayCode); the reply reaches the screen on the bus.
     */
    @Override
    public void getPayCode() {
        P_interF.startProgressDialog();
        ITPICS_UserRequestModel model = new ITPICS_UserRequestModel();
        model.setUserID(UserUtil.UserID);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        M_License.rbps()._GETPAYCODE(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }

    /**
     * The gate's result of the pay code: no path of the code takes it, so nothing is sent.
     */
    @Override
    public void payCodeTakingResult(String time) {
    }
}
