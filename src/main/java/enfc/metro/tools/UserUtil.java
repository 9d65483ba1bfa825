/*
 * Holds the signed-in user's profile, keys and payment settings in static fields shared across the
 * app, and mirrors most of them to ShareConfig under fixed keys. Each save method writes one field
 * and its key, and some also post a UserInfoEvent. init reads the same keys back at startup,
 * saveInfo runs the save methods after a login, and logout blanks the fields and posts
 * LoginStatusChanged. hasLoginStatus and hasRealName check the fields and open the login or
 * real-name screen when something is missing.
 */
package enfc.metro.tools;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.model.LoginStatusChanged;
import enfc.metro.net.Logger;
import enfc.metro.usercenter_login.Metro_LoginActivity;
import enfc.metro.usercenter_realnameauth.RealNameAuthenticationActivity;
import enfc.metro.usercenter_setpic.UserInfoEvent;

@SuppressWarnings("unused")
public class UserUtil {
    /**
     * UserID, phone and Mac together decide the login state: hasLoginStatus and init treat the
     * user as logged in only when all three are non-empty.
     */
    public static String UserID = "";     // 用户id
    public static String nick = "";       //昵称
    /**
     * Unlike most fields this starts as null, and stays null until init or saveLoginType assigns
     * it.
     */
    public static String loginType;  //登录方式
    public static String icon = "";       //图标
    public static String phone = "";      //手机号码
    public static String Mac = "";      //mac密钥
    /**
     * Defaults to "00", and logout writes "00" back rather than an empty string; init replaces it
     * with whatever ShareConfig returns for its key.
     */
    public static String Miss_PayChanel = "00"; //漏检支付渠道
    public static String Miss_PayChanelICBC_CardID = ""; //漏检支付渠道卡号
    public static String Miss_PayChanelICBC_CardTip = ""; //漏检分期免息文字
    /**
     * These four amounts live only in memory: no method here stores them in ShareConfig, and
     * logout resets each to "0".
     */
    public static String allAmount = "0";  //总额度
    public static String allAtoBePaidAmountmount = "0";            //未支付金额
    public static String toBeUsedAmount = "0";//剩余可用额度
    public static String refundAmount = "0";//退款金额

    public static String userName = "";      //用户真实姓名
    public static String idCardNum;     //用户真实身份证号码
    public static String securityCode = "";  //用户真实身份证后六位
    public static String rcToken;  //融云token
    public static String wechatId;//微信绑定id
    /**
     * Written by hasLoginStatus, init (which only ever sets it true), saveInfo and logout; reading
     * it directly skips the redirect that hasLoginStatus performs.
     */
    public static boolean hasLogin = false;    //是否登录的标志
    public static boolean lockStatus = false;    //车锁状态
    /**
     * init never restores this field, so after a restart getPassword returns an empty string until
     * savePassword is called again.
     */
    public static String password = "";  //登录密码
    /** Intent extra key of the operation a screen is opened for. */
    public static final String Operate = "Operate";

    public static String GetPhone() {
        return phone;
    }

    /**
     * Passes a null context, so any redirect to the login screen is started from
     * MyApplication.mContext.
     */
    public static boolean hasLoginStatus(){return hasLoginStatus(null);}

    //便捷的检查登录状态
    //(保存的有关登录信息不为空且Mac不为空): 用户已经登录; 否则 跳到登录界面
    public static boolean hasLoginStatus(Context context) {
        // An empty Mac, phone or UserID means not logged in, and the check resets hasLogin to
        // false, so a true value left from an earlier session does not survive it.
        if (TextUtils.isEmpty(Mac) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(UserID)) {
            hasLogin = false;
            if(context == null){
                context = MyApplication.mContext;
            }
            Intent toMessList = new Intent(context, Metro_LoginActivity.class);
            // Needed because the context may be the application context rather than an Activity,
            // and Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context.
            toMessList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(toMessList);
        }else {
            hasLogin = true;
        }
        return hasLogin;
    }

    //便捷的检查用户是否实名
    public static boolean hasRealName(Context context) {
        // When the user is not logged in, hasLoginStatus has already opened the login screen, and
        // this method returns false without opening the real-name screen. Example: logged in with
        // an empty userName opens RealNameAuthenticationActivity and returns false, while a
        // non-empty userName returns true.
        if (hasLoginStatus(context)) {
            if (TextUtils.isEmpty(userName)) {
                if(context == null){
                    context = MyApplication.mContext;
                }
                Intent toMessList = new Intent(context, RealNameAuthenticationActivity.class);
                toMessList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(toMessList);
            } else {
                return true;
            }
        }
        return false;
    }

    //保存用户登录方式
    public static void saveLoginType(String loginTypeParam) {
        // Each save method ignores null and keeps the old value, so a field is cleared only by
        // passing an empty string, as logout does.
        if (loginTypeParam != null) {
            loginType = loginTypeParam;
            ShareConfig.saveString("loginType", loginType);
        }
    }

    //保存用户id
    public static void saveId(String idParam) {
        if (idParam != null) {
            UserID = idParam;
            ShareConfig.saveString("user_id", UserID);
        }
    }

    //保存用户昵称
    public static void saveNick(String nickParam) {
        if (nickParam != null) {
            nick = nickParam;
            ShareConfig.saveString("user_nick", nick);
            // The three UserInfoEvent flags mark which item changed: saveNick sets the first,
            // saveIcon the second and savePhone the third.
            EventBusUtil.postEvent(new UserInfoEvent(true,false,false));
        }
    }

    //保存漏检支付渠道
    public static void saveMissPayChanel(String Miss_PayChanelParam) {
        if (Miss_PayChanelParam != null) {
            Miss_PayChanel = Miss_PayChanelParam;
            ShareConfig.saveString("miss_payChanel", Miss_PayChanel);
        }
    }

    //保存漏检分期卡号
    public static void saveMiss_PayChanelICBC_CardID(String CardId) {
        if (CardId != null) {
            Miss_PayChanelICBC_CardID = CardId;
            ShareConfig.saveString("miss_PayChanelICBC_CardID", Miss_PayChanelICBC_CardID);
        }
    }

    //保存漏检分期卡tip
    public static void saveMiss_PayChanelICBC_CardTip(String CardId) {
        if (CardId != null) {
            Miss_PayChanelICBC_CardTip = CardId;
            ShareConfig.saveString("miss_PayChanelICBC_CardTip", Miss_PayChanelICBC_CardTip);
        }
    }

    //保存用户头像链接
    public static void saveIcon(String iconParam) {
        if (iconParam != null) {
            icon = iconParam;
            ShareConfig.saveString("user_img", icon);
            EventBusUtil.postEvent(new UserInfoEvent(false,true,false));
        }
    }

    //保存用户手机号码
    public static void savePhone(String phoneParam) {
        if (phoneParam != null) {
            phone = phoneParam;
            ShareConfig.saveString("UserPhone", phone);
            EventBusUtil.postEvent(new UserInfoEvent(false,false,true));
        }
    }

    //保存用户真实姓名
    public static void saveUserName(String userNameParam) {
        if (userNameParam != null) {
            userName = userNameParam;
            ShareConfig.saveString("user_name", userName);
        }
    }

    //保存用户真实id号码
    public static void saveIdCardNum(String idCardNumParam) {
        if (idCardNumParam != null) {
            idCardNum = idCardNumParam;
            ShareConfig.saveString("user_idcardnum", idCardNum);
        }
    }

    //保存用户融云token
    public static void saveRcToken(String rcTokenParam) {
        if (rcTokenParam != null) {
            rcToken = rcTokenParam;
            ShareConfig.saveString("user_rc_token", rcToken);
        }
    }

    //保存用户微信绑定id
    public static void saveWechatId(String wechatIdParam) {
        if (wechatIdParam != null) {
            wechatId = wechatIdParam;
            ShareConfig.saveString("wechatId", wechatId);
        }
    }

    //保存用户身份证后六位安全码
    public static void saveSecurityCode(String securityCodeParam) {
        if (securityCodeParam != null) {
            securityCode = securityCodeParam;
            ShareConfig.saveString("user_securitycode", securityCode);
        }
    }

    //保存登录密码（只在内存中，不写入本地）
    public static void savePassword(String passwordParam) {
        if (passwordParam != null) {
            password = passwordParam;
        }
    }

    public static String getPassword() {
        return password;
    }

    //保存mac密钥
    public static void saveMacKey(String macKeyParam) {
        if (macKeyParam != null) {
            Mac = macKeyParam;
            ShareConfig.saveString("user_mackey", Mac);
        }
    }

    //读取用户头像,头像为空时加载默认头像
    public static void loadIcon(ImageView ivIcon) {
        // A null ImageView is ignored, unlike loadNick, which needs a non-null TextView.
        if (ivIcon != null) {
                // The default avatar serves as both placeholder and error image, so a slow or
                // failed download still shows it.
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.icon_user_center_pic_default)
                        .error(R.drawable.icon_user_center_pic_default)
                        .priority(Priority.HIGH);
                if (!TextUtils.isEmpty(icon)) {
                    // Glide is bound to the application context, so the request follows the
                    // application's lifecycle rather than that of the screen holding ivIcon.
                    Glide.with(MyApplication.mContext)
                            .load(icon)
                            .apply(requestOptions)
                            .into(ivIcon);
                } else {
                    // With no icon link, the default drawable is loaded through Glide with the
                    // same options, so it gets the same centre crop.
                    Glide.with(MyApplication.mContext)
                            .load(R.drawable.icon_user_center_pic_default)
                            .apply(requestOptions)
                            .into(ivIcon);
                }
            }
        }

    //读取用户名字
    public static void loadNick(TextView tvNick) {
        tvNick.setText("");
        // A null or empty nick shows as an empty string.
        tvNick.setText(!TextUtils.isEmpty(nick) ? nick : "");
    }

    //保存车锁状态:00 默认,01 锁车
    public static void saveLockStatus(String LockStatus) {
        // Only "01" locks; "00", null or any other code sets false, and the result is stored
        // either way. Example: saveLockStatus("02") stores false.
        if ("01".equals(LockStatus)) {
            lockStatus = true;
        }else {
            lockStatus = false;
        }
        ShareConfig.saveBoolean("lockStatus", lockStatus);
    }

    //初始化用户信息
    public static void init() {
        // Reads back the keys the save methods write; each field takes whatever ShareConfig
        // returns, while password and the four amounts are not read at all.
        loginType = ShareConfig.getString("loginType");
        UserID = ShareConfig.getString("user_id");
        Logger.e(".............."+UserID);
        nick = ShareConfig.getString("user_nick");
        Miss_PayChanel = ShareConfig.getString("miss_payChanel");
        Miss_PayChanelICBC_CardTip = ShareConfig.getString("miss_PayChanelICBC_CardTip");
        Miss_PayChanelICBC_CardID = ShareConfig.getString("miss_PayChanelICBC_CardID");
        icon = ShareConfig.getString("user_img");
        phone = ShareConfig.getString("UserPhone");
        rcToken = ShareConfig.getString("user_rc_token");
        wechatId = ShareConfig.getString("wechatId");
        userName = ShareConfig.getString("user_name");
        idCardNum = ShareConfig.getString("user_idcardnum");
        securityCode = ShareConfig.getString("user_securitycode");
        lockStatus = ShareConfig.getBoolean("lockStatus");
        Mac = ShareConfig.getString("user_mackey");
        // Uses the same three-field rule as hasLoginStatus but opens no screen and never sets
        // hasLogin to false.
        if (!TextUtils.isEmpty(Mac)&&!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(UserID)) {
            hasLogin = true;
        }
    }

    //初次保存用户登录信息
    public static void saveInfo(String loginType, String id, String nick, String icon, String userName, String phone, String rcToken, String macKey) {
        // hasLogin is set before any save runs, and null arguments keep their old values because
        // the save methods skip null. The nick, icon and phone saves each post a UserInfoEvent, so
        // one call posts three events, and saveLockStatus("00") resets the lock to false.
        hasLogin = true;
        saveLoginType(loginType);
        saveId(id);
        saveNick(nick);
        saveIcon(icon);
        saveUserName(userName);
        savePhone(phone);
        saveRcToken(rcToken);
        saveMacKey(macKey);
        saveLockStatus("00");
        Log.e("Login", "ok");
    }

    //退出登录,重置所有变量
    public static void logout() {
        hasLogin = false;
        // Empty strings are saved instead of null because the save methods ignore null; the blanks
        // written to ShareConfig mean the next init finds empty Mac, phone and UserID and leaves
        // hasLogin false.
        saveLoginType("");
        saveId("");
        // Clearing nick, icon and phone posts three UserInfoEvent events before
        // LoginStatusChanged.
        saveNick("");
        saveIcon("");
        savePhone("");
        saveUserName("");
        saveRcToken("");
        saveMacKey("");
        savePassword("");
        saveIdCardNum("");
        saveSecurityCode("");
        saveWechatId("");
        saveMissPayChanel("00");
        saveMiss_PayChanelICBC_CardTip("");
        saveMiss_PayChanelICBC_CardID("");
        allAmount ="0";
        allAtoBePaidAmountmount="0";
        toBeUsedAmount="0";
        refundAmount = "0";
        // Posted only after every field is cleared, so listeners already read the logged-out
        // values.
        EventBusUtil.postEvent(new LoginStatusChanged());
        CustomCountDownTimer.clearTimers();
    }
}
