/*
 * Sends the trip screens' signed requests and turns their replies into presenter callbacks. Each
 * request method adds the user ID and a timestamp to a request bean, signs its fields with HMAC
 * and queues it through Retrofit. NormalRoute, UnormalRoute and MonthList also keep the caller's
 * list and a fresh reply object. Replies come back as HttpModel events on the greenrobot EventBus,
 * so the model must stay registered until they arrive. onEventMainThread picks a branch by URL,
 * appends result rows into the kept lists and calls the presenter, and the trip-list branch also
 * moves the paging offset kept in the caller's InfoNormalRouteSendBean.
 */
package enfc.metro.usercenter_all_route;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.JDRepayParamModel;
import enfc.metro.model.JDRepayParamResponseModel;
import enfc.metro.model.NormalRouteSendBean;
import enfc.metro.model.UnormalRouteSendBean;
import enfc.metro.model._MonthModel;
import enfc.metro.model._MonthResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_exception.ExRouteItemBean;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class MdlNormalRoute implements iMdlNormalRoute {

    /**
     * Presenter that created this model; it receives every result and error callback.
     */
    private iPreNormalRoute activity;
    /**
     * The lists passed to the last request of each kind; reply rows are appended to them, never
     * replaced, so they grow across pages.
     */
    private ArrayList<AllRouteItemBean.ResDataBean> normalRouteList;
    private ArrayList<ExRouteItemBean.ResDataBean> unormalRouteList;
    private ArrayList<_MonthResponseModel.ResDataBean> routeMonthList;
    // The replies posted for this model's last requests of each list: both trip screens hold a
    // model, and each takes only the replies to its own requests.
    private HttpModel normalRouteReply, unormalRouteReply, monthListReply;

    /**
     * Bean of the last trip-list request; a successful reply writes the next offset and the more
     * flag back into it, so the next NormalRoute call with the same bean fetches the following
     * page.
     */
    private InfoNormalRouteSendBean infoNormalRouteSendBean;
    /**
     * Whether the last trip page was full; a successful reply with null data leaves it at its
     * previous value.
     */
    private boolean more = true;
    /**
     * Offset of the current trip-list request, copied from the bean when sending; above zero means
     * a later page.
     */
    private int Page=0;
    /**
     * Kept only so stopSendRouteMarketMess can cancel the last marketing request.
     */
    private Call<RouteMarketsMessResponseBean> routeMarketsMessResponseBeanCall;

    public MdlNormalRoute(iPreNormalRoute iPreNormalRoute) {
        this.activity = iPreNormalRoute;
        // The isRegistered check avoids a second registration when RegisterEventBus is also
        // called.
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);
        }
    }

    /**
     * 发送行程营销信息请求
     * @param marketsMessStr
     * @param offer 是否优惠
     */
    @Override
    public void RouteMarketMess(String marketsMessStr,boolean offer) {
        // Marketing requests go to the market server, not the RBPS server used by the other
        // requests, and use the no-argument RequestCallback, so their reply is matched by URL
        // alone.
        RequestService request = RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.MarketServerIP() + EnvSettings.Market_ServerPort(), RequestService.class);

        routeMarketsMessResponseBeanCall = request.RouteMarketsMess(marketsMessStr,offer);
        Logger.i(marketsMessStr+"是否优惠"+offer);
        routeMarketsMessResponseBeanCall.enqueue(new RequestCallback());
    }

    @Override
    public void stopSendRouteMarketMess() {
        // Null until the first RouteMarketMess call; only the most recent call is cancelled.
        if(routeMarketsMessResponseBeanCall!=null){
            routeMarketsMessResponseBeanCall.cancel();
        }
    }

    /**
     * 拉取正常行程
     * @param InfoNormalRouteSendBean
     */
    @Override
    public void NormalRoute(InfoNormalRouteSendBean InfoNormalRouteSendBean, ArrayList<AllRouteItemBean.ResDataBean> normalRouteList) {
        this.infoNormalRouteSendBean = InfoNormalRouteSendBean;
        this.normalRouteList = normalRouteList;
        // Page starts at the requested offset; the reply handler adds 10 to it after a full page.
        this.Page = InfoNormalRouteSendBean.getOffset();
        InfoNormalRouteSendBean.setUserID(UserUtil.UserID);
        InfoNormalRouteSendBean.setTs(HMAC.getUnixTimeStamp());

        // The signature covers the NormalRouteSendBean built from the info bean, so userID and ts
        // must be set on the info bean before this conversion.
        NormalRouteSendBean normalRouteSendBean = InfoNormalRouteSendBean.toNormalRouteBean1();
        HashMap<String, String> stringStringHashMap = HMAC.ConvertObjToMap(normalRouteSendBean);
        String s = HMAC.CalcHMAC(UserUtil.Mac, stringStringHashMap);

        normalRouteSendBean.setMac(s);

        RequestService request = RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP()+ EnvSettings.RBPS_ServerPort(), RequestService.class);
        // A new HttpModel replaces the stored reply, so a late reply to an earlier trip-list
        // request no longer matches and is ignored.
        request.NormalRoute(RequestBodyUtil.getBody(normalRouteSendBean)).enqueue(new RequestCallback(normalRouteReply = new HttpModel()));
    }

    /**
     * 拉取异常行程
     * @param unormalRouteSendBean
     * @param normalRouteList
     */
    @Override
    public void UnormalRoute(UnormalRouteSendBean unormalRouteSendBean, ArrayList<ExRouteItemBean.ResDataBean> normalRouteList) {
        this.unormalRouteList = normalRouteList;
        // userID and ts are set before the map is built so they are among the signed fields;
        // anything set after the map is not signed.
        unormalRouteSendBean.setUserID(UserUtil.UserID);
        unormalRouteSendBean.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> stringStringHashMap = HMAC.ConvertObjToMap(unormalRouteSendBean);
        String s = HMAC.CalcHMAC(UserUtil.Mac, stringStringHashMap);
        unormalRouteSendBean.setMac(s);

        RequestService request = RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP()+ EnvSettings.RBPS_ServerPort(), RequestService.class);
        request.UnormalRoute(RequestBodyUtil.getBody(unormalRouteSendBean)).enqueue(new RequestCallback(unormalRouteReply = new HttpModel()));
    }

    /**
     * 月票列表
     * @param monthModel
     * @param routeMonthList
     */
    @Override
    public void MonthList(_MonthModel monthModel, ArrayList<_MonthResponseModel.ResDataBean> routeMonthList) {
        this.routeMonthList = routeMonthList;
        monthModel.setUserID(UserUtil.UserID);
        monthModel.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> stringStringHashMap = HMAC.ConvertObjToMap(monthModel);
        String s = HMAC.CalcHMAC(UserUtil.Mac, stringStringHashMap);
        monthModel.setMac(s);

        RequestService request = RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP()+ EnvSettings.RBPS_ServerPort(), RequestService.class);
        request._PAYCARD_MONTH(RequestBodyUtil.getBody(monthModel)).enqueue(new RequestCallback(monthListReply = new HttpModel()));
    }

    /**
     * 请求JD补缴参数
     * @param jdRepayParamModel
     */
    @Override
    public void SendJDRepayBean(JDRepayParamModel jdRepayParamModel) {

        jdRepayParamModel.setUserID(UserUtil.UserID);
        jdRepayParamModel.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> stringStringHashMap = HMAC.ConvertObjToMap(jdRepayParamModel);
        String s = HMAC.CalcHMAC(UserUtil.Mac, stringStringHashMap);
        jdRepayParamModel.setMac(s);

        RequestService request = RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP()+ EnvSettings.RBPS_ServerPort(), RequestService.class);
        // No reply object is kept; the JDRepayParam reply is matched by URL alone.
        request.JDREPAY_PARAM(RequestBodyUtil.getBody(jdRepayParamModel)).enqueue(new RequestCallback());
    }

    @Override
    public void unRegisterEventBus() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void RegisterEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);
        }
    }

    /**
     * greenrobot EventBus 2 finds this handler by its name onEventMainThread and runs it on the
     * main thread, where the view callbacks can touch the UI.
     */
    @Subscribe
    public void onEventMainThread(HttpModel event) {
        String url = event.getUrl();
        int httpCode = event.getHttpCode();
        // Trip-list branch: rows are appended even when the result code is not 0000. Fail code 0
        // means a server error code, 1 means no usable reply model.
        if (url.equals("/RBPS/TravelRecords_V1") && event == normalRouteReply) {//行程列表
            if (event.getModel() != null && event.getModel() instanceof AllRouteItemBean) {
                AllRouteItemBean exRouteItemBean = (AllRouteItemBean) event.getModel();
                if(exRouteItemBean.getResData()!=null){
                    normalRouteList.addAll(exRouteItemBean.getResData());
                }
                if(exRouteItemBean.getResCode().equals("0000")){

                    // A first page (offset 0) reports load success; later pages only stop the
                    // pull-to-refresh indicator.
                    if(Page>0){
                        activity.stopSwipeRefreshing();
                    }else{
                        activity.loadNormalRouteListSuccess();
                    }
                    // Example: offset 0 and 10 rows give Page 10 and more true; the next call with
                    // offset 10 and 4 rows stops refreshing, sets more false and leaves the offset
                    // at 10.
                    if (exRouteItemBean.getResData() != null && exRouteItemBean.getResData().size() >= 10) {
                        //如果还没读完的话Page往前移10
                        Page+=10;
                        more =true;

                    }else if (exRouteItemBean.getResData() != null && exRouteItemBean.getResData().size() <10 ){

                        more =false;

                    }
                    // Writing back into the caller's bean is what moves paging forward; nothing
                    // here requests the next page.
                    infoNormalRouteSendBean.setOffset(Page);
                    infoNormalRouteSendBean.setMore(more);
                } else {

                    activity.showToast(exRouteItemBean.getResMessage());
                    activity.loadNormalRouteListFail(0);
                }
            } else {
                activity.showToast("网络异常");
                activity.loadNormalRouteListFail(1);
            }
        } else if (url.equals("/RBPS/AbnormalTravelRecords") && event == unormalRouteReply) {//异常行程列表
            if (event.getModel() != null && event.getModel() instanceof ExRouteItemBean) {
                 ExRouteItemBean exRouteItemBean = (ExRouteItemBean) event.getModel();
                if(exRouteItemBean.getResData()!=null){
                    unormalRouteList.addAll(exRouteItemBean.getResData());
                }
                if(exRouteItemBean.getResCode().equals("0000")){
                    activity.loadNormalRouteListSuccess();
                } else {
                    activity.showToast(exRouteItemBean.getResMessage()+"【错误码】："+exRouteItemBean.getResCode());
                    activity.loadNormalRouteListFail(4);
                    if(unormalRouteList.size()<1){
                        activity.listSize0();
                    }
                }
            } else {
                activity.showToast("网络异常");
                activity.loadNormalRouteListFail(3);
            }
        } else if (url.equals("/RBPS/MonthList") && event == monthListReply) {//查询月票
            if (event.getModel() != null && event.getModel() instanceof _MonthResponseModel) {
                _MonthResponseModel allRouteBean = (_MonthResponseModel) event.getModel();
                if (allRouteBean.getResData() != null) {
                    routeMonthList.addAll(allRouteBean.getResData());
                }
                if (allRouteBean.getResCode().equals("0000")) {
                    activity.loadMonthSuccess();
                } else {

                    activity.showToast(allRouteBean.getResMessage()+"【错误码】："+allRouteBean.getResCode());
                    activity.loadMonthSuccess();
                }
            } else {
                activity.showToast("网络异常");
                activity.loadNormalRouteListFail(3);
            }
        } else if (url.equals("/RBPS/JDRepayParam")) {//JD补缴参数
            if (event.getModel() != null && event.getModel() instanceof JDRepayParamResponseModel) {
                JDRepayParamResponseModel model = (JDRepayParamResponseModel) event.getModel();
                // On success the view receives the order data. The progress dialog is stopped on an
                // error code or a failed request.
                if ("0000".equals(model.getResCode())) {
                    activity.getJDRepayBean(model.getResData());//拿到订单数据
                } else {
                    activity.stopProgressDialog();
                    activity.showToast(model.getResMessage());
                }
            } else {
                activity.stopProgressDialog();
                activity.showToast("网络异常");
            }
        } else if (url.equals("/Marketing/travelRecords")) {//行程营销信息
            if (event.getModel() != null && event.getModel() instanceof RouteMarketsMessResponseBean) {
                RouteMarketsMessResponseBean marketsMessResponseBean = (RouteMarketsMessResponseBean) event.getModel();
                // Success with null data shows nothing; a failure shows only the response code.
                if (marketsMessResponseBean.isSuccess()) {
                    if(marketsMessResponseBean.getResponseData()!=null){
                        activity.getRouteMarketMessResBean(marketsMessResponseBean.getResponseData());//拿到营销信息
                    }

                } else {
                    activity.showToast("【错误码】："+marketsMessResponseBean.getResponseCode());
                 }
            } else {
                activity.showToast("网络异常");
            }
        }
    }


}
