package enfc.metro.usercenter_net.response;

import enfc.metro.model.LoginResponseModel;

/**
 * The resData of /UserCenter/WeChatLogin: the user tied to the WeChat account, with the same
 * details and DES-delivered key as a phone login's reply, and the user's phone, which a WeChat
 * sign-in has not been given.
 */
public class WechatLoginResponse extends LoginResponseModel {
    private String phoneNum;

    public String getPhoneNum() {
        return phoneNum;
    }
}
