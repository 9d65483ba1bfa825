/*
 * Presenter between the card screen view and MdlSelectCard. Request and event-bus calls pass down
 * to the model, while toast, dialog, hide and list-result calls from the model pass straight up to
 * the view. It keeps no state beyond these two references.
 */
package enfc.metro.miss.recharge_select_pay;

import enfc.metro.model.Miss_RechargeAddCardSendBean;
import enfc.metro.model.Miss_RechargeGetCardListSendBean;

import java.util.ArrayList;

/**
 * Info： 充值-选择交通卡/添加交通卡
 */

public class PreSelectCard implements iPreSeletCard {
    private iViewSeletCard activity;
    private MdlSelectCard mdlSelectCard;

    public PreSelectCard(iViewSeletCard _activity) {
        this.activity = _activity;
        // Building the model registers it on the event bus, so creating a presenter starts event
        // delivery. The view should call unRegisterEventBus when it is done.
        this.mdlSelectCard = new MdlSelectCard(this);
    }

    @Override
    public void hide() {
        activity.hide();
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void startProgressDialog() {
        activity.startProgressDialog();
    }

    @Override
    public void stopProgressDialog() {
        activity.stopProgressDialog();
    }

    @Override
    public void loadCardListResult(int Result) {
        activity.loadCardListResult(Result);
    }

    @Override
    public void RechargeCardBindList(Miss_RechargeGetCardListSendBean getCardListSendBean, ArrayList<MissRechargeSelectCardInfoBean> _CardListDatas) {
        // The view's list is passed by reference, so the model fills it in place and the view only
        // needs to refresh on loadCardListResult.
        mdlSelectCard.RechargeCardBindList(getCardListSendBean, _CardListDatas);
    }

    @Override
    public void RechargeCardBind(Miss_RechargeAddCardSendBean addCardSendBean) {
        mdlSelectCard.RechargeCardBind(addCardSendBean);
    }

    @Override
    public void unRegisterEventBus() {
        mdlSelectCard.unRegisterEventBus();
    }

    @Override
    public void RegisterEventBus() {
        mdlSelectCard.RegisterEventBus();
    }
}
