/*
 * Request body for the SMS code call that can also sign and send itself: sendMessageCode2Server
 * stamps a fresh timestamp, computes the mac over its own fields and queues the POST to the
 * user-center service. Any reply goes to a RequestCallback; nothing here reads it.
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
 * 获取短信验证码的请求Object
 */

public class MessageCodeModel {

    /**
     * Every field, including the timestamp, is a String and stays null until set. The caller fills
     * ts and mac, but for sendMessageCode2Server, which signs with the default key itself.
     */
    private String phoneNum;            //手机号
    private String notifyType;          //通知类型
    private String verificationCodeType;        //验证码类型
    private String ts;                  //时间戳
    private String mac;                 //加密信息

    public MessageCodeModel() {
    }

    public String getVerificationCodeType() {
        return verificationCodeType;
    }

    public void setVerificationCodeType(String VerificationCodeType) {
        this.verificationCodeType = VerificationCodeType;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.phoneNum = PhoneNum;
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

    /**
     * Returns a fixed UserCenterUrl constant whatever the field values.
     */
    public String getModelName() {
        return UserCenterUrl.Metro_SendMessCode;
    }

    public void sendMessageCode2Server() {
        // The old mac is cleared before the map is built, so a previous signature cannot feed into
        // the new one.
        mac = null;
        // Each call takes a new timestamp, so resending the same fields yields a different mac.
        ts = HMAC.getUnixTimeStamp();
        // Signed with EnvSettings.DefaultMacKey(), not the per-user UserUtil.Mac that the station
        // requests use.
        mac = HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), HMAC.ConvertObjToMap(this));
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class).Metro_SendMessCode(RequestBodyUtil.getBody(this))
                .enqueue(new RequestCallback<BaseResponseModel>());
    }
}
