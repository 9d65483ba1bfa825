/*
 * Contract between the trip model and its presenter: the view-style methods are the callbacks
 * MdlNormalRoute invokes when a reply arrives, and NormalRoute, UnormalRoute, MonthList,
 * SendJDRepayBean, RouteMarketMess and the EventBus pair start work on the model.
 */
package enfc.metro.usercenter_all_route;

import enfc.metro.model.JDRepayParamModel;
import enfc.metro.model.JDRepayParamResponseModel;
import enfc.metro.model.UnormalRouteSendBean;
import enfc.metro.model._MonthModel;
import enfc.metro.model._MonthResponseModel;
import enfc.metro.usercenter_exception.ExRouteItemBean;

import java.util.ArrayList;

public interface iPreNormalRoute {
    void listSize0();
    void showToast(String toast);
    void loadNormalRouteListSuccess();
    /**
     * errOrNull codes the model passes: 0 trip-list error code, 1 trip-list with no reply, 3
     * abnormal or month list with no reply, 4 abnormal error code.
     */
    void loadNormalRouteListFail(int errOrNull);
    void loadNormalRouteList(boolean NornalOrException);

    void loadMonthSuccess();
    void loadMonthFail();

    void startProgressDialog(String des);
    void stopProgressDialog();

    void stopSwipeRefreshing();

    void SendJDRepayBean(JDRepayParamModel jdRepayParamModel);
    void getJDRepayBean(JDRepayParamResponseModel.ResData jdRepayParamModel);

    void RouteMarketMess(String marketsMessStr,boolean offer);
    void stopSendRouteMarketMess();
    void getRouteMarketMessResBean(RouteMarketsMessResponseBean.ResponseDataBean marketsMessResponseBean);


    /**
     * The passed lists receive reply rows by appending, so a caller that wants a fresh list must
     * empty its own.
     */
    void NormalRoute(InfoNormalRouteSendBean InfoNormalRouteSendBean, ArrayList<AllRouteItemBean.ResDataBean> normalRouteList);
    void UnormalRoute(UnormalRouteSendBean unormalRouteSendBean, ArrayList<ExRouteItemBean.ResDataBean> normalRouteList);
    void MonthList(_MonthModel monthModel, ArrayList<_MonthResponseModel.ResDataBean> routeMonthList);

    void RegisterEventBus();
    void unRegisterEventBus();
}
