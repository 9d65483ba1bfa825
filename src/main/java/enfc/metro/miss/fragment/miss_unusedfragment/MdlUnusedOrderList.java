/*
 * Fetches one page of the user's unused orders from the order-list service and merges the reply
 * into a list the caller owns, reporting each outcome through an iPreUnusedOrderList.
 * Miss_OrderList_Unused stamps the request with a timestamp and user ID, signs it and enqueues it.
 * The reply comes back on the default EventBus as an HttpModel and is handled in
 * onEventMainThread. The instance must stay registered between request and reply; the constructor
 * registers it. The paging offset lives in infoOrderBean and advances by 10 after each full page.
 */
package enfc.metro.miss.fragment.miss_unusedfragment;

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

public class MdlUnusedOrderList implements iMdlUnusedOrderList {
    private iPreUnusedOrderList activity;
    private InfoOrderBean infoOrderBean;
    /**
     * PageNum[0] is the offset of the page being requested. Zero means the first page, which
     * decides whether a success is reported as a first load or a load-more.
     */
    private int[] PageNum = new int[]{0};
    private boolean isRefresh;

    /** Posted with the reply to this model's last order-list request, which tells it from another tab's. */
    private HttpModel orderListReply;
    private ArrayList<MissOrderListResponseBean.ResDataBean> UnusedList;
    /**
     * More[0] becomes false once a reply returns fewer than 10 rows.
     */
    private boolean[] More = new boolean[]{true};

    public MdlUnusedOrderList(iPreUnusedOrderList prePublicOrderList) {
        this.activity=prePublicOrderList;
        RegisterEventBus();
    }

    @Override
    public void Miss_OrderList_Unused(InfoOrderBean infoOrderBean,ArrayList<MissOrderListResponseBean.ResDataBean> UnusedList,boolean _isRefresh) {
        // The caller's list is kept and later changed in place by the reply handler, so results
        // reach the caller without a return value.
        this.isRefresh=_isRefresh;
        this.infoOrderBean=infoOrderBean;
        this.UnusedList=UnusedList;
        // The offset must be a decimal integer string, or parseInt throws NumberFormatException.
        PageNum[0] = Integer.parseInt(infoOrderBean.getOffset());
        infoOrderBean.setTs(HMAC.getUnixTimeStamp());
        infoOrderBean.setUserID(UserUtil.UserID);
        MissOrderListSendBean miss_completeOrderListModel = infoOrderBean.toMissOrderListSendBean();
        // The HMAC is computed over the bean's fields with UserUtil.Mac as key and only then
        // attached, so the signature is taken before the mac field is filled.
        HashMap<String, String> m = HMAC.ConvertObjToMap(miss_completeOrderListModel);
        String text = HMAC.CalcHMAC(UserUtil.Mac, m);
        miss_completeOrderListModel.setMac(text);
        // A fresh HttpModel is stored in orderListReply before the call is enqueued, so a newer
        // request replaces it and a reply to an older request no longer matches.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(),RequestService.class)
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
    public void onEventMainThread(HttpModel event) {

        // Refresh and progress indicators are stopped for every HttpModel delivered, before the
        // URL and identity checks.
        activity.stopSwipeRefreshing();
        activity.stopProgressDialog();
        String url = event.getUrl();
        int httpCode = event.getHttpCode();
        if (url.equals("/OTS/OrderList")) {
            if (event.getModel() != null && event.getModel() instanceof MissOrderListResponseBean&& event == orderListReply ) {
                MissOrderListResponseBean refundcompleteOrderResList = (MissOrderListResponseBean) event.getModel();
                if (refundcompleteOrderResList.getResCode().equals("0000")) {
                    // A refresh replaces the list contents, while a load-more appends the new page
                    // after the rows already shown.
                    if (isRefresh) {
                        UnusedList.clear();
                    }
                    UnusedList.addAll(refundcompleteOrderResList.getResData());

                    // A nonzero offset means this was a load-more, so only the footer loader is
                    // stopped.
                    if (PageNum[0] > 0) {
                        activity.stopSwipeLoading();
                    } else {
                       activity.loadUnusedOrderListSuccess();
                    }
                    // a full page of 10 means more may follow
                    if (refundcompleteOrderResList.getResData().size() >= 10) {
                        // For example, offset 20 with 10 rows gives next offset 30 and More true.
                        // With 7 rows the offset stays 20 and More becomes false.
                        PageNum[0] += 10;
                        More[0] = true;
                    } else if (refundcompleteOrderResList.getResData().size() < 10) {
                        More[0] = false;
                    }
                    // The offset is written back so the next call parses it again.
                    infoOrderBean.setOffset(String.valueOf(PageNum[0]));
                    infoOrderBean.setMore(More);
                }
                else {
                    activity.showToast(refundcompleteOrderResList.getResMessage() + "【错误码】：" + refundcompleteOrderResList.getResCode());
                    // Code 0 marks a failure the server reported; code 1 marks a reply of ours
                    // with no usable body.
                    activity.loadUnusedOrderListFail(0);
                    // The empty-list state is shown only when nothing was loaded earlier.
                    if (UnusedList.size()<1) {
                        activity.listSize0();
                    }
                    if (PageNum[0] > 0) {
                        activity.stopSwipeLoading();
                    }
                }
            } else if (event == orderListReply){

                activity.loadUnusedOrderListFail(1);
                Logger.e(url + "【错误 HTTP响应码】：" + httpCode);
                activity.showToast("网络异常");
                if (PageNum[0] > 0) {
                    activity.stopSwipeLoading();
                }

            }
        }
    }
}
