/*
 * Sends the user center's login requests and the business queries that follow, and turns the
 * answers into presenter calls and stored user data. Each send method fills a request model, signs
 * its fields with an HMAC and enqueues it through Retrofit. Answers are handled as HttpModel
 * events in onEventMainThread, told apart by URL path. A successful login chains on: real-name
 * details, then QueryBusiness, then the card counter when business 17 is open, after which the
 * presenter hides. The single shared instance keeps the presenter, phone and WeChat code between
 * these steps.
 */
package enfc.metro.usercenter_login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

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
import enfc.metro.model.MessageCodeModel;
import enfc.metro.model.MetroLoginModel;
import enfc.metro.model.SelectCardSecondModel;
import enfc.metro.model.SelectCardSecondResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.DeviceInfo;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.TencentWechatUtil;
import enfc.metro.tools.UpDateManager;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_net.UserCenterService;
import enfc.metro.usercenter_net.request.GetUserRealNameInfoRequest;
import enfc.metro.usercenter_net.request.RelateWeChatRequest;
import enfc.metro.usercenter_net.request.WechatLoginRequest;
import enfc.metro.usercenter_net.response.GetUserRealNameInfoResponse;
import enfc.metro.usercenter_net.response.WechatLoginResponse;
import enfc.metro.usercenter_register.RegisterActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.net.HttpURLConnection;
import java.util.HashMap;

/**
 * Model
 */

public class MdlMetroLogin implements iMdlMetroLogin {

    /**
     * Created on the first getInstance call and returned to every later caller, so the presenter,
     * phone and WeChat fields are shared by all users of the model.
     */
    private static MdlMetroLogin instance;

    /**
     * Receives every result; setPresenter replaces it, so results go to whichever presenter was
     * set last.
     */
    private iPreMetroLogin presenter;

    private String phone;
    private LoginInfoBean loginInfo;

    /**
     * True while registered with the default EventBus. registerEventBus and unRegisterEventBus
     * test it so neither acts twice, since greenrobot EventBus throws when the same subscriber
     * registers twice.
     */
    boolean hasRegist;


    private MdlMetroLogin() {
    }

    public static MdlMetroLogin getInstance() {
        MdlMetroLogin instance;
        if (MdlMetroLogin.instance != null) {
            instance = MdlMetroLogin.instance;
        } else {
            instance = new MdlMetroLogin();
            MdlMetroLogin.instance = instance;
        }
        return instance;
    }

    @Override
    public void setPresenter(iPreMetroLogin p) {
        presenter = p;
    }

    @Override
    public void sendSMSRequest(SendSMSBean bean) {

        // Asks the user center to send a verification code; the answer is handled under
        // /UserCenter/GetVerificationCode and ends in presenter.sendMessCodeResult.
        MessageCodeModel model = new MessageCodeModel();

        model.setVerificationCodeType(bean.getVerificationCodeType());
        model.setPhoneNum(bean.getPhoneNum());
        model.setNotifyType(bean.getNotificationType());
        model.setTs(HMAC.getUnixTimeStamp());

        // The MAC covers the fields set so far and is added afterwards, so a field set after this
        // line is not covered. Requests made without a session (code, login, WeChat) sign with
        // DefaultMacKey; those for a logged-in user sign with UserUtil.Mac.
        HashMap<String, String> paraMap = HMAC.ConvertObjToMap(model);
        String mac = HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), paraMap);
        model.setMac(mac);

        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class).Metro_SendMessCode(RequestBodyUtil.getBody(model))
                .enqueue(new RequestCallback<BaseResponseModel>());
    }

    @Override
    public void sendLoginRequest(LoginInfoBean bean) {

        // Kept for the UserEnter answer, which stores this number with the session.
        phone = bean.getPhoneNum();

        MetroLoginModel model = new MetroLoginModel();
        model.setAppVersion(UpDateManager.getVersionName(MyApplication.mContext));
        model.setPhoneBrand(DeviceInfo.Device_BRAND());
        model.setPhoneIMEI("000000000000000");

        model.setPhoneSystem(DeviceInfo.Android_Version());
        model.setPhoneType(DeviceInfo.Device_MODEL());
        model.setPhoneNum(phone);
        model.setMessageCode(bean.getMessCode());
        model.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> paraMap = HMAC.ConvertObjToMap(model);
        String mac = HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), paraMap);
        model.setMac(mac);

        //缓存登录信息
        loginInfo = bean;

        // The answer is handled under /UserCenter/UserEnter.
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class).userEnter(RequestBodyUtil.getBody(model))
                .enqueue(new RequestCallback<BaseResponseModel>());
    }


    @Override
    public void unRegisterEventBus() {
        if (hasRegist) {
            Logger.e("Login-unRegisterEventBus");
            EventBus.getDefault().unregister(this);
            hasRegist = false;
        }
    }

    /**
     * Asks which businesses are open for the logged-in user, signed with UserUtil.Mac. It is sent
     * after the real-name answer and answered under /RBPS/QueryBusiness. Its base URL is built
     * from EnvSettings parts rather than getUserCenterUrl.
     */
    public void queryBusiness() {

        QueryBusinesModel model = new QueryBusinesModel();
        model.setUserID(UserUtil.UserID);

        model.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> paraMap = HMAC.ConvertObjToMap(model);


        String mac = HMAC.CalcHMAC(UserUtil.Mac, paraMap);
        model.setMac(mac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._QUERYBUSINESS(RequestBodyUtil.getBody(model))
                .enqueue(new RequestCallback<QueryBusinesResponseModel>());
    }

    /**
     * Asks for the card transaction counter, signed with UserUtil.Mac. It is called only from the
     * QueryBusiness handler when business 17 is open, and answered under
     * /RBPS/SelectCardTransCounter.
     */
    public void SelectCardSecond() {

        SelectCardSecondModel Model = new SelectCardSecondModel();
        Model.setUserID(UserUtil.UserID);

        Model.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> paraMap = HMAC.ConvertObjToMap(Model);


        String mac = HMAC.CalcHMAC(UserUtil.Mac, paraMap);
        Model.setMac(mac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class).SelectCardSecond(RequestBodyUtil.getBody(Model))
                .enqueue(new RequestCallback<SelectCardSecondResponseModel>());
    }

    @Override
    public void registerEventBus() {
        if (!hasRegist) {
            EventBus.getDefault().register(this);
            hasRegist = true;
        }
    }

    /**
     * greenrobot EventBus 2 calls methods with this name on the main thread, so presenter calls
     * here run on the UI thread. Each branch matches one endpoint path exactly and ignores any
     * other path. In every branch, HTTP 200 or 202 counts as a transport success.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEventMainThread(HttpModel httpRsp) {

        String url = httpRsp.getUrl();
        int httpCode = httpRsp.getHttpCode();

        if (url.equals("/UserCenter/GetVerificationCode")) {

            if ((HttpURLConnection.HTTP_OK == httpCode || HttpURLConnection.HTTP_ACCEPTED == httpCode)
                    && (httpRsp.getModel() != null && httpRsp.getModel() instanceof BaseResponseModel)) {

                BaseResponseModel model = (BaseResponseModel) httpRsp.getModel();
                // Only "0000" counts as success. Any other code is passed on, with "-1" in place
                // of an empty one, and an HTTP error also reports "-1".
                if (!TextUtils.isEmpty(model.getResCode()) && model.getResCode().equals("0000")) {
                    presenter.sendMessCodeResult(true, "", "");
                } else {
                    presenter.sendMessCodeResult(false, !TextUtils.isEmpty(model.getResCode()) ? model.getResCode() : "-1", model.getResMessage());
                }
            } else {// error
                presenter.sendMessCodeResult(false, "-1", "");
            }
        } else if (url.equals("/UserCenter/UserEnter")) {

            if ((HttpURLConnection.HTTP_OK == httpCode || HttpURLConnection.HTTP_ACCEPTED == httpCode)
                    && (httpRsp.getModel() != null && httpRsp.getModel() instanceof BaseResponseModel)) {

                BaseResponseModel model = (BaseResponseModel) httpRsp.getModel();

                if (model.getResCode().equals("0000")) { //Success
                    // The cast assumes a successful UserEnter carries a LoginResponseModel as
                    // resData.
                    LoginResponseModel loginModel = (LoginResponseModel) model.getResData();


                    // Stores the session under login type "phoneLogin", with the new MAC key and
                    // the phone cached by sendLoginRequest.
                    UserUtil.saveInfo("phoneLogin", loginModel.getUserID(), loginModel.getNickName(), loginModel.getHeadURL(), loginModel.getUserName(), phone, loginModel.getRcToken(), loginModel.getNewMackey());

                    // Starts the chain real-name info, then QueryBusiness, then card counter; the
                    // login screen is hidden at the end of that chain, not here.
                    sendGetUserRealNameInfoRequest();

                    setRongIM();

                    // Blanks the stored public key, private key and signature entries keyed by
                    // this UserID.
                    ShareConfig.saveString(UserUtil.UserID + "publicKeyN", "");
                    ShareConfig.saveObject(MyApplication.mContext, UserUtil.UserID + "privateKey", "");
                    ShareConfig.saveString(UserUtil.UserID + "SignatureData", "");

                    presenter.showToast("登录成功");

                } else {

                    // A125 logs out, saves lock status "01" and opens ReportLossActivity.
                    // FLAG_ACTIVITY_NEW_TASK lets it start from a context that is not an Activity.
                    if ("A125".equals(model.getResCode())) {
                        UserUtil.logout();

                        UserUtil.saveLockStatus("01");

                        Intent startReportLoss = new Intent(MyApplication.mContext, ReportLossActivity.class);
                        startReportLoss.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.mContext.startActivity(startReportLoss);

                        if (presenter != null) {
                            // 登录失败，隐藏登录窗体
                            presenter.hide();
                        }

                    } else if ("A143".equals(model.getResCode())) {
                        // A143 logs the user out, then fails like any other code, showing the
                        // server's message.
                        UserUtil.logout();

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
            } else {// error

                // An HTTP error fails the login without a message.
                presenter.aoteLoginFail();

            }
        } else if (url.equals("/UserCenter/GetUserRealNameInfo")) {

            if ((HttpURLConnection.HTTP_OK == httpCode || HttpURLConnection.HTTP_ACCEPTED == httpCode)
                    && (httpRsp.getModel() != null && httpRsp.getModel() instanceof BaseResponseModel)) {

                BaseResponseModel model = (BaseResponseModel) httpRsp.getModel();

                // The ID card number and security code are stored only when resData has the
                // expected type, with null fields stored as "". LoginStatusChanged is posted and
                // QueryBusiness sent in either case.
                if (model.getResData() != null && model.getResData() instanceof GetUserRealNameInfoResponse) {
                    GetUserRealNameInfoResponse data = (GetUserRealNameInfoResponse) model.getResData();
                    if (data != null) {
                        UserUtil.saveIdCardNum(data.getIdCardNum() != null ? data.getIdCardNum() : "");
                        UserUtil.saveSecurityCode(data.getSecurityCode() != null ? data.getSecurityCode() : "");
                    }

                }

                EventBusUtil.postEvent(new LoginStatusChanged());

                queryBusiness();

            } else {// error
                Logger.e(url + "【错误" + " HTTP响应码】：" + httpCode);
                // An HTTP error stops the chain: no LoginStatusChanged and no QueryBusiness are
                // sent.
                presenter.aoteLoginFail();
            }
        } else if (url.equals("/UserCenter/WeChatLogin")) {
            if ((HttpURLConnection.HTTP_OK == httpCode || HttpURLConnection.HTTP_ACCEPTED == httpCode)
                    && (httpRsp.getModel() != null && httpRsp.getModel() instanceof BaseResponseModel)) {
                BaseResponseModel model = (BaseResponseModel) httpRsp.getModel();
                // Both the "0000" code and a WechatLoginResponse resData are needed; otherwise the
                // answer falls to the A114 check or to the failure branch.
                if ("0000".equals(model.getResCode()) && model.getResData() instanceof WechatLoginResponse) {
                    WechatLoginResponse data = (WechatLoginResponse) model.getResData();
                    UserUtil.saveInfo("wechatLogin", data.getUserID(), data.getNickName(), data.getHeadURL(), data.getUserName(), data.getPhoneNum(), data.getRcToken(), data.getNewMackey());
                    UserUtil.saveWechatId(wechatCode);
                    setRongIM();
                    // goes on as a phone login does, to the real-name details and the businesses
                    sendGetUserRealNameInfoRequest();
                } else if ("A114".equals(model.getResCode())) {
                    // WeChatID未绑定 A114: the register screen takes the login screen's place
                    Intent toRegist = new Intent(MyApplication.mContext, RegisterActivity.class);
                    toRegist.putExtra("wechatId", wechatCode);
                    toRegist.putExtra("wechatNick", wechatNick);
                    toRegist.putExtra("wechatIcon", wechatIconUrl);
                    toRegist.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.mContext.startActivity(toRegist);
                    presenter.hide();
                } else {
                    presenter.showToast(model.getResMessage());
                    presenter.aoteLoginFail();
                }
            } else {// error
                presenter.aoteLoginFail();
            }
        } else if (url.equals("/UserCenter/RelateWeChatId")) {
            if ((HttpURLConnection.HTTP_OK == httpCode || HttpURLConnection.HTTP_ACCEPTED == httpCode)
                    && (httpRsp.getModel() != null && httpRsp.getModel() instanceof BaseResponseModel)) {
                BaseResponseModel model = (BaseResponseModel) httpRsp.getModel();
                // Binding succeeds only on "0000", after which the login type becomes
                // "wechatLogin" and the id saved is the one relateWechat stored. An empty failure
                // message is replaced by "关联失败". An HTTP error is only logged, and the presenter
                // is not told.
                if ("0000".equals(model.getResCode())) {
                    UserUtil.saveLoginType("wechatLogin");
                    UserUtil.saveWechatId(wechatCode);
                    if (presenter != null)
                        presenter.relateWechatResult(true, "");
                } else if (presenter != null) {//绑定失败
                    presenter.relateWechatResult(false, !TextUtils.isEmpty(model.getResMessage()) ? model.getResMessage() : "关联失败");
                }
            } else {
                Logger.e(url + "【错误" + " HTTP响应码】：" + httpCode);
            }
        } else if (url.equals("/RBPS/QueryBusiness")) {
            // isFail stays true unless business 17 is open, in which case the hide is left to the
            // card counter answer. Example: items {17,"1"} and {19,"0"} save BusStatusFlag for 17,
            // set QR code status true and pay code status false, call SelectCardSecond and skip
            // the hide.
            boolean isFail = true;
            if (HttpURLConnection.HTTP_OK == httpCode || HttpURLConnection.HTTP_ACCEPTED == httpCode) {
                QueryBusinesResponseModel mdl = (QueryBusinesResponseModel) httpRsp.getModel();
                if (mdl != null) {
                    if ("0000".equals(mdl.getResCode())) {

                        Logger.d("业务开通情况::" + mdl.getResData());

                        for (QueryBusinesResponseModel.ResData item : mdl.getResData()) {
                            if (item.getOpenSign().equals("1")) {
                                // Each open business stores its flag under UserID + flag +
                                // "BusStatusFlag"; the read-back only logs it.
                                ShareConfig.saveString(UserUtil.UserID + item.getBusinessFlag() + "BusStatusFlag", item.getBusinessFlag());
                                String eOFP = ShareConfig.getString(UserUtil.UserID + item.getBusinessFlag() + "BusStatusFlag");
                                Logger.e(eOFP);
                            }
                            if ("17".equals(item.getBusinessFlag())) {
                                if ("1".equals(item.getOpenSign())) {
                                    isFail = false;
                                    SelectCardSecond();
                                    ShareConfig.saveBoolean(UserUtil.UserID + "MobileCar_QRCodeStatus", true);
                                } else {
                                    ShareConfig.saveBoolean(UserUtil.UserID + "MobileCar_QRCodeStatus", false);
                                }
                            } else if ("19".equals(item.getBusinessFlag())) {
                                ShareConfig.saveBoolean(UserUtil.UserID + "MobileCar_PayCodeStatus", "1".equals(item.getOpenSign()));
                            }
                        }
                    }
                }
                // The return keeps an HTTP success from also reaching the hide below, which serves
                // HTTP errors.
                if (null != presenter && isFail) {
                    presenter.hide();
                    return;
                }
            }
            Logger.d("MdlMetroLogin :null != presenter " + (null != presenter));
            if (null != presenter && isFail) {
                presenter.hide();
            }
        } else if (url.equals("/RBPS/SelectCardTransCounter")) {
            if (HttpURLConnection.HTTP_OK == httpCode || HttpURLConnection.HTTP_ACCEPTED == httpCode) {
                SelectCardSecondResponseModel mdl = (SelectCardSecondResponseModel) httpRsp.getModel();

                if (mdl != null && "0000".equals(mdl.getResCode())) {
                    String Second = mdl.getResData();
                    int Seconds;
                    try {
                        // A value that is not a whole number hides the presenter and stores
                        // nothing.
                        Seconds = Integer.parseInt(Second);
                    } catch (NumberFormatException e) {
                        if (null != presenter) {
                            presenter.hide();
                        }
                        return;
                    }
                    // The count is the server value plus 50 and only ever raises the stored one:
                    // "120" becomes 170, which replaces a stored 100 but not a stored 200.
                    int mSeconds = Seconds + 50;

                    int RemindTimes = ShareConfig.getInt(UserUtil.UserID + "transactionCount", 0);
                    if (mSeconds > RemindTimes) {
                        ShareConfig.saveInt(UserUtil.UserID + "transactionCount", mSeconds);
                    }
                    if (null != presenter) {
                        presenter.hide();
                    }
                    // Returning here makes the hide below run only on a missing model, a non-"0000"
                    // code or an HTTP error.
                    return;
                }
                Logger.e("【错误" + " HTTP响应码】：" + (mdl != null ? mdl.getResCode() : null));
            }
            if (null != presenter) {
                presenter.hide();
            }
        }
    }

    private void setRongIM() {
        // Connects to RongIM only when rcToken is not empty. The callbacks only log, so a failed
        // connection does not change the login outcome.
        if (!JudgeString.judgeStringEmpty(UserUtil.rcToken))
            RongIM.connect(UserUtil.rcToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Logger.e("onTokenIncorrect");
                }

                @Override
                public void onSuccess(String s) {
                    Logger.e("onSuccess userid:" + s);
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    Logger.e("onError errorcode:" + e.getValue());
                }
            });
    }

    /**
     * Called from both login success branches after UserUtil.saveInfo and signed with the per-user
     * key UserUtil.Mac. The answer is handled under /UserCenter/GetUserRealNameInfo.
     */
    public void sendGetUserRealNameInfoRequest() {

        GetUserRealNameInfoRequest request = new GetUserRealNameInfoRequest();

        request.setUserID(UserUtil.UserID);
        request.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> paraMap = HMAC.ConvertObjToMap(request);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, paraMap);
        request.setMac(mac);

        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class).getUserRealNameInfo(RequestBodyUtil.getBody(request))
                .enqueue(new RequestCallback<BaseResponseModel>());
    }

    @Override
    public void wechatLogin(Activity context) {
        // The Activity argument is not used. The code is read from TencentWechatUtil.respCode,
        // which must already be set.
        sendWechatLogin(TencentWechatUtil.respCode);
    }

    @Override
    public void relateWechat(String wechatId) {
        // Remembered so the RelateWeChatId answer saves the id that was bound; the phone number is
        // taken from UserUtil.phone.
        wechatCode = wechatId;
        RelateWeChatRequest request = new RelateWeChatRequest();
        request.setPhoneNum(UserUtil.phone);
        request.setWeChatId(wechatId);
        request.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> paraMap = HMAC.ConvertObjToMap(request);

        String mac = HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), paraMap);
        request.setMac(mac);

        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class).relateWechat(RequestBodyUtil.getBody(request))
                .enqueue(new RequestCallback<BaseResponseModel>());
    }

    /**
     * Holds the last value passed to sendWechatLogin or relateWechat. The answer handlers read it
     * back, so it refers to the most recent request.
     */
    private String wechatCode = "";

    private String wechatNick = "";
    private String wechatIconUrl = "";

    @Override
    public void sendWechatLogin(String code) {

        // Kept for the WeChatLogin answer, which saves it as the WeChat id on success or hands it
        // to RegisterActivity on A114.
        wechatCode = code;

        WechatLoginRequest request = new WechatLoginRequest();
        request.setCode(code);
        request.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> paraMap = HMAC.ConvertObjToMap(request);

        String mac = HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), paraMap);
        request.setMac(mac);

        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class).wechatLogin(RequestBodyUtil.getBody(request))
                .enqueue(new RequestCallback<BaseResponseModel>());
    }

}
