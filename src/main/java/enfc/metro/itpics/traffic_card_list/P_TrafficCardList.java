/*
 * Presenter for the traffic-card list screen: it sits between the screen view and
 * M_TrafficCardList, which it builds and owns. Calls from the view pass down to the model, and the
 * model's UI callbacks (dialogs, toasts, list refresh, layout and button state) pass back to the
 * view unchanged.
 */
package enfc.metro.itpics.traffic_card_list;

import enfc.metro.model.ITPICS_TrafficCardListResponseModel;

import java.util.ArrayList;

/**乘车卡列表页面 逻辑处理器*/

public class P_TrafficCardList implements Contract_TrafficCardList.Presenter {

    /**
     * The screen that gets every UI callback; set once in the constructor.
     */
    private Contract_TrafficCardList.View V_InterF;

    private Contract_TrafficCardList.Model M_InterF;


    public P_TrafficCardList(Contract_TrafficCardList.View v_InterF){

        V_InterF = v_InterF;

        // The model is built with this presenter as its callback target and registers on the
        // EventBus at once, so results can arrive from the moment the presenter exists.
        M_InterF = new M_TrafficCardList(this);
    }

    @Override
    public void unRegisterEvent() {
        // Must be called when the view is destroyed, or the model stays registered and keeps
        // calling into this view.
        M_InterF.unRegisterEvent();
    }

    /**获取乘车卡绑定列表
     * @param datas 乘车卡绑定列表数据源*/
    @Override
    public void getTrafficCardList(ArrayList<ITPICS_TrafficCardListResponseModel.ResDataBean> datas) {
        // Passes the caller's list through unchanged; the model fills that same object when the
        // response arrives.
        M_InterF.getTrafficCardList(datas);
    }

    /**修改乘车卡绑定卡片别名
     * @param cardID        待修改乘车卡卡号
     * @param nickName      待修改乘车卡昵称*/
    @Override
    public void setTrafficCardNickName(String cardID, String nickName) {
        // Raises the dialog before passing the call on; the model's stopProgressDialog on the
        // result lowers it.
        V_InterF.startProgressDialog();

        M_InterF.setTrafficCardNickName(cardID,nickName);
    }

    /**乘车卡挂失
     * @param passWord      密码*/
    @Override
    public void do_TrafficCardLoss(String passWord, String loseType) {
        V_InterF.startProgressDialog();

        M_InterF.do_TrafficCardLoss(passWord,loseType);
    }

    /**申请注销普通乘车卡
     * @param passWord          乘车卡密码
     * @param lockedCard        非接交通卡锁卡结果
     * */
    @Override
    public void do_ApplyCancelTrafficCard(String passWord, String lockedCard) {
        V_InterF.startProgressDialog();

        M_InterF.do_ApplyCancelTrafficCard(passWord,lockedCard);
    }

    /**删除乘车卡
     * @param passWord        密码*/
    @Override
    public void do_deleteTrafficCard(String passWord) {
        V_InterF.startProgressDialog();

        M_InterF.do_deleteTrafficCard(passWord);
    }

    /**乘车卡卡费请求
     * @param cardID   乘车卡卡号*/
    @Override
    public void do_payCardFree(String cardID) {
        V_InterF.startProgressDialog();

        M_InterF.do_payCardFree(cardID);
    }

    /**显示toast提示*/
    @Override
    public void showToast(String text) {
        V_InterF.showToast(text);
    }

    /**启动旋转dialog*/
    @Override
    public void startProgressDialog() {
        V_InterF.startProgressDialog();
    }

    /**停止旋转dialog*/
    @Override
    public void stopProgressDialog() {
        V_InterF.stopProgressDialog();
    }

    /**停止listView下拉刷新动画*/
    @Override
    public void stopSwipeRefreshing() {
        V_InterF.stopSwipeRefreshing();
    }

    /**刷新乘车卡列表*/
    @Override
    public void refreshCardList() {
        V_InterF.refreshCardList();
    }

    /**获取乘车卡列表成功后  刷新布局样式*/
    @Override
    public void changeCardLayoutView() {
        V_InterF.changeCardLayoutView();
    }

    /**刷新乘车卡列表后  刷新listview*/
    @Override
    public void adapterNotifyChange() {
        V_InterF.adapterNotifyChange();
    }

    /***设置SE卡卡状态的UI响应变化*/
    @Override
    public void changeBusinessBtnState(Boolean enable) {
        // true enables the business buttons, false disables them; the model decides from the card
        // types in the list.
        V_InterF.changeBusinessBtnState(enable);
    }
}
