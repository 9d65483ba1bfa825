/*
 * Presenter between the trip screen and MdlNormalRoute. Request methods pass straight to the model
 * it creates in the constructor, and the model's callbacks pass straight to the iViewNormalRoute
 * screen, so neither side sees the other. Creating it registers the model on the EventBus at once;
 * the screen's RegisterEventBus and unRegisterEventBus calls reach the model through this class.
 */
package enfc.metro.usercenter_all_route;

import enfc.metro.application.MyApplication;
import enfc.metro.model.JDRepayParamModel;
import enfc.metro.model.JDRepayParamResponseModel;
import enfc.metro.model.UnormalRouteSendBean;
import enfc.metro.model._MonthModel;
import enfc.metro.model._MonthResponseModel;
import enfc.metro.usercenter_exception.ExRouteItemBean;

import java.util.ArrayList;

public class PreNormalRoute implements iPreNormalRoute {

    /**
     * The screen; every result callback ends here.
     */
    private iViewNormalRoute activity;
    private MyApplication application;
    private MdlNormalRoute mdlNormalRoute;

    public PreNormalRoute(MyApplication application, iViewNormalRoute iViewNormalRoute) {
        this.activity = iViewNormalRoute;
        this.application = application;
        // Passing this makes the presenter the model's result target; the model registers for
        // events in its constructor.
        this.mdlNormalRoute = new MdlNormalRoute(this);
    }

    @Override
    public void listSize0() {
        activity.listSize0();
    }

    @Override
    public void showToast(String toast){
        activity.showToast(toast);
    }
    @Override
    public void loadNormalRouteListSuccess() {
        activity.loadNormalRouteListSuccess();
    }

    @Override
    public void loadNormalRouteListFail(int errOrNull) {
        activity.loadNormalRouteListFail(errOrNull);
    }

    @Override
    public void loadNormalRouteList(boolean isException) {
        activity.loadNormalRouteList(isException);
    }

    @Override
    public void loadMonthSuccess() {
        activity.loadMonthSuccess();
    }

    @Override
    public void loadMonthFail() {
        activity.loadMonthFail();
    }

    @Override
    public void startProgressDialog(String des) {
        activity.startProgressDialog(des);
    }

    @Override
    public void stopProgressDialog() {
        activity.stopProgressDialog();
    }

    @Override
    public void stopSwipeRefreshing() {
        activity.stopSwipeRefreshing();
    }

    /**
     * The answer returns through getJDRepayBean, or through stopProgressDialog plus a toast on
     * failure.
     */
    @Override
    public void SendJDRepayBean(JDRepayParamModel jdRepayParamModel) {
        mdlNormalRoute.SendJDRepayBean(jdRepayParamModel);
    }

    @Override
    public void getJDRepayBean(JDRepayParamResponseModel.ResData jdRepayParamModel) {
        activity.getJDRepayBean(jdRepayParamModel);
    }

    @Override
    public void RouteMarketMess(String marketsMessStr,boolean offer) {
        mdlNormalRoute.RouteMarketMess(marketsMessStr,offer);
    }

    /**
     * Cancels only the model's last marketing call.
     */
    @Override
    public void stopSendRouteMarketMess() {
        mdlNormalRoute.stopSendRouteMarketMess();
    }

    @Override
    public void getRouteMarketMessResBean(RouteMarketsMessResponseBean.ResponseDataBean marketsMessResponseBean) {
        activity.getRouteMarketMessResBean(marketsMessResponseBean);
    }

    /**
     * The list is passed by reference; the model appends reply rows into it.
     */
    @Override
    public void NormalRoute(InfoNormalRouteSendBean InfoNormalRouteSendBean, ArrayList<AllRouteItemBean.ResDataBean> normalRouteList) {
        mdlNormalRoute.NormalRoute(InfoNormalRouteSendBean, normalRouteList);
    }
    @Override
    public void UnormalRoute(UnormalRouteSendBean unormalRouteSendBean, ArrayList<ExRouteItemBean.ResDataBean> normalRouteList) {
        mdlNormalRoute.UnormalRoute(unormalRouteSendBean, normalRouteList);
    }

    @Override
    public void MonthList(_MonthModel monthModel, ArrayList<_MonthResponseModel.ResDataBean> routeMonthList) {
        mdlNormalRoute.MonthList(monthModel, routeMonthList);
    }

    @Override
    public void RegisterEventBus() {
        mdlNormalRoute.RegisterEventBus();
    }

    @Override
    public void unRegisterEventBus() {
        mdlNormalRoute.unRegisterEventBus();
    }

}
