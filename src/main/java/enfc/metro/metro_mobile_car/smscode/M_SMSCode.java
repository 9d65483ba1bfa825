/*
 * Requests an SMS verification code. It fills a request model with the current user ID, the phone
 * number, the message type and way, and a Unix timestamp. It then signs those fields with an HMAC
 * keyed by UserUtil.Mac and posts the model asynchronously to the configured server.
 */
package enfc.metro.metro_mobile_car.smscode;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.metro_mobile_car.smscode.model.SMSCodeModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

import java.util.HashMap;

public class M_SMSCode implements Contract_SMSCode.Model {
    private Contract_SMSCode.Presenter P_interF;

    public M_SMSCode(Contract_SMSCode.Presenter presenter) {
        this.P_interF=presenter;
    }

    @Override
    public void getSMSCode(String sendPhoneNum, String messType, String messWay) {
        SMSCodeModel model = new SMSCodeModel();
        model.setUserID(UserUtil.UserID);
        model.setSendPhoneNum(sendPhoneNum);
        model.setMessType(messType);
        model.setMessWay(messWay);
        model.setTs(HMAC.getUnixTimeStamp());

        // The map is built before setMac, so the mac field is left out of the signed fields.
        HashMap<String, String> map = HMAC.ConvertObjToMap(model);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, map);
        model.setMac(mac);

        String baseUrl = EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort();
        RetrofitUtil.get(baseUrl, RequestService.class)._SMSCODE(RequestBodyUtil.getBody(model))
                .enqueue(new RequestCallback<>());

    }
}
