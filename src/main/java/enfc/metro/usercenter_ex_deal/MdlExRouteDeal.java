/*
 * Sends three signed requests for the trip-exception screens and routes their asynchronous replies
 * back to the presenter: a supplementary trip submission, a ticket price lookup and a single
 * travel record query. Each request method stamps the bean with the user ID and a Unix timestamp,
 * signs its fields with HMAC, and enqueues a Retrofit call that answers later. Replies come back
 * as HttpModel events on EventBus and are told apart by their URL path. The constructor registers
 * on EventBus, so unRegisterEventBus must be called once the screen is done, or the bus keeps
 * holding this instance.
 */
package enfc.metro.usercenter_ex_deal;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Miss_TicketPriceModel;
import enfc.metro.model.Miss_TicketPriceResponseModel;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.UserUtil;

import java.util.HashMap;

public class MdlExRouteDeal implements iMdlExRouteDeal {

    /**
     * Presenter that every reply is reported to; it is set once, in the constructor.
     */
    private iPreExRouteDeal activity;

    public MdlExRouteDeal(iPreExRouteDeal iPreExRouteDeal) {
        this.activity = iPreExRouteDeal;
        EventBus.getDefault().register(this);
    }

    /**
     * 提交补充行程记录
     */
    @Override
    public void SubmitByCarRecord (ExRouteDealBean bean) {

        // User ID and timestamp are set before the bean is turned into a map, so both are among
        // the signed fields; setting them afterwards would send values the signature does not
        // cover.
        bean.setUserID(UserUtil.UserID);
        bean.setTs(HMAC.getUnixTimeStamp());
        //转化成Map请求参数
        HashMap<String, String> requestData = HMAC.ConvertObjToMap(bean);

        //计算HMAC签名
        String mac = HMAC.CalcHMAC(UserUtil.Mac, requestData);

        // The mac is stored only after signing, so the value computed here is not part of the map
        // it was computed from.
        bean.setMac(mac);

        //发送请求并加入回调对象
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class).
                SupplementRoute(RequestBodyUtil.getBody(bean)).enqueue(new RequestCallback<>());

    }

    /**
     * Asks for a ticket price with the same stamp, sign and send steps, but to the MISS port; its
     * reply is handled under the /OTS/TicketPrice path below.
     */
    @Override
    public void Miss_TicketPrice (Miss_TicketPriceModel m) {

        m.setUserID(UserUtil.UserID);
        m.setTs(HMAC.getUnixTimeStamp());
        //转化成Map请求参数
        HashMap<String, String> requestData = HMAC.ConvertObjToMap(m);

        //计算HMAC签名
        String mac = HMAC.CalcHMAC(UserUtil.Mac, requestData);

        m.setMac(mac);

        //发送请求并加入回调对象
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class).
                Miss_TicketPrice(RequestBodyUtil.getBody(m)).enqueue(new RequestCallback<>());
    }

    /**
     * 查询该次乘坐记录详情
     */
    @Override
    public void CheckRecord (CheckRecordSendBean m) {

        m.setUserID(UserUtil.UserID);
        m.setTs(HMAC.getUnixTimeStamp());
        //转化成Map请求参数
        HashMap<String, String> requestData = HMAC.ConvertObjToMap(m);

        //计算HMAC签名
        String mac = HMAC.CalcHMAC(UserUtil.Mac, requestData);

        m.setMac(mac);

        //发送请求并加入回调对象
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class).
                CheckRecord(RequestBodyUtil.getBody(m)).enqueue(new RequestCallback<>());
    }

    /**
     * 解绑EventBus
     */
    @Override
    public void unRegisterEventBus() {
        // Pairs with the registration in the constructor; after this call no HttpModel event
        // reaches onEventMainThread.
        EventBus.getDefault().unregister(this);
    }

    //接收网络请求结果的EventBus消息
    @Subscribe
    public void onEventMainThread(HttpModel event) {

        String apiStr = event.getUrl();

        int httpCode = event.getHttpCode();

        /////////////////////////// /RBPS/SupplementTravelRecords//////////////////////
        if (apiStr.equals("/RBPS/SupplementTravelRecords")) {

            activity.stopProgressDialog();

            // A missing body, or a body of another type, is reported as busy along with the HTTP
            // code (500 shows 系统繁忙【500】) and returns before any cast.
            if (event.getModel() == null || !(event.getModel() instanceof VoidResponseModel)) {

                activity.showToast("系统繁忙【" + httpCode + "】");
                return;
            }

            VoidResponseModel m = (VoidResponseModel) event.getModel();

            // Only resCode 0000 counts as success; any other code shows the server's message
            // followed by the code.
            if (m.getResCode().equals("0000")) {

                activity.hide();
                activity.showToast("提交成功");

            } else {
                activity.showToast(m.getResMessage() + "【错误码】：" + m.getResCode());
            }

        /////////////////////////// /OTS/TicketPrice//////////////////////
        } else if (apiStr.equals("/OTS/TicketPrice")) {

            activity.stopProgressDialog();

            if (event.getModel() == null || !(event.getModel() instanceof Miss_TicketPriceResponseModel)) {

                activity.showToast("系统繁忙【" + httpCode + "】");
                return;
            }

            Miss_TicketPriceResponseModel m = (Miss_TicketPriceResponseModel) event.getModel();

            if (m.getResCode().equals("0000")) {

                // An empty price is passed on as an empty string.
                if(JudgeString.judgeStringEmpty(m.getResData().getTicketPrice())) {

                    activity.setPrice("");

                } else {

                    activity.setPrice(m.getResData().getTicketPrice());

                }

            } else {

                // A refused call leaves no price, and shows no toast.
                activity.setPrice("");

            }



        } else if (apiStr.equals("/RBPS/OneTravelRecord")) {

            activity.stopProgressDialog();

            if (event.getModel() == null || !(event.getModel() instanceof CheckRecordResponseBean)) {

                activity.showToast("系统繁忙【" + httpCode + "】");
                return;
            }

            CheckRecordResponseBean m = (CheckRecordResponseBean) event.getModel();

            if (m.getResCode().equals("0000")) {

                // Passes the record details to the presenter, which hands them on to the view to
                // fill in.
                activity.getCheckRecord(m.getResData());

            } else {

                activity.showToast(m.getResMessage() + "【错误码】：" + m.getResCode());

            }

        }

    }



}
