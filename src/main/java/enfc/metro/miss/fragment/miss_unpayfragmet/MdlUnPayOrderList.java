/*
 * Loads the unpaid order list one page at a time for the view behind iPreUnPayOrderList.
 * Miss_OrderList_UnPay stamps the caller's InfoOrderBean with a timestamp and the user ID, signs
 * it with HMAC and sends it through Retrofit. The reply comes back as an HttpModel on the default
 * EventBus, which the constructor joins. onEventMainThread fills the caller's list in place, moves
 * the offset on by ten and reports success or failure to the view.
 */
package enfc.metro.miss.fragment.miss_unpayfragmet;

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

public class MdlUnPayOrderList implements iMdlUnPayOrderList {

    private InfoOrderBean infoOrderBean;

    private iPreUnPayOrderList activity;

    /**
     * One-element holder for the offset of the next page. Zero means the first page.
     */
    private int[] PageNum = {0};

    private boolean[] More = {true};

    /**
     * The list is owned by the caller and is only changed in place here.
     */
    private ArrayList<MissOrderListResponseBean.ResDataBean> UnPayList;

    private boolean isRefresh;

    /** Posted with the reply to this model's last order-list request, which tells it from another tab's. */
    private HttpModel orderListReply;

    /**
     * Registration happens at construction, so unRegisterEventBus must be called when the screen
     * goes away.
     */
    public MdlUnPayOrderList(iPreUnPayOrderList preUnPayFragment) {
        this.activity = preUnPayFragment;
        this.RegisterEventBus();
    }

    @Override
    public void Miss_OrderList_UnPay(InfoOrderBean infoOrderBean, ArrayList<MissOrderListResponseBean.ResDataBean> UnPayList, boolean isRefresh) {

        this.isRefresh = isRefresh;

        this.infoOrderBean = infoOrderBean;
        this.UnPayList = UnPayList;
        // A non-numeric offset throws NumberFormatException before any request is sent.
        PageNum[0] = Integer.parseInt(infoOrderBean.getOffset());

        // The timestamp and user ID are set before the conversion so that they are part of the
        // signed map.
        infoOrderBean.setTs(HMAC.getUnixTimeStamp());

        infoOrderBean.setUserID(UserUtil.UserID);

        MissOrderListSendBean miss_completeOrderListModel = infoOrderBean.toMissOrderListSendBean();

        HashMap<String, String> dict = HMAC.ConvertObjToMap(miss_completeOrderListModel);
        // The MAC is calculated over the fields before it is set, so the MAC is not part of its
        // own input.
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        miss_completeOrderListModel.setMac(mac);

        // Each call stores a fresh HttpModel, so a reply to an earlier request still in flight
        // fails the identity check below.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(),
                RequestService.class).Miss_OrderList(RequestBodyUtil.getBody(miss_completeOrderListModel)).enqueue(new RequestCallback<>(orderListReply = new HttpModel()));

    }

    @Override
    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void RegisterEventBus() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * 事件订阅
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(HttpModel event) {

        // The indicators stop for every HttpModel on the bus, including replies to other requests.
        activity.stopSwipeRefreshing();
        activity.stopProgressDialog();

        String url = event.getUrl();
        int httpCode = event.getHttpCode();

        // Only the reply to this model's order-list request is handled. Everything else just stops
        // the indicators above.
        if (url.equals("/OTS/OrderList")) {

            // 处理网络回调成功
            if (event.getModel() != null && event.getModel() instanceof MissOrderListResponseBean
                    && event == orderListReply) {

                MissOrderListResponseBean refundcompleteOrderResList = (MissOrderListResponseBean) event.getModel();
                if (refundcompleteOrderResList.getResCode().equals("0000")) {

                    // A refresh drops the rows already shown before the new page is appended.
                    if (isRefresh)
                        UnPayList.clear();

                    UnPayList.addAll(refundcompleteOrderResList.getResData());
                    // A nonzero offset means this was a load-more, so only the footer spinner
                    // stops.
                    if (PageNum[0] > 0) {
                        activity.stopSwipeLoading();
                    } else {
                        activity.loadUnPayOrderListSuccess();
                    }

                    // Page size is ten. For example, offset 0 with 10 rows makes the next offset
                    // 10 and More true. With 7 rows the offset stays 0 and More is false.
                    if (refundcompleteOrderResList.getResData().size() >= 10) {
                        PageNum[0] = PageNum[0] + 10;
                        More[0] = true;
                    } else if (refundcompleteOrderResList.getResData().size() < 10) {
                        More[0] = false;
                    }
                    // The offset is written back so that the next call continues from the
                    // following page.
                    infoOrderBean.setOffset(String.valueOf(PageNum[0]));
                    infoOrderBean.setMore(More);

                } else {

                    // Flag 0 marks a rejection by the server, as opposed to a transport failure.
                    activity.showToast(refundcompleteOrderResList.getResMessage());
                    // 显示重新加载错误页面
                    activity.loadUnPayOrderListFail(0);
                    // The empty state is shown only when nothing was loaded before.
                    if(UnPayList.size()<1)
                        activity.listSize0();

                }
            } else {

                // Flag 1 covers a missing or unexpected body or a failed HTTP call for this
                // model's own request.
                if (event == orderListReply) {
                    // 显示重新加载错误页面
                    activity.loadUnPayOrderListFail(1);
                    Logger.e(url + "【错误 HTTP响应码】：" + httpCode);
                    activity.showToast("网络异常");
                }

            }
        }
    }




}
