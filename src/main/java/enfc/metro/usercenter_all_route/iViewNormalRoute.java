/*
 * Callbacks the trip screen implements; PreNormalRoute forwards model results to them unchanged.
 */
package enfc.metro.usercenter_all_route;

import enfc.metro.model.JDRepayParamResponseModel;

public interface iViewNormalRoute {
    void loadNormalRouteListSuccess();
    void loadNormalRouteListFail(int errOrNull);
    void loadNormalRouteList(boolean isNormal);
    void listSize0();

    void loadMonthSuccess();
    void loadMonthFail();

    void startProgressDialog(String des);
    void stopProgressDialog();

    /**
     * Called instead of loadNormalRouteListSuccess when a trip-list page after the first loads.
     */
    void stopSwipeRefreshing();

    void getJDRepayBean(JDRepayParamResponseModel.ResData jdRepayParamResponseModelResData);

    void getRouteMarketMessResBean(RouteMarketsMessResponseBean.ResponseDataBean responseDataBean);
        void showToast(String toast);
}
