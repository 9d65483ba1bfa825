package enfc.metro.model;

import enfc.metro.main.util.BaseResponseModel;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.usercenter_net.UserCenterService;
import enfc.metro.usercenter_net.UserCenterUrl;

/**
 * The register request (/UserCenter/UserRegisterLogin): the login request's fields and the
 * password's MD5 when one is given. register2Server signs it with the default key and sends it;
 * the reply comes as an HttpModel named getModelName().
 */
public class MetroRegisterModel extends MetroLoginModel {
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }

    public String getModelName() {
        return UserCenterUrl.Metro_Register;
    }

    public void register2Server() {
        setMac(null);
        setTs(HMAC.getUnixTimeStamp());
        setMac(HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), HMAC.ConvertObjToMap(this)));
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class).register(RequestBodyUtil.getBody(this))
                .enqueue(new RequestCallback<BaseResponseModel>());
    }
}
