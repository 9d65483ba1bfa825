/*
 * Sends signed ticket-purchase and payment requests to the order server and turns their
 * asynchronous replies into calls on the presenter. Each request method stamps the user ID and a
 * Unix timestamp, signs the fields with HMAC, and enqueues the call. Replies come back as
 * HttpModel events on the default EventBus and are routed by URL in onEventMainThread. Some
 * replies start further requests: a status query leads to an order-detail fetch or a delayed
 * re-query, and a payment cancel leads to an order-detail fetch. unRegisterEventBus stops event
 * delivery and any queued re-query when the screen goes away.
 */
package enfc.metro.miss_pay;

import android.os.Handler;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.application.MyApplication;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.miss.miss_pay.Miss_PayInfo;
import enfc.metro.model.HttpModel;
import enfc.metro.model.MissOrderListNumPostBean;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_CancelPayModel;
import enfc.metro.model.Miss_PayQueryModel;
import enfc.metro.model.Miss_QueryOrderInfoResponseModel;
import enfc.metro.model.Miss_QueryResponseModel;
import enfc.metro.model.Miss_TradeOrderModel;
import enfc.metro.model.Miss_TradeOrderResponseModel;
import enfc.metro.model.Miss_TradeRePayModel;
import enfc.metro.model.RefreshOrderListBean;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.UserUtil;

import java.util.HashMap;

public class MdlBuyTicketPay implements iMdlBuyTicketPay {
    private iPreBuyTicketPay activity;
    /**
     * Kept from the last buy or repay call so the reply handler can read its pay channel.
     */
    private Miss_PayInfo miss_payInfo;
    /**
     * Kept from the last status query and reused by the delayed re-query and the order-detail
     * follow-ups; built from cancelPayModel when a cancel reply arrives before any query.
     */
    private Miss_PayQueryModel payQuery;
    /**
     * Kept so a cancel-pay reply can supply the order number when no status query has run.
     */
    private Miss_CancelPayModel cancelPayModel;
    /**
     * Created anew for each pending-status retry; unRegisterEventBus clears its queued retry.
     */
    private Handler pollHandler;

    public MdlBuyTicketPay(iPreBuyTicketPay viewBuyTicketPay) {
        activity = viewBuyTicketPay;
        // The reply handler below receives HttpModel events from the default bus, so registering
        // here lets replies reach this object.
        EventBus.getDefault().register(this);
    }

    /**
     * 查询订单
     */
    @Override
    public void Miss_PayQuery(Miss_PayQueryModel payQuery) {
        // Stored before sending so the QueryStatus reply can re-query or fetch details for the
        // same order.
        this.payQuery=payQuery;
        activity.startProgressDialog("查询订单...");
        payQuery.setUserID(UserUtil.UserID);
        payQuery.setTs(HMAC.getUnixTimeStamp());
        // The map is built after the user ID and timestamp are set, so both are covered by the
        // HMAC; the mac is set only afterwards and is not part of its own input.
        HashMap<String, String> dict = HMAC.ConvertObjToMap(payQuery);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        payQuery.setMac(mac);

        // The reply is handled in onEventMainThread, not returned here.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class).Miss_PayQuery(RequestBodyUtil.getBody(payQuery)).enqueue(new RequestCallback());
    }

    @Override
    public void Miss_OrderDetails(Miss_PayQueryModel payQuery) {
        // Called by the view and also by the reply handler after a status query or payment cancel;
        // its reply stops the progress dialog and hands the order data to the view.
        activity.startProgressDialog("确认订单...");
        payQuery.setUserID(UserUtil.UserID);
        payQuery.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(payQuery);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        payQuery.setMac(mac);

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class).Miss_OrderDetails(RequestBodyUtil.getBody(payQuery)).enqueue(new RequestCallback());
    }

    /**
     * 继续购票
     */
    @Override
    public void Miss_TradeRePay(Miss_PayInfo miss_payInfo) {
        this.miss_payInfo = miss_payInfo;
        activity.startProgressDialog("订单支付...");
        miss_payInfo.setUserID(UserUtil.UserID);
        // The derived repay model is what gets the timestamp and mac and is sent, not miss_payInfo
        // itself.
        Miss_TradeRePayModel model = miss_payInfo.toMiss_TradeRePayModel();
        model.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(model);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        model.setMac(mac);
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class).Miss_TradeRePay(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback());
    }

    /**
     * 新买票支付
     */
    @Override
    public void Miss_BuyTicket(Miss_PayInfo miss_payInfo) {
        // Stored so the reply handler can check the pay channel if the order call returns a
        // failing code.
        this.miss_payInfo = miss_payInfo;
        activity.startProgressDialog("订单支付...");
        miss_payInfo.setUserID(UserUtil.UserID);
        Miss_TradeOrderModel model = miss_payInfo.toMissTradeOrderModel();
        model.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(model);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        model.setMac(mac);
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class).Miss_BuyTicket(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback());
    }

    @Override
    public void Miss_TradeCancelPay(Miss_CancelPayModel tradeCancelPay) {
        // Stored so the CancelPay reply can build a detail query from its order number.
        cancelPayModel=tradeCancelPay;
        activity.startProgressDialog("取消支付...");
        tradeCancelPay.setUserID(UserUtil.UserID);
        tradeCancelPay.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(tradeCancelPay);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        tradeCancelPay.setMac(mac);
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class).Miss_TradeCancelPay(RequestBodyUtil.getBody(tradeCancelPay)).enqueue(new RequestCallback());
    }

    @Override
    public void Miss_TradeCancelOrder(Miss_CancelOrderModel tradeCancelOrder) {
        // Unlike the other requests this starts no progress dialog; the CancelOrder reply still
        // stops it.
        tradeCancelOrder.setUserID(UserUtil.UserID);
        tradeCancelOrder.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(tradeCancelOrder);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        tradeCancelOrder.setMac(mac);
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class).Miss_TradeCancelOrder(RequestBodyUtil.getBody(tradeCancelOrder)).enqueue(new RequestCallback());
    }

    /**
     * 登出EventBus
     */
    @Override
    public void unRegisterEventBus() {
        // The isRegistered check lets this be called more than once.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (pollHandler != null) {
            // Passing null removes every queued callback on this handler, so no status query fires
            // after the screen is gone.
            pollHandler.removeCallbacksAndMessages(null);
        }
    }


    @Subscribe
    public void onEventMainThread(HttpModel event) {
        String url = event.getUrl();
        int httpCode = event.getHttpCode();
        // Only 200 and 202 count as replies; any other code just stops the dialog and logs.
        if (200 == httpCode || 202 == httpCode) {
            // Each branch requires both the URL and the model type to match; a 2xx reply matching
            // none is ignored.
            if ((url.equals("/OTS/TradeRePay") || url.equals("/OTS/TradeOrder")) && event.getModel() != null && event.getModel() instanceof Miss_TradeOrderResponseModel) {
                //订单支付
                Logger.e("新购票、继续购票"+url);
                Miss_TradeOrderResponseModel model = (Miss_TradeOrderResponseModel) event.getModel();
                // On success the signed payment data goes to the view and the progress dialog is
                // left open.
                if (model.getResCode().equals("0000")) {
                    activity.PaySignRes(model.getResData());
                } else if(miss_payInfo.getPayChannel().startsWith("04")){
                    activity.PaySignRes(model.getResData());
                    activity.showToast(model.getResMessage());
                }else {
                    activity.stopProgressDialog();
                    activity.showToast(model.getResMessage());
                }
            } else if (url.equals("/OTS/QueryStatus") && event.getModel() != null && event.getModel() instanceof Miss_QueryResponseModel) {
                //查询订单状态
                Miss_QueryResponseModel queryRes = (Miss_QueryResponseModel) event.getModel();
                //返回码0000=成功；交易状态00支付成功,01支付待定,02支付失败
                if (queryRes.getResCode().equals("0000")) {
                    // Both "00" and "02" end the polling and fetch the final order details.
                    if (queryRes.getResData().getTransStatus().equals("00")) {
                        Miss_OrderDetails(payQuery);
                    } else if (queryRes.getResData().getTransStatus().equals("01")) {
                        //等待时间
                        String time = queryRes.getResData().getWaitTime();
                        pollHandler = new Handler();
                        pollHandler.postDelayed(new Runnable() {
                            public void run() {
                                Miss_PayQuery(payQuery);
                            }
                        }, Integer.valueOf(time) * 3000);
                    } else if (queryRes.getResData().getTransStatus().equals("02")) {
                        Miss_OrderDetails(payQuery);
                    }
                } else {
                    // A failed query still fetches details so the view shows the current order
                    // state.
                    Miss_OrderDetails(payQuery);
                    activity.showToast(queryRes.getResMessage() + "【错误码】：" + queryRes.getResCode());
                }
            } else if (url.equals("/OTS/CancelPay") && event.getModel() != null && event.getModel() instanceof VoidResponseModel) {
                //取消支付。code=0000成功
                VoidResponseModel model = (VoidResponseModel) event.getModel();
                // If no status query has run on this instance, a detail query is built from the
                // cancelled payment's order number.
                if (payQuery==null){
                    payQuery=new Miss_PayQueryModel();
                    payQuery.setTransOrderNo(cancelPayModel.getTransOrderNo());
                }
                if (model.getResCode().equals("0000")) {
                    Miss_OrderDetails(payQuery);
                    activity.showToast("取消支付");
                } else {
                    Miss_OrderDetails(payQuery);
                    activity.showToast(model.getResMessage() + "【错误码】：" + model.getResCode());
                }
            } else if (url.equals("/OTS/OrderDetails") && event.getModel() != null && event.getModel() instanceof Miss_QueryOrderInfoResponseModel) {
                // This closes the dialogs opened by the query, cancel-pay and detail chains.
                activity.stopProgressDialog();
                //订单详情
                Miss_QueryOrderInfoResponseModel model = (Miss_QueryOrderInfoResponseModel) event.getModel();
                if (model.getResCode().equals("0000")) {
                    activity.SendQueryObject(model.getResData());
                } else {
                    activity.showToast(model.getResMessage() + "【错误码】：" + model.getResCode());
                }
            } else if (url.equals("/OTS/CancelOrder") && event.getModel() != null && event.getModel() instanceof VoidResponseModel) {
                //取消订单
                activity.stopProgressDialog();
                VoidResponseModel model = (VoidResponseModel) event.getModel();
                if (model.getResCode().equals("0000")) {
                    activity.stopProgressDialog();
                    activity.showToast("取消订单成功");
                    // On success the order count and both order lists are told to refresh through
                    // the bus before the view is hidden.
                    EventBus.getDefault().post(new MissOrderListNumPostBean());
                    MyApplication.MissOrderListRefreshFlag="AD";
                    RefreshOrderListBean refreshOrderListBean = new RefreshOrderListBean();
                    refreshOrderListBean.setAllOrderRefresh(true);
                    refreshOrderListBean.setUnPayRefresh(true);
                    EventBus.getDefault().post(refreshOrderListBean);
                    activity.hide();

                } else {
                    activity.showToast(model.getResMessage() + "【错误码】：" + model.getResCode());
                }
            }
        } else {
                activity.stopProgressDialog();
            Logger.e(url + "【错误 HTTP响应码】：" + httpCode);
        }
    }
}
