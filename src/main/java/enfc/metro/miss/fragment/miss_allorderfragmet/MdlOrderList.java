/*
 * Builds a signed, paged order-list request, sends it with Retrofit, and gets the reply back as an
 * EventBus event. The handler then fills the caller's list and moves the paging offset forward in
 * the caller's request object. Miss_OrderList_All stores the request object, target list and
 * refresh flag in fields that the handler reads later, so the model must be registered on the bus
 * before the reply arrives. Results go back to the screen through the iPreOrderList callbacks. The
 * refresh-quest, refund and cancel methods do nothing here.
 */
package enfc.metro.miss.fragment.miss_allorderfragmet;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.miss.order_list.MissOrderListSendBean;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_RefreshFailOrderModel;
import enfc.metro.model.Miss_RefundModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MdlOrderList implements iMdlOrderList {

    // 请求分页对象
    private InfoOrderBean infoOrderBean;
    // 服务端返回的数据
    private ArrayList<MissOrderListResponseBean.ResDataBean> RefundList;

    // 当前页面
    private int[] PageNum = {0};
    // 判断是否有更多数据
    private boolean[] More = {true};
    // 是否为SwipeRefresh刷新
    private boolean isRefresh;

    /** Posted with the reply to this model's last order-list request, which tells it from another tab's. */
    private HttpModel orderListReply;
    private iPreOrderList activity;

    public MdlOrderList(iPreOrderList listener) {
        this.activity = listener;
    }

    @Override
    public void Miss_OrderList_All(InfoOrderBean orderBeen, ArrayList<MissOrderListResponseBean.ResDataBean> RefundList, boolean isRefresh) {
        this.isRefresh = isRefresh;
        this.infoOrderBean = orderBeen;
        this.RefundList = RefundList;
        // The offset string must be numeric, or parseInt throws before any request is sent.
        PageNum[0] = Integer.parseInt(orderBeen.getOffset());
        // The timestamp and user ID are set before the bean is converted, because they are among
        // the fields the MAC is computed over.
        orderBeen.setTs(HMAC.getUnixTimeStamp());
        orderBeen.setUserID(UserUtil.UserID);
        MissOrderListSendBean Miss_completeOrderListModel = orderBeen.toMissOrderListSendBean();
        HashMap<String,String> RequestPara = HMAC.ConvertObjToMap(Miss_completeOrderListModel);
        String HMAC = enfc.metro.net.HMAC.CalcHMAC(UserUtil.Mac, RequestPara);
        // The MAC is calculated from the parameter map and attached afterwards, so it is not one
        // of the signed fields.
        Miss_completeOrderListModel.setMac(HMAC);

        RequestService requestService = RetrofitUtil.get(EnvSettings.http() +"://"+ EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(),
                RequestService.class);
        // orderListReply is replaced before the call is queued. A reply to an earlier request
        // still in flight no longer matches by identity, and the handler drops it.
        requestService.Miss_OrderList(RequestBodyUtil.getBody(Miss_completeOrderListModel)).enqueue(new RequestCallback<>(orderListReply = new HttpModel()));
    }

    @Override
    public void Miss_RefreshOrderQuest(Miss_RefreshFailOrderModel refreshOrderModel) {

    }

    @Override
    public void Miss_Refund(Miss_RefundModel refund) {

    }

    @Override
    public void Miss_TradeCancelOrder(Miss_CancelOrderModel tradeCancelOrderModel) {

    }

    @Override
    public void unRegisterEventBus() {
        // The isRegistered checks make repeated register and unregister calls harmless, because
        // EventBus rejects a second registration of the same subscriber.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void RegisterEventBus() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEventMainThread(HttpModel httpModel) {
        // Both indicators stop for every HttpModel event, including other URLs and stale replies.
        activity.stopSwipeRefreshing();
        activity.stopProgressDialog();
        String url = httpModel.getUrl();
        int code = httpModel.getHttpCode();

        if (url.equals("/OTS/OrderList")) {
            // 返回对象，并且为已完成的订单
            if ((httpModel.getModel() != null) && (httpModel.getModel() instanceof MissOrderListResponseBean)
                    && httpModel == orderListReply) {
                MissOrderListResponseBean refundcompleteOrderResList = (MissOrderListResponseBean) httpModel.getModel();
                if (refundcompleteOrderResList.getResCode().equals("0000")) {
                    // A swipe refresh empties the list first, so the first page replaces the old
                    // rows instead of being appended after them.
                    if (isRefresh) {
                        RefundList.clear();
                    }

                    RefundList.addAll(refundcompleteOrderResList.getResData());

                    // PageNum still holds this request's offset here, so a value above zero means
                    // a load-more page and zero means the first page.
                    if(PageNum[0] > 0) {
                        activity.stopSwipeLoading();
                    }else {
                        activity.loadOrderListSuccess();
                    }

                    // Pages hold 10 rows. Example: with offset 20, a reply of 10 rows sets the
                    // next offset to 30 and More to true. A reply of 7 rows leaves the offset at
                    // 20 and sets More to false.
                    if(refundcompleteOrderResList.getResData().size() >= 10)
                    {
                        PageNum[0] = PageNum[0] + 10;
                        More[0] = true;
                    }else if(refundcompleteOrderResList.getResData().size() < 10){
                        More[0] = false;
                    }
                    // The new offset is written back into the caller's bean, so the next call asks
                    // for the following page.
                    infoOrderBean.setOffset(String.valueOf(PageNum[0]));
                    infoOrderBean.setMore(More);
                } else {
                    activity.showToast(refundcompleteOrderResList.getResMessage() + "【错误码】：" + refundcompleteOrderResList.getResCode());
                    // Code 0 marks a server-side result error. The transport branch below passes
                    // 1. listSize0 is called only when no rows are loaded.
                    activity.loadOrderListFail(0);
                    if(RefundList.size() < 1){
                        activity.listSize0();
                    }
                }
            } else {
                // Only this model's own reply reports a network failure. A missing or unexpected
                // model in another model's reply is ignored.
                if (httpModel == orderListReply) {
                    activity.loadOrderListFail(1);
                    Logger.e(url + "【错误 HTTP响应码】：" + code);
                    activity.showToast("网络异常");
                }
            }
        }
    }


}
