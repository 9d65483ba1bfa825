/*
 * A single abnormal trip, in the same record shape that ExRouteItemBean's list holds, added to
 * VoidResponseModel.
 */
package enfc.metro.usercenter_ex_deal;

import enfc.metro.model.VoidResponseModel;
import enfc.metro.usercenter_exception.ExRouteItemBean;

/**
 * Reply of /RBPS/OneTravelRecord: one abnormal trip.
 */
public class CheckRecordResponseBean extends VoidResponseModel {
    private ExRouteItemBean.ResDataBean resData;

    public ExRouteItemBean.ResDataBean getResData() {
        return resData;
    }
}
