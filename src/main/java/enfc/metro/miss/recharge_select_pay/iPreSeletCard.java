/*
 * Presenter contract that joins two sets of calls. It holds the view callbacks the model calls
 * back into, plus the request and event-bus calls the view makes, so one object sits between both
 * sides.
 */
package enfc.metro.miss.recharge_select_pay;

import enfc.metro.model.Miss_RechargeAddCardSendBean;
import enfc.metro.model.Miss_RechargeGetCardListSendBean;

import java.util.ArrayList;

/**
 * Info：充值-选择交通卡/添加交通卡 Preseter接口
 */

public interface iPreSeletCard {

    void hide();

    /**
     * 弹出Toast
     */
    void showToast(String toastStr);

    /**
     * 展示对话框
     */
    void startProgressDialog();

    /**
     * 移除对话框
     */
    void stopProgressDialog();

    /**
     * MdlSelectCard passes 0 when the list loaded and 1 when the server returned a failure code.
     */
    void loadCardListResult(int Result);

    /**
     * Des:  获取交通卡绑定列表
     */
    void RechargeCardBindList(Miss_RechargeGetCardListSendBean getCardListSendBean,ArrayList<MissRechargeSelectCardInfoBean> _CardListDatas);

    /**
     * Des:  添加交通卡
     */
    void RechargeCardBind(Miss_RechargeAddCardSendBean addCardSendBean);

    void unRegisterEventBus();
    void RegisterEventBus();
}
