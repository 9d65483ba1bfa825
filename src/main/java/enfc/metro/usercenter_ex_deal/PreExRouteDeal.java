/*
 * Sits between the view and MdlExRouteDeal: each request from the view is passed to the model, and
 * each result from the model is passed back to the view, unchanged. Creating this presenter
 * creates the model, which registers on EventBus at once, so the view must call unRegisterEventBus
 * when it is finished.
 */
package enfc.metro.usercenter_ex_deal;

import enfc.metro.application.MyApplication;
import enfc.metro.model.Miss_TicketPriceModel;
import enfc.metro.usercenter_exception.ExRouteItemBean;

public class PreExRouteDeal implements iPreExRouteDeal {

    private iViewExRouteDeal activity;
    private MyApplication application;
    private MdlExRouteDeal mdlExRouteDeal;

    public PreExRouteDeal(MyApplication application, iViewExRouteDeal iViewExRouteDeal) {
        this.application = application;
        this.activity = iViewExRouteDeal;
        // The model keeps this presenter as its callback target, so its results come back through
        // the methods below.
        mdlExRouteDeal = new MdlExRouteDeal(this);
    }

    /**
     * 弹出提醒框
     */
    @Override
    public void showToast(String str) {

        this.activity.showToast(str);
    }

    /**
     * 隐藏提交按钮
     */
    @Override
    public void hide() {

        this.activity.hide();
    }

    /**
     * 装载查询到的乘坐记录详情
     */
    @Override
    public void getCheckRecord(ExRouteItemBean.ResDataBean resDataBean) {

        this.activity.getCheckRecord(resDataBean);

    }

    /**
     * 弹出禁止操作Dialog
     */
    @Override
    public void startProgressDialog(String str) {

        // Not called by the model; the model calls only stopProgressDialog, once for each reply.
        activity.startProgressDialog(str);

    }

    /**
     * 取消提交禁止Dialog
     */
    @Override
    public void stopProgressDialog() {

        activity.stopProgressDialog();

    }

    /**
     * 设置票价
     */
    @Override
    public void setPrice(String p) {

        activity.setPrice(p);

    }

    /**
     * 解绑EventBus
     */
    @Override
    public void unRegisterEventBus() {

        // The model is the only object here that registers, so this call is what releases it from
        // EventBus.
        mdlExRouteDeal.unRegisterEventBus();
    }

    /**
     * 提交补充行程记录
     */
    @Override
    public void SubmitByCarRecord(ExRouteDealBean p) {

        mdlExRouteDeal.SubmitByCarRecord(p);

    }

    /**
     * 补填车票调取票价
     */
    @Override
    public void Miss_TicketPrice(Miss_TicketPriceModel p) {

        mdlExRouteDeal.Miss_TicketPrice(p);

    }

    /**
     * 查询该次乘坐记录详情
     */
    @Override
    public void CheckRecord(CheckRecordSendBean p) {

        mdlExRouteDeal.CheckRecord(p);
    }
}
