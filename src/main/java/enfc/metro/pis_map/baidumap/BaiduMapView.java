/*
 * Screen contract the presenter drives: location and transit route results, a progress dialog
 * opened while a fare is asked and closed when it arrives, and the fare with two station
 * locations.
 */
package enfc.metro.pis_map.baidumap;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.route.TransitRouteResult;

import enfc.metro.IView;

public interface BaiduMapView extends IView {
    void getLocationResult(BDLocation bdLocation);

     void onGetTransitRouteResult( TransitRouteResult transitRouteResult);

    void showProcessDialog(String msg);

    void stopProgressDialog();

    void setPrice(String day_m1_s,String day_m2_s,String day_m3_s);
}
