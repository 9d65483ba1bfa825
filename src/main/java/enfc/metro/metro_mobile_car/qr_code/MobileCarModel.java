/*
 * Builds and sends the ride-code tab's HTTP requests, and each call enqueues a RequestCallback
 * rather than returning the reply. Most request bodies carry the user ID, a Unix timestamp and an
 * HMAC over the model's fields keyed with UserUtil.Mac. The channel and JD requests go through
 * M_License.rbps(), and the order-count and activity requests go through services that
 * RetrofitUtil builds for the configured server addresses. onEvent only logs replies whose HTTP
 * code is neither 200 nor 202.
 */
package enfc.metro.metro_mobile_car.qr_code;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.metro_mobile_car.paychannel.model.MyPayChannelModel_New;
import enfc.metro.model.HttpModel;
import enfc.metro.model.JDFailOrderParamModel;
import enfc.metro.model.JDRepayParamModel;
import enfc.metro.model.Miss_TempGetParaseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.UserUtil;

/**
 * 进站码相关
 */
public class MobileCarModel extends IModel {

    /**
     * Assigned in setPresenter, which MobileCarPresenter calls before each request.
     */
    MobileCarPresenter presenter;

    // 注册本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{5216, 5217, 5218, 5219, 5220, 5221, 5222, 5223, 5224});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Sends the card number and pay channel ID to the rbps JD fail-order endpoint.
     */
    public void GetJDFailOrderParam(String cardNo,String payChannelID) {
        JDFailOrderParamModel model = new JDFailOrderParamModel();
        model.setUserID(UserUtil.UserID);
        model.setCardNo(cardNo);
        model.setPayChannelID(payChannelID);
        model.setTs(HMAC.getUnixTimeStamp());
        // The MAC is computed last, over a map of the fields already set, so any field added to
        // the model has to be set before this line.
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        M_License.rbps().JDFAIL_ORDERPARAM(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }

    /**
     * Sends the card number, payment ID and amount for a JD repayment in the same signed form.
     */
    public void GetJDRepayParam(String cardNum,String paymentId,String amountPay) {
        JDRepayParamModel model = new JDRepayParamModel();
        model.setUserID(UserUtil.UserID);
        model.setCardNum(cardNum);
        model.setPaymentId(paymentId);
        model.setAmountPay(amountPay);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        M_License.rbps().JDREPAY_PARAM(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }

    /** The counts of the user's unfinished orders (/OTS/OrderAmount). */
    public void Miss_OrderListCounts() {
        Miss_TempGetParaseModel model = new Miss_TempGetParaseModel();
        model.setUserID(UserUtil.UserID);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        // The base URL is built from the scheme, server IP and MISS port on every call.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class)
                .Miss_OrderListCounts(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }

    /** The user's pay channels for the business (/RBPS/PayChannelList_new). */
    public void changePayChannel(String businessType) {
        // businessRequest builds a fresh body for each call, so the timestamp and MAC are current.
        M_License.rbps()._PAYCHANNEL_LIST_NEW(RequestBodyUtil.getBody(businessRequest(businessType))).enqueue(new RequestCallback<>());
    }

    /**
     * Sends the same signed body as changePayChannel; its reply is read by the fragment's
     * "/RBPS/CheckChannelUsable" branch.
     */
    public void checkChannelUsable(String businessType) {
        M_License.rbps()._CHECK_CHANNEL_USABLE(RequestBodyUtil.getBody(businessRequest(businessType))).enqueue(new RequestCallback<>());
    }

    public void getQueryQrCode() {
        M_License.queryQrCode();
    }

    /** The marketing server's activities going on; asked before login too, so it is not signed. */
    public void getStartingActList() {
        Miss_TempGetParaseModel model = new Miss_TempGetParaseModel();
        model.setUserID(UserUtil.UserID);
        model.setTs(HMAC.getUnixTimeStamp());
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.MarketServerIP() + EnvSettings.Market_ServerPort(), RequestService.class)
                .RETURN_START_ACT_LIST(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }

    /** The replies are read by the QR tab itself; a failed one is logged here. */
    @Override
    public void onEvent(HttpModel event) {
        if (event.getHttpCode() != 200 && event.getHttpCode() != 202) {
            Logger.e(event.getUrl() + "【错误 HTTP响应码】：" + event.getHttpCode());
        }
    }

    @Override
    public void setPresenter(IPresenter presenter, boolean needEventBus) {
        super.setPresenter(presenter, needEventBus);
        // The cast requires the presenter to be a MobileCarPresenter and throws ClassCastException
        // for any other IPresenter.
        this.presenter = (MobileCarPresenter) presenter;
    }

    /**
     * Fills the user ID, business type and timestamp, then signs them, as the other signed
     * requests do.
     */
    private static MyPayChannelModel_New businessRequest(String businessType) {
        MyPayChannelModel_New model = new MyPayChannelModel_New();
        model.setUserID(UserUtil.UserID);
        model.setBusinessType(businessType);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        return model;
    }
}
