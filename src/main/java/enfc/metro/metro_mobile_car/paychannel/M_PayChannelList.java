/*
 * Builds and sends each pay channel request for the current user. Every method fills a request
 * model with UserUtil.UserID, the caller's arguments and a Unix timestamp. It then converts the
 * model to a map, signs that map with HMAC under UserUtil.Mac, stores the MAC on the model and
 * enqueues the call with a RequestCallback. No method handles a reply itself. All calls except
 * checkSecurityCode go to the RBPS server. Ten of the eleven start the presenter's progress dialog
 * before sending and leave stopping it to whoever handles the reply.
 */
package enfc.metro.metro_mobile_car.paychannel;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.metro_mobile_car.paychannel.model.ChangePayChannelModel;
import enfc.metro.metro_mobile_car.paychannel.model.JDPayTokenCreditModel;
import enfc.metro.metro_mobile_car.paychannel.model.JDPayTokenModel;
import enfc.metro.metro_mobile_car.paychannel.model.MyPayChannelModel_New;
import enfc.metro.metro_mobile_car.paychannel.model.PayChannelAssoModel;
import enfc.metro.metro_mobile_car.paychannel.model.ShowICBCModel;
import enfc.metro.model.AliHoldingModel;
import enfc.metro.model.AliRealNameAuthorModel;
import enfc.metro.model.AliWithholdingModel;
import enfc.metro.model.Metro_CheckSecurityCode;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_net.UserCenterService;

import java.util.HashMap;

public class M_PayChannelList implements Contract_PayChannelList.Model {
    /**
     * The presenter that built this model; it is used only to start its progress dialog, never to
     * deliver results.
     */
    private Contract_PayChannelList.Presenter P_interF;

    public M_PayChannelList(Contract_PayChannelList.Presenter P_InterF) {
        this.P_interF = P_InterF;
    }

    /**
     * 获取支付渠道
     */
    @Override
    public void getPayChannelList_New(String businessType) {
        // Shows the dialog before any work is done; this method never hides it, so the reply
        // handler has to.
        P_interF.startProgressDialog();
        MyPayChannelModel_New myPayChannelListModel = new MyPayChannelModel_New();
        myPayChannelListModel.setUserID(UserUtil.UserID);
        myPayChannelListModel.setBusinessType(businessType);
        myPayChannelListModel.setTs(HMAC.getUnixTimeStamp());

        // The map is taken after every data field is set and before setMac, so the MAC covers the
        // user ID, business type and timestamp. A field set after this line would not be signed.
        HashMap<String, String> myPayChnlMap = HMAC.ConvertObjToMap(myPayChannelListModel);
        String myPayChnlMac = HMAC.CalcHMAC(UserUtil.Mac, myPayChnlMap);
        myPayChannelListModel.setMac(myPayChnlMac);

        // The RBPS base URL is the scheme, then "://", then the server IP, with the RBPS port
        // string appended directly after the IP with nothing in between.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._PAYCHANNEL_LIST_NEW(RequestBodyUtil.getBody(myPayChannelListModel))
                .enqueue(new RequestCallback<>());
    }

    /**
     * 获取ICBC展示状态
     */
    @Override
    public void getIsShowICBC() {
        // Starts no progress dialog, unlike the other ten requests, so there is no dialog left for
        // a reply handler to stop.
        ShowICBCModel showICBCModel = new ShowICBCModel();
        showICBCModel.setUserID(UserUtil.UserID);
        showICBCModel.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> showICBCMap = HMAC.ConvertObjToMap(showICBCModel);
        String showICBCMac = HMAC.CalcHMAC(UserUtil.Mac, showICBCMap);
        showICBCModel.setMac(showICBCMac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._ISSHOW_ICBC(RequestBodyUtil.getBody(showICBCModel))
                .enqueue(new RequestCallback<>());
    }

    /**
     * 更改首选支付图
     */
    @Override
    public void changePayChannel(String businessType, String nextPayChannelID) {
        P_interF.startProgressDialog();
        ChangePayChannelModel changePayChannelModel = new ChangePayChannelModel();
        changePayChannelModel.setUserID(UserUtil.UserID);
        // The business type goes in here as businessFlag, while the list and link requests send it
        // as businessType.
        changePayChannelModel.setBusinessFlag(businessType);
        // nextPayChannelID is sent as the ID of the new preferred channel.
        changePayChannelModel.setNewPayChannelId(nextPayChannelID);
        changePayChannelModel.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> changeMap = HMAC.ConvertObjToMap(changePayChannelModel);
        String changeMac = HMAC.CalcHMAC(UserUtil.Mac, changeMap);
        changePayChannelModel.setMac(changeMac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._CHANGEPAYCHANNEL(RequestBodyUtil.getBody(changePayChannelModel))
                .enqueue(new RequestCallback<>());
    }

    /**
     * 支付渠道关联
     */
    @Override
    public void payChannelAsso(String businessType, String nextPayChannelID) {
        // Same shape as changePayChannel, but it fills businessType and payChannelId and calls
        // _PAYCHANNELASSO.
        P_interF.startProgressDialog();
        PayChannelAssoModel payChannelAssoModel = new PayChannelAssoModel();
        payChannelAssoModel.setUserID(UserUtil.UserID);
        payChannelAssoModel.setBusinessType(businessType);
        payChannelAssoModel.setPayChannelId(nextPayChannelID);
        payChannelAssoModel.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> assoMap = HMAC.ConvertObjToMap(payChannelAssoModel);
        String assoMac = HMAC.CalcHMAC(UserUtil.Mac, assoMap);
        payChannelAssoModel.setMac(assoMac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._PAYCHANNELASSO(RequestBodyUtil.getBody(payChannelAssoModel))
                .enqueue(new RequestCallback<>());
    }

    /**
     * 获取京东Token
     */
    @Override
    public void getJDPayToken() {
        P_interF.startProgressDialog();

        // Only the user ID and timestamp are signed. The credit card variant below differs only in
        // its model class and its service method.
        JDPayTokenModel jdPayTokenModel = new JDPayTokenModel();
        jdPayTokenModel.setUserID(UserUtil.UserID);
        jdPayTokenModel.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> jdpayMap = HMAC.ConvertObjToMap(jdPayTokenModel);
        String jdpayMac = HMAC.CalcHMAC(UserUtil.Mac, jdpayMap);
        jdPayTokenModel.setMac(jdpayMac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._JDPAY_TOKEN(RequestBodyUtil.getBody(jdPayTokenModel))
                .enqueue(new RequestCallback<>());
    }

    /**
     * 获取京东信用卡Token
     */
    @Override
    public void getJDPayToken_Credit() {
        P_interF.startProgressDialog();

        JDPayTokenCreditModel jdPayTokenCreditModel = new JDPayTokenCreditModel();
        jdPayTokenCreditModel.setUserID(UserUtil.UserID);
        jdPayTokenCreditModel.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> jdCreditMap = HMAC.ConvertObjToMap(jdPayTokenCreditModel);
        String jdCreditMac = HMAC.CalcHMAC(UserUtil.Mac, jdCreditMap);
        jdPayTokenCreditModel.setMac(jdCreditMac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._JDPAY_TOKEN_CREDIT(RequestBodyUtil.getBody(jdPayTokenCreditModel))
                .enqueue(new RequestCallback<>());
    }

    @Override
    public void checkSecurityCode(String security) {
        // Starts the dialog even though the request goes to a different server.
        P_interF.startProgressDialog();
        Metro_CheckSecurityCode checkSecurityCodeModel = new Metro_CheckSecurityCode();

        checkSecurityCodeModel.setUserID(UserUtil.UserID);
        checkSecurityCodeModel.setTs(HMAC.getUnixTimeStamp());
        // The security code is set before the map is built, so it is part of the signed data.
        checkSecurityCodeModel.setSecurityCode(security);

        HashMap<String, String> showCheckSecuCodeMap = HMAC.ConvertObjToMap(checkSecurityCodeModel);
        String showCheckSecuCodeMac = HMAC.CalcHMAC(UserUtil.Mac, showCheckSecuCodeMap);
        checkSecurityCodeModel.setMac(showCheckSecuCodeMac);

        // This request goes to the user center URL through UserCenterService, unlike every other
        // method here, which uses the RBPS server.
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class)
                .Metro_CheckSecurityCode(RequestBodyUtil.getBody(checkSecurityCodeModel)).
                enqueue(new RequestCallback<>());
    }

    @Override
    public void getJudgeAliUID() {
        P_interF.startProgressDialog();
        // getJudgeAliUID and getAliAuth both send an AliWithholdingModel with only the user ID and
        // timestamp; they differ only in the service method called.
        AliWithholdingModel aliWithholdingModel = new AliWithholdingModel();

        aliWithholdingModel.setUserID(UserUtil.UserID);
        aliWithholdingModel.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> aliWithholdingMap = HMAC.ConvertObjToMap(aliWithholdingModel);
        String aliWithholdingMac = HMAC.CalcHMAC(UserUtil.Mac, aliWithholdingMap);
        aliWithholdingModel.setMac(aliWithholdingMac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                .getJudgeAliUID(RequestBodyUtil.getBody(aliWithholdingModel))
                .enqueue(new RequestCallback<>());
    }

    @Override
    public void getAliRealNameAuthor(String authCode) {
        P_interF.startProgressDialog();
        AliRealNameAuthorModel aliRealNameAuthorModel = new AliRealNameAuthorModel();

        aliRealNameAuthorModel.setUserID(UserUtil.UserID);
        aliRealNameAuthorModel.setTs(HMAC.getUnixTimeStamp());
        // authCode is set before signing, so the MAC covers it.
        aliRealNameAuthorModel.setAuthCode(authCode);


        HashMap<String, String> aliWithholdingMap = HMAC.ConvertObjToMap(aliRealNameAuthorModel);
        String aliWithholdingMac = HMAC.CalcHMAC(UserUtil.Mac, aliWithholdingMap);
        aliRealNameAuthorModel.setMac(aliWithholdingMac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                .getAliRealNameAuthor(RequestBodyUtil.getBody(aliRealNameAuthorModel))
                .enqueue(new RequestCallback<>());
    }

    @Override
    public void getAliWithholding(String aliDeductTime) {
        P_interF.startProgressDialog();
        AliHoldingModel aliHoldingModel = new AliHoldingModel();

        aliHoldingModel.setUserID(UserUtil.UserID);
        aliHoldingModel.setTs(HMAC.getUnixTimeStamp());
        // aliDeductTime is sent as the withholding type field and is signed with the rest.
        aliHoldingModel.setWithholdingType(aliDeductTime);

        HashMap<String, String> aliWithholdingMap = HMAC.ConvertObjToMap(aliHoldingModel);
        String aliWithholdingMac = HMAC.CalcHMAC(UserUtil.Mac, aliWithholdingMap);
        aliHoldingModel.setMac(aliWithholdingMac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                .getAliWithholding(RequestBodyUtil.getBody(aliHoldingModel))
                .enqueue(new RequestCallback<>());

    }

    @Override
    public void getAliAuth() {
        P_interF.startProgressDialog();
        // Same request body as getJudgeAliUID; only the endpoint differs.
        AliWithholdingModel aliWithholdingModel = new AliWithholdingModel();

        aliWithholdingModel.setUserID(UserUtil.UserID);
        aliWithholdingModel.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> aliWithholdingMap = HMAC.ConvertObjToMap(aliWithholdingModel);
        String aliWithholdingMac = HMAC.CalcHMAC(UserUtil.Mac, aliWithholdingMap);
        aliWithholdingModel.setMac(aliWithholdingMac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                .getAliAuth(RequestBodyUtil.getBody(aliWithholdingModel))
                .enqueue(new RequestCallback<>());
    }

}
