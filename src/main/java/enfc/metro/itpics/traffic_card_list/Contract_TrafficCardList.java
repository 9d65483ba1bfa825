/*
 * Declares the three roles of the card-list screen: View, which CreditIDCard_TrafficCardList
 * implements, Presenter and Model. The Presenter repeats the Model's card operations and the
 * View's UI calls, so the one object the fragment holds can take requests from the screen and its
 * card rows. It also hands loading, toast and refresh results back to the screen.
 */
package enfc.metro.itpics.traffic_card_list;

import enfc.metro.model.ITPICS_TrafficCardListResponseModel;

import java.util.ArrayList;

public class Contract_TrafficCardList {

    /**
     * changeBusinessBtnState takes a boxed Boolean that the fragment passes to setEnabled, so null
     * must not be passed.
     */
    public interface View {
        //弹出Toast提示
        void showToast(String Msg);
        //开启等待动画
        void startProgressDialog();
        //关闭等待动画
        void stopProgressDialog();
        //停止刷新
        void stopSwipeRefreshing();
        //改变业务按钮状态
        void changeBusinessBtnState(Boolean state);
        //修改卡面布局
        void changeCardLayoutView();
        //刷新票卡列表
        void refreshCardList();
        //数据源变化，刷新ListView
        void adapterNotifyChange();

    }

    /**
     * getTrafficCardList receives the list the fragment's adapter displays, already cleared, so
     * entries added to it show after adapterNotifyChange.
     */
    public interface Presenter {
        //修改卡昵称
        void setTrafficCardNickName(String cardNO,String nickName);

        //挂失
        void do_TrafficCardLoss(String inputPassWord,String lossType);

        //申请取消卡片
        void do_ApplyCancelTrafficCard(String inputPassWord,String lockedType);

        /**
         * The fragment calls this from onDestroy, after stopping its progress dialog.
         */
        void unRegisterEvent();
        //删除票卡
        void do_deleteTrafficCard(String inputPassWord);

        //开启等待动画
        void startProgressDialog();
        //关闭等待动画
        void stopProgressDialog();

        //弹出Toast提示
        void showToast(String Msg);

        //停止刷新
        void stopSwipeRefreshing();

        //改变业务按钮状态
        void changeBusinessBtnState(Boolean state);

        //刷新票卡列表
        void refreshCardList();

        //修改卡面布局
        void changeCardLayoutView();

        //数据源变化，刷新ListView
        void adapterNotifyChange();

        /**
         * Takes a model string; the fragment's pay confirmation sends its request directly rather
         * than through this method.
         */
        void do_payCardFree(String model);

        //获取票卡列表
        void getTrafficCardList(ArrayList<ITPICS_TrafficCardListResponseModel.ResDataBean> tList);
    }

    public interface Model {
        //修改卡昵称
        void setTrafficCardNickName(String cardNO,String nickName);

        //挂失
        void do_TrafficCardLoss(String inputPassWord,String lossType);

        //申请取消卡片
        void do_ApplyCancelTrafficCard(String inputPassWord,String lockedType);

        void unRegisterEvent();

        //删除票卡
        void do_deleteTrafficCard(String inputPassWord);

        void do_payCardFree(String model);

        //获取票卡列表
        void getTrafficCardList(ArrayList<ITPICS_TrafficCardListResponseModel.ResDataBean> tList);
    }

}
