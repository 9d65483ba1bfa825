/*
 * Sends the station page's ticket-price and parameter requests to the MISS server and turns their
 * replies into presenter calls. Each request is stamped with the user ID and a Unix timestamp,
 * signed with an HMAC over its fields and queued asynchronously through Retrofit. Replies arrive
 * as HttpModel events on greenrobot's default EventBus, so the model must be registered through
 * RegisterEventBus for onEventMainThread to receive them. For either known URL, every path ends by
 * handing the presenter a result, which may be null or empty.
 */
package enfc.metro.miss_select_station;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Miss_GetParaseResponseModel;
import enfc.metro.model.Miss_TempGetParaseModel;
import enfc.metro.model.Miss_TicketPriceModel;
import enfc.metro.model.Miss_TicketPriceResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.UserUtil;

import java.util.HashMap;

/**
 * 选择车站页面对应的Model
 */

public class MdlBuyTicket_Station implements iMdlBuyTicketStation {

    /**
     * Receives every result; the presenter creates this model with itself, so each model serves
     * exactly one presenter.
     */
    private PreBuyTicket_Station preBuyTicket_station;

    public MdlBuyTicket_Station(PreBuyTicket_Station preBuyTicket_station) {
        this.preBuyTicket_station = preBuyTicket_station;
    }

    @Override
    public void Miss_TicketPrice(Miss_TicketPriceModel missTicketPriceModel) {

        // userID and ts are set before the map is built so the signature covers them, and mac is
        // filled only afterwards; this request is signed with the user's key with no login check.
        missTicketPriceModel.setUserID(UserUtil.UserID);
        missTicketPriceModel.setTs(HMAC.getUnixTimeStamp());

        String hmac = "";
        HashMap<String, String> map = HMAC.ConvertObjToMap(missTicketPriceModel);
        hmac = HMAC.CalcHMAC(UserUtil.Mac, map);
        missTicketPriceModel.setMac(hmac);

        //创建网络连接对象
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class)
                .Miss_TicketPrice(RequestBodyUtil.getBody(missTicketPriceModel))
                .enqueue(new RequestCallback<>());
    }

    @Override
    public void Miss_GetParase(Miss_TempGetParaseModel tempGetParaseModel) {

        tempGetParaseModel.setUserID(UserUtil.UserID);
        tempGetParaseModel.setTs(HMAC.getUnixTimeStamp());

        String hmac = "";
        // Without a login the parameter request goes out with an empty mac instead of a signature.
        if (UserUtil.hasLogin) {
            HashMap<String, String> map = HMAC.ConvertObjToMap(tempGetParaseModel);
            hmac = HMAC.CalcHMAC(UserUtil.Mac, map);
        }
        tempGetParaseModel.setMac(hmac);

        //创建网络连接对象
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class)
                .Miss_GetParase(RequestBodyUtil.getBody(tempGetParaseModel))
                .enqueue(new RequestCallback<>());
    }

    @Override
    public void unRegisterEventBus() {
        // The isRegistered guard lets this run when not registered, and the matching guard in
        // RegisterEventBus stops a second registration of the same object.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void RegisterEventBus() {
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * greenrobot's EventBus finds this handler by its name and runs it on the main thread, so the
     * view calls below touch the UI directly; renaming it would stop replies arriving.
     */
    @Subscribe
    public void onEventMainThread(HttpModel event) {
        //获取请求的是、哪一个接口
        String apiName = event.getUrl();
        // Used only in the error log.
        int httpCode = event.getHttpCode();

        if (apiName.equals("/OTS/GetParameter")) {
            // A missing model, or one of another type, sends null to setParse.
            if (event.getModel() == null || !(event.getModel() instanceof Miss_GetParaseResponseModel)) {
                //数据错误。
                Logger.e(apiName + "【错误 HTTP响应码】：" + httpCode);
                preBuyTicket_station.setParse(null);
            } else {

                Miss_GetParaseResponseModel responseModel
                        = (Miss_GetParaseResponseModel) event.getModel();

                // Both branches forward getResData(), so a non-0000 result still reaches the view
                // with whatever data it carries.
                if(responseModel.getResCode().equals("0000")){
                    preBuyTicket_station.setParse(responseModel.getResData());
                }
                else{
                    preBuyTicket_station.setParse(responseModel.getResData());
                }

            }
        }
        else if (apiName.equals("/OTS/TicketPrice")) {
            if (event.getModel() == null || !(event.getModel() instanceof Miss_TicketPriceResponseModel)) {
                //数据错误。
                Logger.e(apiName + "【错误 HTTP响应码】：" + httpCode);
                // An empty string is the no-price signal on every failure path below.
                preBuyTicket_station.setPrice("");
            } else {

                Miss_TicketPriceResponseModel responseModel
                        = (Miss_TicketPriceResponseModel) event.getModel();

                if (responseModel.getResCode().equals("0000")) {

                    // When JudgeString reports the price empty, the view gets an empty string
                    // instead.
                    if(JudgeString.judgeStringEmpty(responseModel.getResData().getTicketPrice()))
                        preBuyTicket_station.setPrice("");
                    else
                        preBuyTicket_station.setPrice(responseModel.getResData().getTicketPrice());
                } else {
                    preBuyTicket_station.setPrice("");
                    // The server's message is shown only for a non-0000 result code; the other
                    // failures just log.
                    preBuyTicket_station.showToast(responseModel.getResMessage());
                }

            }
        }
    }
}
