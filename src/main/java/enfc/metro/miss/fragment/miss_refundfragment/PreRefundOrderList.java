/*
 * Presenter between the refund order list view and its model: it passes load, toast, progress and
 * swipe-state callbacks straight to the view, and passes the order request and event-bus
 * registration to the model. The model is built in the constructor with this presenter as its
 * callback, so results flow from model to presenter to view. No state is kept beyond the two
 * references.
 */
package enfc.metro.miss.fragment.miss_refundfragment;

import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;

import java.util.ArrayList;

public class PreRefundOrderList implements iPreRefundOrderList {

    private iViewRefundOrderList activity;
    private MdlRefundOrderList mdlRefundFragment;

    /**
     * The model receives this presenter at construction, so it can report back through the methods
     * below.
     */
    public PreRefundOrderList(iViewRefundOrderList viewRefundFragment) {
        activity = viewRefundFragment;
        mdlRefundFragment = new MdlRefundOrderList(this);
    }

    @Override
    public void listSize0() {
        activity.listSize0();
    }

    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    public void loadRefundOrderList(boolean isRefresh) {
        activity.loadRefundOrderList(isRefresh);
    }

    @Override
    public void loadRefundOrderListSuccess() {
        activity.loadRefundOrderListSuccess();
    }

    @Override
    public void loadRefundOrderListFail(int flag) {
        activity.loadRefundOrderListFail(flag);
    }

    @Override
    public void stopSwipeRefreshing() {
        activity.stopSwipeRefreshing();
    }

    /**
     * The one call carrying data: the query bean, the caller's list and the refresh flag go to the
     * model unchanged.
     */
    @Override
    public void Miss_OrderList_Refund(InfoOrderBean infoOrderBean, ArrayList<MissOrderListResponseBean.ResDataBean> OrderList, boolean isRefresh) {
        mdlRefundFragment.Miss_OrderList_Refund(infoOrderBean, OrderList, isRefresh);
    }

    @Override
    public void unRegisterEventBus() {
        mdlRefundFragment.unRegisterEventBus();
    }

    @Override
    public void RegisterEventBus() {
        mdlRefundFragment.RegisterEventBus();
    }

    @Override
    public void stopSwipeLoading() {
        activity.stopSwipeLoading();
    }

    @Override
    public void startProgressDialog(String message) {
        activity.startProgressDialog(message);
    }

    @Override
    public void stopProgressDialog() {
        activity.stopProgressDialog();
    }
}
