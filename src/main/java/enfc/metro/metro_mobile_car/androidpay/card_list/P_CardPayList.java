/*
 * Presenter for the pay-card list. Card requests (list, nickname, delete, unbind) go to
 * M_CardPayList, and the list, refresh, layout and button calls go straight to the view. Delete
 * and unbind take no card argument; the model reads the current card from CardInfo._PayCurrCardID,
 * so that must be set before either call.
 */
package enfc.metro.metro_mobile_car.androidpay.card_list;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class P_CardPayList implements Contract_CardPayList.Presenter {
    private Contract_CardPayList.View V_InterF;
    private Contract_CardPayList.Model M_InterF;

    // Method bodies are registered by the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{5290, 5291, 5292, 5293, 5294, 5295, 5296, 5297, 5298, 5299, 5300, 5301});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public P_CardPayList(Contract_CardPayList.View V) {
        V_InterF = V;
        M_InterF = new M_CardPayList(this);
    }

    @Override
    public void getPayCardList() {

        // Unlike the other requests, the model shows no progress dialog for the list fetch.
        M_InterF.getPayCardList();
    }

    @Override
    public void adapterNotifyChange() {
        V_InterF.adapterNotifyChange();
    }
    @Override
    public void refreshCardList() {
        V_InterF.refreshCardList();
    }
    @Override
    public void stopSwipeRefreshing() {
        V_InterF.stopSwipeRefreshing();
    }



    @Override
    public void showToast(String str) {
        V_InterF.showToast(str);
    }

    @Override
    public void startProgressDialog() {
        V_InterF.startProgressDialog();
    }

    @Override
    public void stopProgressDialog() {
        V_InterF.stopProgressDialog();
    }

    @Override
    public void changeCardLayoutView() {
        V_InterF.changeCardLayoutView();
    }

    @Override
    public void setPayCardNickName(String cardId, String nickName) {
        // The nickname request names its card explicitly instead of using the current card in
        // CardInfo.
        M_InterF.setPayCardNickName(cardId, nickName);
    }

    //切换业务按钮
    @Override
    public void changeBusinessBtnState(Boolean btnState) {
        // Passes the boxed Boolean on as is, so a null reaches the view unchanged.
        V_InterF.changeBusinessBtnState(btnState);
    }

    @Override
    public void deletePayCard() {

        M_InterF.deletePayCard();
    }

    @Override
    public void cancelPayCard() {
        M_InterF.cancelPayCard();

    }
}
