/*
 * Presenter for the unused-order list, sitting between the view and a MdlUnusedOrderList model
 * that it builds in its constructor, passing itself so the model can report back through these
 * methods. Requests and event-bus registration go down to the model, and each view callback is
 * forwarded to the view unchanged.
 */
package enfc.metro.miss.fragment.miss_unusedfragment;

import enfc.metro.miss.order_list.InfoOrderBean;
import enfc.metro.miss.order_list.MissOrderListResponseBean;

import java.util.ArrayList;

public class PreUnusedOrderList implements iPreUnusedOrderList {

    /**
     * Set only in the constructor. Most callbacks check it for null, while listSize0 and showToast
     * call it directly.
     */
    private iViewUnusedOrderList activity;
    private MdlUnusedOrderList mdlUnusedFragment;

    public PreUnusedOrderList(iViewUnusedOrderList viewUnusedFragment) {
        this.activity=viewUnusedFragment;
        this.mdlUnusedFragment = new MdlUnusedOrderList(this);
    }


    //P层注册EventBus
    @Override
    public void RegisterEventBus() {
        mdlUnusedFragment.RegisterEventBus();
    }

    //p层销毁EventBus
    @Override
    public void unRegisterEventBus() {
        mdlUnusedFragment.unRegisterEventBus();
    }

    //P 获取未使用的订单列表
    @Override
    public void Miss_OrderList_Unused(InfoOrderBean infoOrderBean,ArrayList<MissOrderListResponseBean.ResDataBean> AllOrderList,boolean isRefresh){
        // The caller's query bean and list go to the model as they are, so the model works on the
        // fragment's own instances.
        mdlUnusedFragment.Miss_OrderList_Unused(infoOrderBean,AllOrderList,isRefresh);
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
    public void loadUnusedOrderList(boolean isRefresh) {
        if (activity!=null){
            activity.loadUnusedOrderList(isRefresh);
        }
    }

    @Override
    public void loadUnusedOrderListSuccess() {
        if (activity!=null){
            activity.loadUnusedOrderListSuccess();
        }
    }

    @Override
    public void loadUnusedOrderListFail(int flag){
        if (activity!=null){
            activity.loadUnusedOrderListFail(flag);
        }
    }

    @Override
    public void stopSwipeRefreshing() {
        if (activity!=null){
            activity.stopSwipeRefreshing();
        }

    }

    @Override
    public void stopSwipeLoading() {
        if (activity!=null){
            activity.stopSwipeLoading();
        }

    }

    @Override
    public void startProgressDialog(String loadDes) {
        if (activity!=null){
            activity.startProgressDialog(loadDes);
        }

    }

    @Override
    public void stopProgressDialog() {
        if (activity!=null){
            activity.stopProgressDialog();
        }

    }
}
