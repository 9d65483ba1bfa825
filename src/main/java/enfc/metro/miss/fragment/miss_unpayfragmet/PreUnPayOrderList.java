/*
 * Presenter for the unpaid order list that sits between the view and MdlUnPayOrderList. Load and
 * event bus requests go to the model, and the model's results (progress, success, failure, swipe
 * state, toasts, empty list) are passed to the view unchanged. It holds no state of its own beyond
 * the two references.
 */
package enfc.metro.miss.fragment.miss_unpayfragmet;

import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;

import java.util.ArrayList;

public class PreUnPayOrderList implements iPreUnPayOrderList {
    private iViewUnPayOrderList activity;
    private MdlUnPayOrderList mdlUnPayFragment;

    public PreUnPayOrderList(iViewUnPayOrderList viewUnPayFragment) {
        activity = viewUnPayFragment;
        // The model gets this presenter, not the view, so all of its results come back through the
        // methods below.
        mdlUnPayFragment = new MdlUnPayOrderList(this);
    }

    @Override
    public void Miss_OrderList_UnPay(InfoOrderBean infoOrderBean, ArrayList<MissOrderListResponseBean.ResDataBean> AllOrderList, boolean isRefresh) {
        // The view's list is passed on so the model can fill it in place.
        mdlUnPayFragment.Miss_OrderList_UnPay(infoOrderBean, AllOrderList,isRefresh);
    }

    @Override
    public void startProgressDialog(String Des) {
        activity.startProgressDialog(Des);
    }

    @Override
    public void stopProgressDialog() {
        activity.stopProgressDialog();
    }

    @Override
    public void loadUnPayOrderListSuccess() {
        activity.loadUnPayOrderListSuccess();
    }

    @Override
    public void loadUnPayOrderListFail(int flag) {
        activity.loadUnPayOrderListFail(flag);
    }

    @Override
    public void loadUnPayOrderList(boolean isLoad) {
        // Lets the model start a reload through the view's own entry point, with any checks the
        // view makes there.
        activity.loadUnPayOrderList(isLoad);
    }

    @Override
    public void stopSwipeRefreshing() {
        activity.stopSwipeRefreshing();
    }

    @Override
    public void stopSwipeLoading() {activity.stopSwipeLoading();
    }

    @Override
    public void RegisterEventBus() {
        // Subscription is owned by the model; the view only turns it on and off through here.
        mdlUnPayFragment.RegisterEventBus();
    }

    @Override
    public void unRegisterEventBus() {
        mdlUnPayFragment.unRegisterEventBus();
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void listSize0() {
        activity.listSize0();
    }
}
