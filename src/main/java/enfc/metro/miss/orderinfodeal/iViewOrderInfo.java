/*
 * Callbacks the order detail page offers; SuccessOrderInfoActivity implements all six, redrawing
 * on SendQueryObject, refreshing or closing on hind, and showing the result dialog on
 * checkTicketResult.
 */
package enfc.metro.miss.orderinfodeal;

import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.Miss_TicketTakingResultResponseBean;

public interface iViewOrderInfo {
    void SendQueryObject(MissOrderListResponseBean.ResDataBean queryObject);

    //隐藏item view
    void hind(int type);

    //进度条开始
    void startProgressDialog(String loadCheckDate);

    //进度条停止
    void stopProgressDialog();

    //显示消息
    void showToast(String msg);

    void checkTicketResult(Miss_TicketTakingResultResponseBean.ResDataBean resultBean);
}
