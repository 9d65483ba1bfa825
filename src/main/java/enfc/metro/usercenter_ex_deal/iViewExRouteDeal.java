/*
 * Callbacks a screen provides to show the ticket price and the latest travel record, control a
 * progress dialog, show toasts and hide; every method is void.
 */
package enfc.metro.usercenter_ex_deal;

import enfc.metro.usercenter_exception.ExRouteItemBean;

/**
 * 异常行程处理view层接口
 */
public interface iViewExRouteDeal {

    //设置票价
    void setPrice(String sNormal);

    //获取历史消费记录
    void getCheckRecord(ExRouteItemBean.ResDataBean getResData);

    void startProgressDialog(String string);

    void stopProgressDialog();

    void showToast(String string);

    void hide();

}
