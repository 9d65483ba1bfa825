/*
 * Loads pages of refund orders from the order-list service and hands each result to the presenter
 * given to the constructor. Miss_OrderList_Refund keeps the caller's list, query bean and refresh
 * flag, signs the query and sends it asynchronously. onEventMainThread picks out the reply to that
 * request, fills the shared list, moves the bean's offset and more-flag on, and drives the
 * presenter's loading states. The constructor registers on the default EventBus, so
 * unRegisterEventBus must be called to stop delivery.
 */
package enfc.metro.miss.fragment.miss_refundfragment;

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
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MdlRefundOrderList implements iMdlRefundOrderList{
    /**
     * One-element array holding the offset of the request in flight, which becomes the next offset
     * after a full page.
     */
    private int[] PageNum = new int[]{0};           // 数据偏移量(Offset) ,初始值"0"
    /**
     * Handed to the bean by setMore after each successful page.
     */
    private boolean[] More = new boolean[]{true};   // 更多数据, 默认TRUE
    private ArrayList<MissOrderListResponseBean.ResDataBean> RefundList;
    private boolean isRefresh;

    /** Posted with the reply to this model's last order-list request, which tells it from another tab's. */
    private HttpModel orderListReply;
    private InfoOrderBean infoOrderBean;
    private iPreRefundOrderList activity;

    public MdlRefundOrderList(iPreRefundOrderList preRefundFragment) {
        this.activity = preRefundFragment;
        RegisterEventBus();
    }

    @Override
    public void Miss_OrderList_Refund(InfoOrderBean infoOrderBean1, ArrayList<MissOrderListResponseBean.ResDataBean> refundList, boolean isRefresh1) {
        isRefresh = isRefresh1; this.infoOrderBean = infoOrderBean1; this.RefundList = refundList;
        // A non-numeric offset throws NumberFormatException before any request is sent.
        PageNum[0] = Integer.parseInt(infoOrderBean1.getOffset());
        // Timestamp and user ID go in before the map is built, so they are covered by the MAC; the
        // mac itself is set only afterwards.
        infoOrderBean1.setTs(HMAC.getUnixTimeStamp());
        infoOrderBean1.setUserID(UserUtil.UserID);
        MissOrderListSendBean miss_completeOrderListModel = infoOrderBean1.toMissOrderListSendBean();
        HashMap<String, String> dict = HMAC.ConvertObjToMap(miss_completeOrderListModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        miss_completeOrderListModel.setMac(mac);
        // A new HttpModel replaces orderListReply on every call, so a reply to an earlier request
        // no longer matches.
        RetrofitUtil.get(EnvSettings.http()+"://"+EnvSettings.ServerIP()+EnvSettings.MISS_ServerPort(), RequestService.class)
                .Miss_OrderList(RequestBodyUtil.getBody(miss_completeOrderListModel)).enqueue(new RequestCallback<>(orderListReply = new HttpModel()));
    }

    @Override
    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void RegisterEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEventMainThread(HttpModel event){
        // Spinners stop for any HttpModel event, even one for another URL.
        activity.stopSwipeRefreshing(); activity.stopProgressDialog();
        String url = event.getUrl(); int httpCode = event.getHttpCode();
        if(url.equals("/OTS/OrderList")) {
            // The identity check drops replies meant for other listeners of the same URL.
            if (event.getModel() != null && event.getModel() instanceof MissOrderListResponseBean && event == orderListReply) {
                MissOrderListResponseBean refundcompleteOrderResList = (MissOrderListResponseBean) event.getModel();
                if (refundcompleteOrderResList.getResCode().equals("0000")) {
                    // A refresh replaces the list and loading more appends to it; the list object
                    // is the caller's, so the caller sees the change.
                    if (isRefresh) RefundList.clear();
                    RefundList.addAll(refundcompleteOrderResList.getResData());
                    // PageNum still holds this request's offset here, so above zero means a
                    // load-more page.
                    if(PageNum[0] > 0){ activity.stopSwipeLoading(); } else { activity.loadRefundOrderListSuccess(); }
                    // A page of 10 or more is taken as full: offset 0 with 10 rows becomes 10 and
                    // More stays true; 7 rows leave the offset at 0 and set More false.
                    if(refundcompleteOrderResList.getResData().size() >= 10){ PageNum[0] += 10; More[0] = true; }
                    else if(refundcompleteOrderResList.getResData().size() < 10){ More[0] = false; }
                    infoOrderBean.setOffset(String.valueOf(PageNum[0])); infoOrderBean.setMore(More);
                } else {
                    activity.showToast(refundcompleteOrderResList.getResMessage()+"【错误码】："+refundcompleteOrderResList.getResCode());
                    activity.loadRefundOrderListFail(0);
                    // Only when no rows were ever loaded does the empty view show.
                    if (RefundList.size() < 1) activity.listSize0();
                }
            }
            else if(event == orderListReply){
                activity.loadRefundOrderListFail(1);
                Logger.e(url + "\u3010\u9519\u8bef HTTP\u54cd\u5e94\u7801\u3011\uff1a" + httpCode); activity.showToast("网络异常");
            }
        }
    }

}
