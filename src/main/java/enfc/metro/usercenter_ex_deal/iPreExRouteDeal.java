/*
 * Presenter contract that repeats the four request methods of iMdlExRouteDeal and the six
 * callbacks of iViewExRouteDeal with the same signatures. It adds no methods of its own, and every
 * method is void.
 */
package enfc.metro.usercenter_ex_deal;

import enfc.metro.model.Miss_TicketPriceModel;
import enfc.metro.usercenter_exception.ExRouteItemBean;

public interface iPreExRouteDeal {

    void unRegisterEventBus();
    //查询乘车记录
    void CheckRecord(CheckRecordSendBean sendBean);

    //提交车次乘车记录
    void SubmitByCarRecord(ExRouteDealBean dealBean);

    //获取车票金额
    void Miss_TicketPrice(Miss_TicketPriceModel model);

    //设置票价
    void setPrice(String sNormal);

    //获取历史消费记录
    void getCheckRecord(ExRouteItemBean.ResDataBean getResData);

    void startProgressDialog(String string);

    void stopProgressDialog();

    void showToast(String string);

    void hide();

}
