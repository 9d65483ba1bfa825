/*
 * Carries a phone number, new password and SMS code and sends them, signed, to the user-center
 * resetLoginPassword call.
 */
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
 * All fields stay null until set. ts and mac are not derived from the others here but by
 * resetLoginPassword2Server, which signs with the default key and sends the request.
 */
public class MetroResetLoginPasswordSendModel {

    private String phoneNum;
    private String ts;
    private String mac;
    private String newPassword;
    private String messageCode;

    public MetroResetLoginPasswordSendModel() {
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    /**
     * Alias of setMessageCode; both write the same field.
     */
    public void setMessCode(String messageCode) {
        setMessageCode(messageCode);
    }

    public String getModelName() {
        return UserCenterUrl.Metro_CheckMessCode;
    }

    public void resetLoginPassword2Server() {
        // Clearing mac first keeps the old signature out of the map, and the timestamp is renewed
        // on every call, so each send carries a new mac.
        mac = null;
        ts = HMAC.getUnixTimeStamp();
        // Uses the default key, not UserUtil.Mac.
        mac = HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), HMAC.ConvertObjToMap(this));
        // The reply is handled by a RequestCallback; this method returns before it arrives.
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class).resetLoginPassword(RequestBodyUtil.getBody(this))
                .enqueue(new RequestCallback<BaseResponseModel>());
    }
}
