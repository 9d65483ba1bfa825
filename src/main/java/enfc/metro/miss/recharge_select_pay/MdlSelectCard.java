/*
 * Signs and sends the card list and card bind requests for the recharge card screen, and turns the
 * HTTP events that come back on the event bus into calls on the presenter. Each request gets a
 * timestamp and user ID, is converted to a map, and gets an HMAC over that map keyed with
 * UserUtil.Mac. It is then sent asynchronously through a Retrofit service. onEventMainThread
 * receives HttpModel events from the bus, which this object joins in its constructor, and routes
 * them by URL path. A list request must come before its response, because list responses are
 * appended into the list that request supplied.
 */
package enfc.metro.miss.recharge_select_pay;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Miss_RechargeAddCardSendBean;
import enfc.metro.model.Miss_RechargeCardListReponseBean;
import enfc.metro.model.Miss_RechargeGetCardListSendBean;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.UserUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Info：充值-选择交通卡/添加交通卡
 */

public class MdlSelectCard implements iMdlSeletCard {

    private iPreSeletCard activity;
    /**
     * The caller's list, which list responses are appended to. It is replaced on each
     * RechargeCardBindList call and stays null until the first one.
     */
    private ArrayList<MissRechargeSelectCardInfoBean> cardListDatas;//交通卡列表

    /**
     * Registration happens at once, so events are delivered from construction on. Call
     * unRegisterEventBus to stop them.
     */
    public MdlSelectCard(iPreSeletCard activity) {
        this.activity = activity;
        RegisterEventBus();
    }

    @Override
    public void RechargeCardBindList(Miss_RechargeGetCardListSendBean getCardListSendBean, ArrayList<MissRechargeSelectCardInfoBean> _CardListDatas) {
        /************************************ 加签 *************************************************/
        this.cardListDatas = _CardListDatas;
        // The timestamp and user ID are set before the map is built so that the MAC covers them.
        // The mac itself is set only after signing.
        getCardListSendBean.setTs(HMAC.getUnixTimeStamp());
        getCardListSendBean.setUserID(UserUtil.UserID);
        HashMap<String, String> mapRaw = HMAC.ConvertObjToMap(getCardListSendBean);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, mapRaw);
        getCardListSendBean.setMac(mac);
        /************************************ 加签  结束*************************************************/
        RequestService service = RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class);
        // The call is queued and returns at once. Its result reaches onEventMainThread with url
        // /OTS/CardBindList.
        service.Miss_RechargeCardList(RequestBodyUtil.getBody(getCardListSendBean)).enqueue(new RequestCallback<>());
    }

    @Override
    public void RechargeCardBind(Miss_RechargeAddCardSendBean addCardSendBean) {
        /************************************ 加签 *************************************************/
        addCardSendBean.setTs(HMAC.getUnixTimeStamp());
        addCardSendBean.setUserID(UserUtil.UserID);
        HashMap<String, String> mapRaw = HMAC.ConvertObjToMap(addCardSendBean);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, mapRaw);
        addCardSendBean.setMac(mac);
        /************************************ 加签  结束*************************************************/
        RequestService service = RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class);
        // This uses the same signing as the list request. The response is handled in the
        // /OTS/CardBind branch below.
        service.Miss_RechargeCardBind(RequestBodyUtil.getBody(addCardSendBean)).enqueue(new RequestCallback<>());
    }

    @Override
    public void unRegisterEventBus() {
        // The guard makes a second unregister call a no-op.
        if (EventBus.getDefault().isRegistered(this))//判断当前是否已经注册过
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void RegisterEventBus() {
        // The constructor has already registered, so this guard turns later calls into no-ops.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(HttpModel event) {
        // The dialog is stopped for every event, including non-success codes and unmatched URLs.
        activity.stopProgressDialog();
        String url = event.getUrl();
        int httpCode = event.getHttpCode();
        // Only 200 and 202 are handled. Any other code is dropped with no toast or log.
        if (HttpURLConnection.HTTP_OK == httpCode || HttpURLConnection.HTTP_ACCEPTED == httpCode)//成功响应码
        {
            // Both the path and the model type must match, so a null or unexpected model falls
            // through to the log branch.
            if (url.equals("/OTS/CardBindList") && event.getModel() != null && event.getModel() instanceof Miss_RechargeCardListReponseBean) {
                Miss_RechargeCardListReponseBean cardListReponseBean = (Miss_RechargeCardListReponseBean) event.getModel();
                if (cardListReponseBean.getResCode().equals("0000")) // 请求成功
                {
                    // Each server entry is converted and appended, and earlier entries are kept.
                    // The caller must clear the list before asking again, or cards repeat. An
                    // empty ResData adds nothing but still reports 0.
                    for (Miss_RechargeCardListReponseBean.ResDataBean bean :
                            cardListReponseBean.getResData()) {
                        MissRechargeSelectCardInfoBean infoBean=new MissRechargeSelectCardInfoBean();
                        infoBean.toInfoBean(bean);
                        cardListDatas.add(infoBean);
                    }
                    // A result of 0 means the list loaded. A result of 1 below means the server
                    // returned a code other than "0000".
                    activity.loadCardListResult(0);
                } else { // 请求失败
                    activity.showToast(cardListReponseBean.getResMessage());
                    activity.loadCardListResult(1);
                }
            } else if (url.equals("/OTS/CardBind") && event.getModel() != null && event.getModel() instanceof VoidResponseModel) {
                VoidResponseModel responseModel = (VoidResponseModel) event.getModel();
                if (responseModel.getResCode().equals("0000")) // 请求成功
                {
                    // After a successful bind, the screen is hidden and the card list is not
                    // reloaded here.
                    activity.showToast("添加成功");
                    activity.hide();
                } else { // 请求失败
                    activity.showToast(responseModel.getResMessage());
                }
            } else {
                // Logging is reached only for a 200 or 202 response whose path or model matches
                // neither branch.
                Logger.e(url + "【错误 HTTP响应码】：" + httpCode);
            }
        }
    }
}
