package enfc.metro.usercentre_destroybusiness;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

/**
 * The cancelling of one of the user's businesses (its flag: 17 QR ride, 19 pay code), signed with
 * the user's key. The business list holds the business closed once it is sent.
 */
public class CancelBusinessModel {
    private String userID;
    private String businessFlag;
    private String ts;
    private String mac;

    public CancelBusinessModel(String businessFlag) {
        this.businessFlag = businessFlag;
    }

    public void cancel2Server() {
        userID = UserUtil.UserID;
        ts = HMAC.getUnixTimeStamp();
        mac = HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(this));
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._CANCELBUSINESS(RequestBodyUtil.getBody(this)).enqueue(new RequestCallback());
    }
}
