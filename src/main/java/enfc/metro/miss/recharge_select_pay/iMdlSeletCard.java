/*
 * Model contract for the card screen: sign and send the list and bind requests, and join or leave
 * the event bus that carries their responses.
 */
package enfc.metro.miss.recharge_select_pay;

import enfc.metro.model.Miss_RechargeAddCardSendBean;
import enfc.metro.model.Miss_RechargeGetCardListSendBean;

import java.util.ArrayList;

/**
 * Info：充值-选择交通卡/添加交通卡 Model接口
 */

public interface iMdlSeletCard {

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
