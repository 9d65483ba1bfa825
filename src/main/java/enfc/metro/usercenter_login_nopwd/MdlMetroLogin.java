/*
 * Runs the passwordless login flow against the user-center and RBPS servers. Each request method
 * builds a model, sets a Unix timestamp, signs the model's fields with HMAC and enqueues it
 * through Retrofit with a generic RequestCallback. onEventMainThread handles HttpModel events for
 * those endpoints by URL path, saves user state through UserUtil and ShareConfig, and reports to
 * the presenter given to setPresenter. After a successful SMS login it chains GetUserRealNameInfo,
 * then QueryBusiness, then SelectCardTransCounter when business flag "17" is open, each started by
 * the previous reply. Fields such as phone and wechatCode carry request values over to the reply
 * handling, so registerEventBus must have run for replies to be handled.
 */
package enfc.metro.usercenter_login_nopwd;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.ReportLossActivity;
import enfc.metro.main.util.BaseResponseModel;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.metro_mobile_car.pay_code.model.QueryBusinesModel;
import enfc.metro.metro_mobile_car.pay_code.model.QueryBusinesResponseModel;
import enfc.metro.model.HttpModel;
import enfc.metro.model.LoginResponseModel;
import enfc.metro.model.LoginStatusChanged;
import enfc.metro.model.MacKeyRequest;
import enfc.metro.model.MessageCodeModel;
import enfc.metro.model.SelectCardSecondModel;
import enfc.metro.model.SelectCardSecondResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.MD5;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.TencentWechatUtil;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_net.UserCenterService;
import enfc.metro.usercenter_net.request.GetUserRealNameInfoRequest;
import enfc.metro.usercenter_net.request.RelateWeChatRequest;
import enfc.metro.usercenter_net.request.WechatLoginRequest;
import enfc.metro.usercenter_net.response.GetUserRealNameInfoResponse;
import enfc.metro.usercenter_net.response.WechatLoginResponse;
import enfc.metro.usercenter_register.RegisterActivity;
import enfc.metro.usercenter_register.RegisterInfo;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;

/**
 * 模型层实现
 */
public class MdlMetroLogin implements iMdlMetroLogin {

    /**
     * Lazily created by getInstance, so every caller of getInstance, including each PreMetroLogin,
     * shares this one model and its fields.
     */
    private static MdlMetroLogin instance;
    /**
     * 防止重复注册 EventBus
     */
    boolean hasRegist;
    /**
     * Last LoginInfoBean passed to sendLoginRequest or built by loginAfterRegist.
     */
    private LoginInfoBean loginInfo;
    /**
     * Phone number of the latest SMS login request; the success branch saves this value, not one
     * taken from the response.
     */
    private String phone;
    /**
     * Receives results; it stays null until setPresenter runs, which is why most reply branches
     * check it first.
     */
    private iPreMetroLogin presenter;
    /**
     * Holds the code from sendWechatLogin or the id from relateWechat; saveInfo persists it for
     * every login type, and the A114 branch forwards it to registration.
     */
    private String wechatCode = "";
    /**
     * Forwarded, with wechatIconUrl, as extras to RegisterActivity when WeChat login returns A114.
     */
    private String wechatNick = "";
    private String wechatIconUrl = "";
    /**
     * Passed as the password to saveInfo after an SMS login.
     */
    private String pwd = "";

    private MdlMetroLogin() {
    }

    public static MdlMetroLogin getInstance() {
        if (instance != null) {
            return instance;
        } else {
            instance = new MdlMetroLogin();
            return instance;
        }
    }

    @Override
    public void setPresenter(iPreMetroLogin viewMetroLogin) {
        // Replaces any earlier presenter, so only the most recently set one gets callbacks.
        presenter = viewMetroLogin;
    }

    /**
     * 发送验证码
     */
    @Override
    public void sendSMSRequest(SendSMSBean sendSMSBean) {
        MessageCodeModel model = new MessageCodeModel();
        model.setVerificationCodeType(sendSMSBean.getVerificationCodeType());
        model.setPhoneNum(sendSMSBean.getPhoneNum());
        model.setNotifyType(sendSMSBean.getNotificationType());

        // The timestamp is set before the map is built so it is covered by the MAC, and the MAC is
        // set afterwards so it is not part of its own input.
        model.setTs(HMAC.getUnixTimeStamp());
        //计算公共参数HMAC
        HashMap<String, String> dict = HMAC.ConvertObjToMap(model);
        // Signed with the default key, unlike the post-login requests, which sign with
        // UserUtil.Mac.
        String mac = HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), dict);
        model.setMac(mac);

        // The reply is handled by the GetVerificationCode branch of onEventMainThread.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.UserCenter_ServerPort(), UserCenterService.class).Metro_SendMessCode(RequestBodyUtil.getBody(model))
                .enqueue(new RequestCallback<>());
    }

    @Override
    public void loginAfterRegist(RegisterInfo info) {
        // Registers before sending so the login reply is received; with null info only the
        // registration happens.
        registerEventBus();
        if (info != null) {
            Log.e("注册ok", info.getPhoneNum());
            // The bean carries only the phone number, so the login request goes out with no
            // message code set.
            loginInfo = new LoginInfoBean();
            loginInfo.setPhoneNum(info.getPhoneNum());
            sendLoginRequest(loginInfo);
        }
    }

    /**
     * 登录
     */
    @Override
    public void sendLoginRequest(LoginInfoBean info) {
        // Kept in a field because the success branch needs it when the reply arrives.
        phone = info.getPhoneNum();
        LoginModel loginModal = new LoginModel();

        loginModal.setPhoneNum(phone);
        loginModal.setMessCode(info.getMessCode());
        loginModal.setTs(HMAC.getUnixTimeStamp());
        //计算公共参数HMAC
        HashMap<String, String> dict = HMAC.ConvertObjToMap(loginModal);
        String mac = HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), dict);
        loginModal.setMac(mac);

        loginInfo = info;
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.UserCenter_ServerPort(), UserCenterService.class).userLogin(RequestBodyUtil.getBody(loginModal))
                .enqueue(new RequestCallback<>());
    }

    /**
     * 注销 EventBus
     */
    @Override
    public void unRegisterEventBus() {
        // The hasRegist guard makes repeated calls harmless; only the first one unregisters.
        if (hasRegist) {
            Logger.e("Login-unRegisterEventBus");
            EventBus.getDefault().unregister(this);
            hasRegist = false;
        }
    }

    /**
     * 开通业务查询
     */
    public void queryBusiness() {
        // Signed with UserUtil.UserID and UserUtil.Mac and sent to the RBPS port, so it relies on
        // login data already saved; it is started from the GetUserRealNameInfo branch.
        QueryBusinesModel queryBusinesModel = new QueryBusinesModel();
        queryBusinesModel.setUserID(UserUtil.UserID);
        queryBusinesModel.setTs(HMAC.getUnixTimeStamp());
        //计算公共参数HMAC
        HashMap<String, String> dict = HMAC.ConvertObjToMap(queryBusinesModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        queryBusinesModel.setMac(mac);
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)._QUERYBUSINESS(RequestBodyUtil.getBody(queryBusinesModel))
                .enqueue(new RequestCallback<>());
    }

    /**
     * 查询卡交易次数
     */
    public void SelectCardSecond() {
        // Uses the same per-user signing; it is started only from the QueryBusiness branch when
        // business "17" is open.
        SelectCardSecondModel selectCardSecondModel = new SelectCardSecondModel();
        selectCardSecondModel.setUserID(UserUtil.UserID);
        selectCardSecondModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(selectCardSecondModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        selectCardSecondModel.setMac(mac);
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class).SelectCardSecond(RequestBodyUtil.getBody(selectCardSecondModel)).enqueue(new RequestCallback<>());
    }

    /**
     * 获取支付秘钥
     */
    public void GetMackey() {
        // Sends the fixed phone value "0" together with the user id, signed with the per-user key.
        MacKeyRequest keyRequest = new MacKeyRequest();
        keyRequest.setPhoneNum("0");
        keyRequest.setTs(HMAC.getUnixTimeStamp());
        keyRequest.setUserID(UserUtil.UserID);
        HashMap<String, String> dictParam = HMAC.ConvertObjToMap(keyRequest);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dictParam);
        keyRequest.setMac(mac);
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.UserCenter_ServerPort(), UserCenterService.class).GetMackey(RequestBodyUtil.getBody(keyRequest))
                .enqueue(new RequestCallback<>());
    }

    /**
     * 注册 EventBus
     */
    @Override
    public void registerEventBus() {
        // The flag keeps the model from registering with the EventBus more than once.
        if (!hasRegist) {
            EventBus.getDefault().register(this);
            hasRegist = true;
        }
    }

    /**
     * 处理 UI 显示
     */
    @Subscribe
    public void onEventMainThread(HttpModel event) {
        // Dispatches each HttpModel by its URL path; the request methods above only enqueue, so
        // every result, follow-up request and presenter callback starts here.
        String url = event.getUrl();
        int httpCode = event.getHttpCode();
        //网络请求有误
        if (200 != httpCode && 202 != httpCode
                && (url.equals("/UserCenter/GetVerificationCode") || url.equals("/UserCenter/UserLoginMessCode")
                || url.equals("/UserCenter/WeChatLogin") || url.equals("/UserCenter/RelateWeChatId"))) {
            // Only the four user-center paths stop early on a code other than 200 or 202; for
            // example, a 500 on /UserCenter/WeChatLogin shows "500", calls aoteLoginFail and
            // returns, while the RBPS and real-name paths fall through to their own branches.
            ShowToast.showNetError(MyApplication.mContext, String.valueOf(httpCode));
            Logger.e(url + "【错误 HTTP响应码】：" + httpCode);
            if (presenter != null) {
                presenter.aoteLoginFail();
            }
            return;
        }

        //发送验证码
        if (url.equals("/UserCenter/GetVerificationCode")) {
            // Success requires the result code "0000" exactly; any other model sends false with an
            // empty message, which the presenter turns into its default failure text.
            if (event.getModel() != null && event.getModel() instanceof BaseResponseModel) {
                BaseResponseModel model = (BaseResponseModel) event.getModel();
                if (!TextUtils.isEmpty(model.getResCode()) && model.getResCode().equals("0000")) {
                    //发送成功
                    presenter.sendMessCodeResult(true, "");
                } else {
                    //发送失败
                    presenter.sendMessCodeResult(false, model.getResMessage());
                }
            } else {
                //发送失败
                presenter.sendMessCodeResult(false, "");
            }
        }
        //登录
        else if (url.equals("/UserCenter/UserLoginMessCode")) {
            if (event.getModel() != null && event.getModel() instanceof BaseResponseModel) {
                BaseResponseModel model = (BaseResponseModel) event.getModel();
                // On success the user data is saved with the phone and pwd fields, real-name info
                // is requested next, and the lock status is reset to "00".
                if (model.getResCode().equals("0000")) {
                    LoginResponseModel bean = (LoginResponseModel) model.getResData();
                    saveInfo("phoneLogin", bean.getUserID(), bean.getNickName(),
                            bean.getHeadURL(), bean.getUserName(),
                            phone, pwd, bean.getRcToken(), bean.getNewMackey());
                    // 获取个人信息
                    sendGetUserRealNameInfoRequest();
                    // 手动解除锁定
                    UserUtil.saveLockStatus("00");

                    presenter.showToast("登录成功");
                } else if ("A125".equals(model.getResCode())) {  //账户暂被锁定
                    //退出登录
                    UserUtil.logout();
                    //标记为锁定
                    UserUtil.saveLockStatus("01");
                    //到挂失界面
                    Intent lossIntent = new Intent(MyApplication.mContext, ReportLossActivity.class);
                    // The activity is started from the application context, not an Activity, and
                    // Android requires FLAG_ACTIVITY_NEW_TASK for that.
                    lossIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.mContext.startActivity(lossIntent);
                    if (presenter != null) {
                        presenter.hide();
                    }
                } else if ("A143".equals(model.getResCode())) {
                    //退出登录
                    UserUtil.logout();
                    // The user is logged out first, then the server message is shown and the view
                    // told the login failed.
                    if (presenter != null) {
                        presenter.showToast(model.getResMessage());
                        presenter.aoteLoginFail();
                    }
                } else {
                    if (presenter != null) {
                        presenter.showToast(model.getResMessage());
                        presenter.aoteLoginFail();
                    }
                }
            }
        }
        //获取个人信息
        else if (url.equals("/UserCenter/GetUserRealNameInfo")) {
            // Null id-card and security-code values are saved as "", and LoginStatusChanged is
            // posted whenever the model is a BaseResponseModel, even without data.
            if (event.getModel() != null && event.getModel() instanceof BaseResponseModel) {
                BaseResponseModel model = (BaseResponseModel) event.getModel();
                if (model.getResData() != null && model.getResData() instanceof GetUserRealNameInfoResponse) {
                    GetUserRealNameInfoResponse userRealNameInfoResp = (GetUserRealNameInfoResponse) model.getResData();
                    if (userRealNameInfoResp != null) {
                        UserUtil.saveIdCardNum(userRealNameInfoResp.getIdCardNum() != null ? userRealNameInfoResp.getIdCardNum() : "");
                        UserUtil.saveSecurityCode(userRealNameInfoResp.getSecurityCode() != null ? userRealNameInfoResp.getSecurityCode() : "");
                    }
                }
                EventBusUtil.postEvent(new LoginStatusChanged());
            } else {
                Logger.e(url + "【错误 HTTP响应码】：" + httpCode);
            }
            // Called whatever the outcome above, so the chain always moves on to the business
            // query.
            queryBusiness();
        }
        //微信登录
        else if (url.equals("/UserCenter/WeChatLogin")) {
            if (event.getModel() != null && event.getModel() instanceof BaseResponseModel) {
                if (200 == httpCode || 202 == httpCode) {
                    BaseResponseModel model = (BaseResponseModel) event.getModel();
                    if (!TextUtils.isEmpty(model.getResCode()) && model.getResCode().equals("0000") && model.getResData() instanceof WechatLoginResponse) {
                        WechatLoginResponse wechatLoginResponse = (WechatLoginResponse) model.getResData();
                        // A WeChat login saves an empty phone and password; the WeChat id comes
                        // from wechatCode inside saveInfo.
                        saveInfo("wechatLogin", wechatLoginResponse.getUserID(), wechatLoginResponse.getNickName(), wechatLoginResponse.getHeadURL(), wechatLoginResponse.getUserName(),
                                "", "", wechatLoginResponse.getRcToken(), wechatLoginResponse.getNewMackey());
                    }
                    //WeChatID未绑定 A114 就跳注册页面
                    else if ("A114".equals(model.getResCode())) {
                        // Opens registration with the WeChat code, nickname and icon URL, and
                        // sends no presenter callback.
                        Intent toRegist = new Intent(MyApplication.mContext, RegisterActivity.class);
                        toRegist.putExtra("wechatId", wechatCode);
                        toRegist.putExtra("wechatNick", wechatNick);
                        toRegist.putExtra("wechatIcon", wechatIconUrl);
                        toRegist.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.mContext.startActivity(toRegist);
                    } else if (presenter != null) {
                        presenter.showToast(model.getResMessage());
                        presenter.aoteLoginFail();
                    }
                }
            } else {
                Logger.e(url + "【错误 HTTP响应码】：" + httpCode);
            }

        }
        //微信绑定手机号
        else if (url.equals("/UserCenter/RelateWeChatId")) {
            if (event.getModel() != null && event.getModel() instanceof BaseResponseModel) {
                if (200 == httpCode || 202 == httpCode) {
                    BaseResponseModel model = (BaseResponseModel) event.getModel();
                    if (!TextUtils.isEmpty(model.getResCode()) && model.getResCode().equals("0000")) {
                        // Marks the session as a WeChat login and stores the id that relateWechat
                        // put in wechatCode.
                        UserUtil.saveLoginType("wechatLogin");
                        UserUtil.saveWechatId(wechatCode);
                        if (presenter != null)
                            presenter.relateWechatResult(true, "");
                    }
                    //绑定失败
                    else {
                        if (presenter != null)
                            presenter.relateWechatResult(false, !TextUtils.isEmpty(model.getResMessage()) ? model.getResMessage() : "关联失败");
                    }
                }
            } else {
                Logger.e(url + "【错误 HTTP响应码】：" + httpCode);
            }
        } else if (url.equals("/RBPS/QueryBusiness")) {
            // Stays true unless business "17" is open; in that case hiding waits for the
            // card-count reply, whose branch calls hide itself.
            boolean hideFlag = true;
            if (200 == httpCode || 202 == httpCode) {
                QueryBusinesResponseModel responseModel = (QueryBusinesResponseModel) event.getModel();
                if (responseModel != null && "0000".equals(responseModel.getResCode())) {
                    Logger.d("业务开通情况::" + responseModel.getResData());
                    for (QueryBusinesResponseModel.ResData data : responseModel.getResData()) {
                        // Each open business (OpenSign "1") is stored under UserID + flag +
                        // "BusStatusFlag" with the flag as its value.
                        if (data.getOpenSign().equals("1")) {
                            //所有已开通的业务
                            ShareConfig.saveString(UserUtil.UserID + data.getBusinessFlag() + "BusStatusFlag", data.getBusinessFlag());
                            Logger.e(ShareConfig.getString(UserUtil.UserID + data.getBusinessFlag() + "BusStatusFlag"));

                        }
                        // An open "17" starts SelectCardSecond and stores true for the QR-code
                        // status.
                        if ("17".equals(data.getBusinessFlag())) {   //移动出行刷码模式
                            if ("1".equals(data.getOpenSign())) {
                                hideFlag = false;
                                SelectCardSecond();
                                ShareConfig.saveBoolean(UserUtil.UserID + "MobileCar_QRCodeStatus", true);
                            }
                        } else if ("19".equals(data.getBusinessFlag())) {  //移动出行反扫模式
                            // Stores true or false from OpenSign for flag "19".
                            ShareConfig.saveBoolean(UserUtil.UserID + "MobileCar_PayCodeStatus", "1".equals(data.getOpenSign()));
                        }
                    }
                }
            }
            Logger.d("MdlMetroLogin :null != presenter " + (null != presenter));
            // Hides only when a presenter is set and no card-count request is pending.
            if (null != presenter && hideFlag) {
                presenter.hide();
            }
        } else if (url.equals("/RBPS/SelectCardTransCounter")) {
            if (200 == httpCode || 202 == httpCode) {
                SelectCardSecondResponseModel responseModel = (SelectCardSecondResponseModel) event.getModel();
                if (responseModel != null && "0000".equals(responseModel.getResCode())) {
                    int secondCount;
                    try {
                        // The parsed count is raised by 50, so "120" becomes 170; a non-numeric
                        // value gives 0.
                        secondCount = Integer.parseInt(responseModel.getResData()) + 50;
                    } catch (NumberFormatException e) {
                        secondCount = 0;
                    }
                    int count = ShareConfig.getInt(UserUtil.UserID + "transactionCount", 0);
                    // Only a larger value is stored: with 150 stored, 170 replaces it, but against
                    // 200 it is dropped, and a parse-failure 0 never replaces a positive count.
                    if(secondCount>count){
                        ShareConfig.saveInt(UserUtil.UserID + "transactionCount", secondCount);
                    }
                }else{
                    Logger.e("【错误 HTTP响应码】：" + (responseModel != null ? responseModel.getResCode() : null));
                }

            }

            // Runs whatever the result, ending the chain started by the login.
            if (null != presenter) {
                presenter.hide();
            }
        }

    }

    /**
     * Persists the session into UserUtil, sets hasLogin, then connects RongIM with the token;
     * wechatCode is saved whatever the login type.
     */
    private void saveInfo(String loginType, String userId, String userNick, String userIcon, String userName, String userPhone, String userPwd, final String rcToken, String macKey) {
        UserUtil.saveLoginType(loginType);
        UserUtil.saveId(userId);
        UserUtil.saveMacKey(macKey);
        UserUtil.saveNick(userNick);
        UserUtil.saveIcon(userIcon);
        UserUtil.saveUserName(userName);
        UserUtil.savePhone(userPhone);
        UserUtil.savePassword(userPwd);
        UserUtil.saveRcToken(rcToken);
        UserUtil.saveWechatId(wechatCode);
        UserUtil.hasLogin = true;
        Log.e("Login", "ok");
        connectRC(rcToken);
    }

    private void connectRC(String Token) {
        // All three callbacks are empty, so the RongIM connection result is not reported anywhere
        // and login carries on regardless.
        RongIM.connect(Token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void sendGetUserRealNameInfoRequest() {
        // Signed with UserUtil.UserID and UserUtil.Mac, so it depends on those holding the
        // logged-in user's values; it runs right after saveInfo in the login success branch.
        GetUserRealNameInfoRequest bean = new GetUserRealNameInfoRequest();
        bean.setUserID(UserUtil.UserID);
        bean.setTs(HMAC.getUnixTimeStamp());
        //计算公共参数HMAC
        HashMap<String, String> dict = HMAC.ConvertObjToMap(bean);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        bean.setMac(mac);


        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.UserCenter_ServerPort(), UserCenterService.class).getUserRealNameInfo(RequestBodyUtil.getBody(bean))
                .enqueue(new RequestCallback<>());
    }

    /**
     * 微信获取code成功后，判断是否已绑定
     */
    @Override
    public void wechatLogin(Activity context) {
        // The context is not used; the code comes from TencentWechatUtil.respCode, which must be
        // set before this call.
        sendWechatLogin(TencentWechatUtil.respCode);
    }

    /**
     * 绑定微信ID和手机号
     */
    @Override
    public void relateWechat(String wechatId) {
        // Stored so the success branch can save it; the password from UserUtil is MD5-hashed, and
        // the request is signed with the default key.
        wechatCode = wechatId;
        RelateWeChatRequest request = new RelateWeChatRequest();
        request.setPhoneNum(UserUtil.phone);
        request.setPassword(MD5.TOMD5(UserUtil.getPassword()));
        request.setWeChatId(wechatId);
        request.setTs(HMAC.getUnixTimeStamp());
        //计算公共参数HMAC
        HashMap<String, String> dict = HMAC.ConvertObjToMap(request);
        String mac = HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), dict);
        request.setMac(mac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.UserCenter_ServerPort(), UserCenterService.class).relateWechat(RequestBodyUtil.getBody(request))
                .enqueue(new RequestCallback<>());
    }

    @Override
    public void sendWechatLogin(String code) {
        // Stored so the A114 branch can forward it to registration and saveInfo can persist it.
        wechatCode = code;
        //判断是否绑定
        WechatLoginRequest request = new WechatLoginRequest();
        request.setCode(code);
        request.setTs(HMAC.getUnixTimeStamp());
        //计算公共参数HMAC
        HashMap<String, String> dict = HMAC.ConvertObjToMap(request);
        String mac = HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), dict);
        request.setMac(mac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.UserCenter_ServerPort(), UserCenterService.class).wechatLogin(RequestBodyUtil.getBody(request))
                .enqueue(new RequestCallback<>());
    }


}
