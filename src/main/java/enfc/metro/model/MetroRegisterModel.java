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
 * The register request (/UserCenter/UserRegisterLogin): the phone, its SMS code, the password's MD5
 * when one is given and what the phone is. register2Server signs it with the default key and sends
 * it; the reply comes as an HttpModel named getModelName().
 */
public class MetroRegisterModel {
    private String phoneNum;
    private String password;
    private String messageCode;
    private String phoneIMEI;
    private String phoneBrand;
    private String phoneType;
    private String phoneSystem;
    private String appVersion;
    private String ts;
    private String mac;

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setPhoneIMEI(String phoneIMEI) {
        this.phoneIMEI = phoneIMEI;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getModelName() {
        return UserCenterUrl.Metro_Register;
    }

    public void register2Server() {
        mac = null;
        ts = HMAC.getUnixTimeStamp();
        mac = HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), HMAC.ConvertObjToMap(this));
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class).register(RequestBodyUtil.getBody(this))
                .enqueue(new RequestCallback<BaseResponseModel>());
    }
}
