/*
 * Sends the pay-channel screen's server requests and routes their replies back to an
 * IPreMissPayChanel. Each request method that sends a bean first signs it with the user ID, a
 * timestamp and a MAC from HMAC.CalcHMAC. It then builds a RequestService for the market or RBPS
 * port and enqueues the call with an HttpModel tagged by this class's simple name.
 * onEventMainThread keeps only replies with that tag, stops the progress dialog and dispatches by
 * model type. The list passed to GetICBC_CardList is kept and refilled when its reply arrives, so
 * that list is state shared with the caller.
 */
package enfc.metro.miss.miss_paychanel;

import com.google.common.eventbus.Subscribe;

import enfc.metro.main.util.BaseResponseModel;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_InquireOrderStatusModel;
import enfc.metro.metro_mobile_car.utils.MobileCar_CODE;
import enfc.metro.model.HttpModel;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.model._BaseSendBean;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MdlMissPayChanel implements IMdlMissPayChanel {

    /**
     * The presenter from the constructor; every reply branch calls back into it.
     */
    private IPreMissPayChanel activity;
    private PayCard_InquireOrderStatusModel inquireOrderStatusModel;
    /**
     * This is the caller's list, not a copy. A successful reply clears it and refills it, so the
     * caller sees the result through its own reference.
     */
    private ArrayList<ICBCCardListResponseBean.ResData> cardListResponseBean;

    public MdlMissPayChanel (IPreMissPayChanel ip) {
        this.activity = ip;
        // Registration happens at construction, before any request can be sent; unRegisterEventBus
        // is its counterpart.
        RegisterEventBus();
    }

    @Override
    public void RegisterEventBus() {
        MVPPlugin.register(this);
    }

    @Override
    public void unRegisterEventBus() {
        MVPPlugin.unregister(this);
    }

    @Override
    public void ChannelMarketsMess(String markets, String channelType) {
        // The two arguments go to the request in the order received, so position, not parameter
        // name, decides which is which.
        service(EnvSettings.Market_ServerPort()).ChannelMarketsMess(markets, channelType).enqueue(new RequestCallback<>(addressed()));
    }

    /** 查询绑卡订单状态 (/RBPS/InquireOrderStatus) */
    @Override
    public void InquireBindICBCStatus( PayCard_InquireOrderStatusModel status) {
        inquireOrderStatusModel = status;
        // The caller's bean is changed in place. The MAC is set last because it is computed over
        // the bean's field map, which must already hold the user ID and timestamp.
        status.setUserID(UserUtil.UserID);
        status.setTs(HMAC.getUnixTimeStamp());
        status.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(status)));
        service(EnvSettings.RBPS_ServerPort())._QUERYSTATUS(RequestBodyUtil.getBody(status)).enqueue(new RequestCallback<>(addressed()));
    }

    @Override
    public void PayChanelAdH5() {
        service(EnvSettings.Market_ServerPort()).PayChanelAdH5().enqueue(new RequestCallback<>(addressed()));
    }

    /** 工行绑卡页面地址 (/RBPS/GetICBCSignAdress) */
    @Override
    public void GetICBC_H5Url(_BaseSendBean baseSendBean) {
        // Only this request starts a progress dialog. onEventMainThread stops it when any reply
        // tagged for this model arrives.
        activity.startProgressDialog("请稍候...");
        // This follows the same signing order as InquireBindICBCStatus, with the MAC last.
        baseSendBean.setUserID(UserUtil.UserID);
        baseSendBean.setTs(HMAC.getUnixTimeStamp());
        baseSendBean.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(baseSendBean)));
        service(EnvSettings.RBPS_ServerPort()).GetICBC_H5Url(RequestBodyUtil.getBody(baseSendBean)).enqueue(new RequestCallback<>(addressed()));
    }

    /** 工行卡列表: the user's pay channels (/RBPS/PayChannelList_new), of which the ICBC cards fill the list given. */
    @Override
    public void GetICBC_CardList(ICBCCardListSendBean icbcCardListSendBean, ArrayList<ICBCCardListResponseBean.ResData> icbc_cardList) {
        // Kept so the reply handler can refill the caller's list.
        this.cardListResponseBean = icbc_cardList;
        icbcCardListSendBean.setUserID(UserUtil.UserID);
        icbcCardListSendBean.setTs(HMAC.getUnixTimeStamp());
        icbcCardListSendBean.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(icbcCardListSendBean)));
        service(EnvSettings.RBPS_ServerPort()).GetICBC_CardList(RequestBodyUtil.getBody(icbcCardListSendBean)).enqueue(new RequestCallback<>(addressed()));
    }

    private static RequestService service(String port) {
        // The base URL joins http(), "://", ServerIP() and the port, with no separator added
        // between the IP and the port.
        return RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + port, RequestService.class);
    }

    /** The reply as it is posted: addressed to this model, so that other models' replies on the same paths are told apart. */
    private HttpModel addressed() {
        HttpModel reply = new HttpModel();
        reply.setActivityName(MdlMissPayChanel.this.getClass().getSimpleName());
        return reply;
    }

    @Subscribe
    public void onEventMainThread(HttpModel httpModel) {
        // Only handle responses addressed to this model
        String className = MdlMissPayChanel.this.getClass().getSimpleName();
        // The match is on the simple class name only.
        if (httpModel.getActivityName().equals(className)) {
            // This is called for every tagged reply, including those whose request started no
            // dialog.
            activity.stopProgressDialog();
            Object model = httpModel.getModel();
            // The checks run in order and the first match wins. A BaseResponseModel with resCode
            // "0000" is taken as the markets map here, while one with any other code falls through
            // to the later type checks.
            if (model instanceof BaseResponseModel && "0000".equals(((BaseResponseModel) model).getResCode())) {
                // This is an unchecked cast, so a resData of another shape fails only when the
                // map's contents are read.
                activity.addMarketsMess((HashMap<String, ArrayList<String>>) ((BaseResponseModel) model).getResData());
            } else if (model instanceof PayChanelAdH5ResponseBean) {
                // The ad page reply is forwarded whatever its result code.
                activity.getPayChanelAdH5((PayChanelAdH5ResponseBean) model);
            } else if (model instanceof ICBC_H5UrlResponseBean) {
                if ("0000".equals(((ICBC_H5UrlResponseBean) model).getResCode())) {
                    activity.getICBC_Url((ICBC_H5UrlResponseBean) model);
                } else {
                    activity.showToast(((ICBC_H5UrlResponseBean) model).getResMessage());
                }
            } else if (model instanceof ICBCCardListResponseBean) {
                ICBCCardListResponseBean list = (ICBCCardListResponseBean) model;
                if ("0000".equals(list.getResCode())) {
                    // Only cards whose pay channel type equals BANK_ICBC_COMMON or
                    // BANK_ICBC_CREDIT are kept. For example, a reply with one of each plus
                    // another type leaves two cards, followed by loadICBC_CardList(0). A failure
                    // leaves the list untouched.
                    cardListResponseBean.clear();
                    for (ICBCCardListResponseBean.ResData card : list.getResData()) {
                        if (MobileCar_CODE.BANK_ICBC_COMMON.equals(card.getPayChannelType()) || MobileCar_CODE.BANK_ICBC_CREDIT.equals(card.getPayChannelType())) {
                            cardListResponseBean.add(card);
                        }
                    }
                    activity.loadICBC_CardList(0);
                } else {
                    activity.showToast(list.getResMessage());
                    activity.loadICBC_CardList(1);
                }
            } else if (model instanceof VoidResponseModel) {
                VoidResponseModel status = (VoidResponseModel) model;
                // A null or any non-"0000" resCode gives 1.
                activity.InquireOrderStatusResult("0000".equals(status.getResCode()) ? 0 : 1, status.getResMessage());
            }
        }
    }

}
