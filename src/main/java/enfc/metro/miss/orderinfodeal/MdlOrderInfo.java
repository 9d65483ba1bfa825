/*
 * Sends signed order requests (refund, reissue, delete, ticket-taking result and order details) to
 * the MISS server and turns the replies into view updates. Each request method stamps its model
 * with the current user ID and a Unix timestamp. It then computes an HMAC over the model's fields
 * with the user's key, stores that as the mac and enqueues the call asynchronously. Replies are
 * handled in onEventMainThread, which receives HttpModel events from the default EventBus, matches
 * them by URL path and model type, and calls back into the iPreOrderInfo presenter. The
 * constructor registers the instance on the bus, so unRegisterEventBus must be called when the
 * screen no longer needs it.
 */
package enfc.metro.miss.orderinfodeal;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.application.MyApplication;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.MissOrderListNumPostBean;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_PayQueryModel;
import enfc.metro.model.Miss_QueryOrderInfoResponseModel;
import enfc.metro.model.Miss_RefreshFailOrderModel;
import enfc.metro.model.Miss_RefundModel;
import enfc.metro.model.Miss_TicketTakingResultResponseBean;
import enfc.metro.model.RefreshOrderListBean;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.UserUtil;

import java.util.HashMap;

import retrofit2.Call;

public class MdlOrderInfo implements iMdlOrderInfo {
    /**
     * Presenter that receives every callback from this class: progress dialogs, toasts, hind and
     * result objects.
     */
    private iPreOrderInfo  activity;
    /**
     * Last bean passed to Miss_TicketTakingResult, kept so that a pending result can be queried
     * again for the same order.
     */
    private Miss_CancelOrderModel cancelOrderModel;

    /**
     * Registering here means replies are delivered from construction on; without it
     * onEventMainThread would never run.
     */
    public MdlOrderInfo(iPreOrderInfo unusedFragment) {
        this.activity = unusedFragment;
        EventBus.getDefault().register(this);
    }

    /**
     * The order of steps matters: user ID and timestamp are set before the object is turned into a
     * map, so both are covered by the HMAC, and the mac is set only after it has been computed.
     */
    public void Miss_Refund(Miss_RefundModel refund){
        refund.setUserID(UserUtil.UserID);
        refund.setTs(HMAC.getUnixTimeStamp());
        HashMap<String,String> dict=HMAC.ConvertObjToMap(refund);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,dict);
        refund.setMac(mac);
        RetrofitUtil.get(
                EnvSettings.http()+"://"+EnvSettings.ServerIP()+ EnvSettings.MISS_ServerPort(),
                RequestService.class).
                Miss_Refund(RequestBodyUtil.getBody(refund)).
                enqueue(new RequestCallback<VoidResponseModel>());
    }
    /**
     * Signed the same way as Miss_Refund; no progress dialog is opened here, though the handler's
     * reissue branch closes one on failure.
     */
    public void Miss_RefreshOrderQuest(Miss_RefreshFailOrderModel refreshOrderModel){
        refreshOrderModel.setUserID(UserUtil.UserID);
        refreshOrderModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String,String> dict=HMAC.ConvertObjToMap(refreshOrderModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,dict);
        refreshOrderModel.setMac(mac);
        RetrofitUtil.get(
                EnvSettings.http()+"://"+EnvSettings.ServerIP()+ EnvSettings.MISS_ServerPort(),
                RequestService.class).
                Miss_RefreshOrderQuest(RequestBodyUtil.getBody(refreshOrderModel)).
                enqueue(new RequestCallback<VoidResponseModel>());
    }
    /**
     * Signed the same way as Miss_Refund; a successful delete refreshes only the all-orders list,
     * not the unused list.
     */
    public void Miss_DeleteOrder(Miss_CancelOrderModel bean){
        bean.setUserID(UserUtil.UserID);
        bean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String,String> dict=HMAC.ConvertObjToMap(bean);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,dict);
        bean.setMac(mac);
        RetrofitUtil.get(
                EnvSettings.http()+"://"+EnvSettings.ServerIP()+ EnvSettings.MISS_ServerPort(),
                RequestService.class).
                Miss_DeleteOrder(RequestBodyUtil.getBody(bean)).
                enqueue(new RequestCallback<VoidResponseModel>());
    }

    /**
     * Handle to the most recent ticket-taking query; each re-query overwrites it, so
     * stopMissTicketTakingResult can only cancel the call held at that moment.
     */
    private Call<Miss_TicketTakingResultResponseBean> miss_ticketTakingResultResponseBeanCall;
    public void Miss_TicketTakingResult(Miss_CancelOrderModel bean){
        // Saved before signing so that a "00" result in the handler can call this method again
        // with the same bean; each repeat gets a fresh timestamp and mac.
        cancelOrderModel = bean;
        bean.setUserID(UserUtil.UserID);
        bean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String,String> dict=HMAC.ConvertObjToMap(bean);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,dict);
        bean.setMac(mac);
        // Unlike the other requests, this one uses the RetrofitUtil.get overload with an extra
        // argument of 30 and keeps the Call so it can be cancelled.
        miss_ticketTakingResultResponseBeanCall = RetrofitUtil.get(
                EnvSettings.http()+"://"+EnvSettings.ServerIP()+ EnvSettings.MISS_ServerPort(),
                RequestService.class,30).
                Miss_TicketTakingResult(RequestBodyUtil.getBody(bean));
        miss_ticketTakingResultResponseBeanCall.enqueue(new RequestCallback<Miss_TicketTakingResultResponseBean>());
    }
    public void Miss_OrderDetails(Miss_PayQueryModel payQuery){
        // The only request that opens the progress dialog itself; the handler closes it on both
        // result codes and on a non-2xx reply.
        activity.startProgressDialog("确认订单...");
        payQuery.setUserID(UserUtil.UserID);
        payQuery.setTs(HMAC.getUnixTimeStamp());
        HashMap<String,String> dict=HMAC.ConvertObjToMap(payQuery);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,dict);
        payQuery.setMac(mac);
        RetrofitUtil.get(
                EnvSettings.http()+"://"+EnvSettings.ServerIP()+ EnvSettings.MISS_ServerPort(),
                RequestService.class).
                Miss_OrderDetails(RequestBodyUtil.getBody(payQuery)).
                enqueue(new RequestCallback<Miss_QueryOrderInfoResponseModel>());

    }
    /**
     * Pairs with the registration in the constructor; after this call no further replies reach
     * onEventMainThread, including those of a query still in flight.
     */
    public void unRegisterEventBus(){
        EventBus.getDefault().unregister(this);
    }
    public void stopMissTicketTakingResult() {
        // Null until the first ticket-taking query, so the check avoids a NullPointerException.
        if (miss_ticketTakingResultResponseBeanCall!=null)
            miss_ticketTakingResultResponseBeanCall.cancel();
    }
    /**
     * Runs for every HttpModel on the bus. Each branch below tests a distinct URL path and model
     * type, so one event enters at most one of them. The greenrobot bus delivers onEventMainThread
     * on the main thread, where the view calls must run.
     */
    @Subscribe
    public void onEventMainThread(HttpModel event) {
        String url = event.getUrl();
        int httpCode = event.getHttpCode();
        // Only 200 and 202 count as success; any other status returns here. The progress dialog is
        // closed and the code logged only for delete, refresh, refund and order details.
        if (200 != httpCode&&202 != httpCode) {
            if (url.equals("/OTS/DeleteOrder") ||
                    url.equals("/OTS/OrderDetails") ||
                    url.equals("/OTS/RefreshOrder") ||
                    url.equals("/OTS/TradeRefund")) {
                activity.stopProgressDialog();
                //提示错误信息
                Logger.e(url + "【错误 HTTP响应码】：" + httpCode);
            }
            // Returning here also means a failed ticket-taking query is not repeated and shows no
            // message.
            return;
        }
        //执行退款
        if (url.equals("/OTS/TradeRefund") && event.getModel() != null && event.getModel() instanceof VoidResponseModel) {
            VoidResponseModel model =
                    (VoidResponseModel) event.getModel();
            // Whether the refund succeeds or not, the list-count and refresh events are posted and
            // hind(0) is called; only the toast and the refresh flag ("BCD" or "BC") differ.
            if (model.getResCode().equals("0000")) {
                activity.showToast("退款成功");
                MyApplication.MissOrderListRefreshFlag = "BCD";
            }else{
                activity.showToast(model.getResMessage() + "【错误码】：" + model.getResCode());
                MyApplication.MissOrderListRefreshFlag = "BC";
            }
            MissOrderListNumPostBean missOrderListNumPostBean = new MissOrderListNumPostBean();
            EventBus.getDefault().post(missOrderListNumPostBean);
            RefreshOrderListBean refreshOrderListBean = new RefreshOrderListBean();
            refreshOrderListBean.setAllOrderRefresh(true);
            refreshOrderListBean.setUnusedRefresh(true);
            EventBus.getDefault().post(refreshOrderListBean);
            activity.hind(0);
        }
        //执行重新出票
        if (url.equals("/OTS/RefreshOrder") && event.getModel() != null && event.getModel() instanceof VoidResponseModel) {
            VoidResponseModel model =
                    (VoidResponseModel) event.getModel();
            // On success both lists are refreshed and hind(1) is called; on failure only the
            // dialog is closed and the server message shown.
            if (model.getResCode().equals("0000")) {
                activity.showToast("重新购票成功");
                MyApplication.MissOrderListRefreshFlag = "B";
                RefreshOrderListBean refreshOrderListBean = new RefreshOrderListBean();
                refreshOrderListBean.setAllOrderRefresh(true);
                refreshOrderListBean.setUnusedRefresh(true);
                EventBus.getDefault().post(refreshOrderListBean);
                activity.hind(1);
            }else{
                activity.stopProgressDialog();
                activity.showToast(model.getResMessage() + "【错误码】：" + model.getResCode());
            }
        }

        //删除订单
        if (url.equals("/OTS/DeleteOrder") && event.getModel() != null && event.getModel() instanceof VoidResponseModel) {
            VoidResponseModel model =
                    (VoidResponseModel) event.getModel();
            // Success sets the flag to "D" and refreshes only the all-orders list, because unused
            // refresh is left unset.
            if (model.getResCode().equals("0000")) {
                activity.showToast("删除成功");
                MyApplication.MissOrderListRefreshFlag = "D";
                RefreshOrderListBean refreshOrderListBean = new RefreshOrderListBean();
                refreshOrderListBean.setAllOrderRefresh(true);
                EventBus.getDefault().post(refreshOrderListBean);
                activity.hind(1);
            }else{
                activity.stopProgressDialog();
                activity.showToast(model.getResMessage() + "【错误码】：" + model.getResCode());
            }
        }
        //查询订单详情
        if (url.equals("/OTS/OrderDetails") && event.getModel() != null && event.getModel() instanceof Miss_QueryOrderInfoResponseModel) {
            // Closed before the result code is checked, so both outcomes dismiss the dialog opened
            // by Miss_OrderDetails.
            activity.stopProgressDialog();
            Miss_QueryOrderInfoResponseModel model =
                    (Miss_QueryOrderInfoResponseModel) event.getModel();
            if (model.getResCode().equals("0000")) {
                activity.SendQueryObject(model.getResData());
            }else{
                activity.showToast(model.getResMessage() + "【错误码】：" + model.getResCode());
            }
        }
        //查询订单用票结果
        if (url.equals("/OTS/TicketTakingResult") && event.getModel() != null && event.getModel() instanceof Miss_TicketTakingResultResponseBean) {
            Miss_TicketTakingResultResponseBean model =
                    (Miss_TicketTakingResultResponseBean) event.getModel();
            if (model.getResCode().equals("0000")) {
                // A result of "00" re-issues the query at once with the saved bean, so polling
                // goes on until another value, a non-0000 code or a non-2xx reply arrives; for
                // example, results "00", "00" and then any other value give three requests and one
                // checkTicketResult call.
                if (model.getResData().getTicketTakingResult().equals("00")) {
                    //结果为"00"时再次查询
                    Miss_TicketTakingResult(cancelOrderModel);
                }else{
                    //更新本地未使用订单列表
                    MyApplication.MissOrderListRefreshFlag = "BD";
                    MissOrderListNumPostBean missOrderListNumPostBean = new MissOrderListNumPostBean();
                    EventBus.getDefault().post(missOrderListNumPostBean);
                    RefreshOrderListBean refreshOrderListBean = new RefreshOrderListBean();
                    refreshOrderListBean.setAllOrderRefresh(true);
                    refreshOrderListBean.setUnusedRefresh(true);
                    EventBus.getDefault().post(refreshOrderListBean);
                    activity.checkTicketResult(model.getResData());
                }
            }else{
                // Only the server message is shown here, without the result code that the other
                // branches append.
                activity.showToast(model.getResMessage());
            }
        }
    }



}
