/*
 * Holds the user-center request paths as string constants, each made of the "/UserCenter" prefix
 * plus one endpoint name; for example, Metro_Register is "/UserCenter/UserRegisterLogin". The
 * paths carry no host, and the models take the host from EnvSettings.getUserCenterUrl().
 * RealNameAuthenticationModel and GetRealNameInfoModel compare each reply's URL by equals against
 * REAL_NAME_AUTHENTICATION and GET_USER_REALNAME_INFO to pick out their own replies.
 */
package enfc.metro.usercenter_net;

import a.does.not.Exists0;

import android.os.Build;

/**
 * 用户中心接口URL
 */

public class UserCenterUrl {
    /**
     * Every path below is built from this prefix when the class loads, so changing it moves all of
     * them together.
     */
    private static final String Pre_UserUrl = "/UserCenter";

    public static final String Metro_Register = Pre_UserUrl + "/UserRegisterLogin";
    public static final String AUTO_LOGIN = Pre_UserUrl + "/UserLogin";
    public static final String Metro_SetSecurityCode = Pre_UserUrl + "/SetSecurityCode";

    public static final String Metro_SendMessCode = Pre_UserUrl + "/GetVerificationCode";
    public static final String Metro_CheckMessCode = Pre_UserUrl + "/CheckMessCode";
    public static final String Metro_CheckSecurityCode = Pre_UserUrl + "/CheckSecurityCode";
    public static final String Metro_CheckIDCardNum = Pre_UserUrl + "/CheckIDCardNum";
    public static final String SET_HEADPHOTO= Pre_UserUrl + "/SetHeadPhoto";
    public static final String SET_NICKNAME = Pre_UserUrl+"/SetNickname";
    public static final String Metro_ChangeUserPhone = Pre_UserUrl + "/ChangePhoneNum";
    public static final String SET_INITIAL_SECURITY_CODE = Pre_UserUrl + "/SetInitialSecurityCode";
    //获取七牛上传token的接口
    public  static final String GET_QINIU_TOKEN = Pre_UserUrl + "/getQiniuToken";
    /**
     * 进入APP接口
     */
    public static final String USER_ENTER = Pre_UserUrl + "/UserEnter";

    /**
     * 绑定微信接口
     */
    public static final String RELATE_WECHAT = Pre_UserUrl + "/RelateWeChatId";

    /**
     * 微信快捷登录接口
     */
    public static final String WECHAT_LOGIN = Pre_UserUrl + "/WeChatLogin";
    public static final String USER_LOGIN_MESSCODE = Pre_UserUrl + "/UserLoginMessCode";
    public static final String UN_LOCKACCOUNT = Pre_UserUrl + "/UnlockAccount";
    public static final String REAL_NAME_AUTHENTICATION = Pre_UserUrl + "/RealNameAuthentication";
    /**
     * This string has to stay equal to the URL that replies report, or GetRealNameInfoModel
     * ignores every reply.
     */
    public static final String GET_USER_REALNAME_INFO = Pre_UserUrl + "/GetUserRealNameInfo";
    /** The login password: check the current one, then change it. */
    public static final String Metro_CheckLoginPassword = Pre_UserUrl + "/CheckLoginPassword";
    public static final String Metro_ChangeLoginPassword = Pre_UserUrl + "/ChangeLoginPassword";

    /**
     * All paths are static, so no instance is needed to read them.
     */
    public UserCenterUrl() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

}
