/*
 * Model operations behind the trip list: fetching trips, abnormal trips and months into lists the
 * caller owns, asking for a pay channel's campaign, and requesting a repay order.
 */
package enfc.metro.usercenter_all_route;

import enfc.metro.model.JDRepayParamModel;
import enfc.metro.model.UnormalRouteSendBean;
import enfc.metro.model._MonthModel;
import enfc.metro.model._MonthResponseModel;
import enfc.metro.usercenter_exception.ExRouteItemBean;

import java.util.ArrayList;

public interface iMdlNormalRoute
{
    void NormalRoute(InfoNormalRouteSendBean sendBean, ArrayList<AllRouteItemBean.ResDataBean> normalRouteList);
    void MonthList(_MonthModel model, ArrayList<_MonthResponseModel.ResDataBean> monthList);

    void UnormalRoute(UnormalRouteSendBean sendBean, ArrayList<ExRouteItemBean.ResDataBean> unormalRouteList);

    /**
     * Registration is paired with unRegisterEventBus; the activity makes the matching presenter
     * calls in onStart and onStop.
     */
    void RegisterEventBus();

    void unRegisterEventBus();

    void RouteMarketMess(String ChanelName, boolean isRecieveMonth);

    void stopSendRouteMarketMess();

    void SendJDRepayBean(JDRepayParamModel infojdRepayBean);

}
