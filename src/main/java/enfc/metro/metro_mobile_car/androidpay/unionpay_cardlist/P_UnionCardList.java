/*
 * Passes calls in both directions between the card list screen and its model. It creates the model
 * with itself as the presenter, forwards the screen's requests down to the model, and forwards the
 * model's dialog and toast calls up to the view. The model also calls initUpTsmAddon and
 * getUpTsmSeAppList from its own callbacks, and these just hand the work back to it.
 */
package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import android.content.Context;

import com.unionpay.tsmservice.UPTsmAddon;

public class P_UnionCardList implements Contract_UnionCardList.Presenter {

    private Contract_UnionCardList.View V_InterF = null;
    private Contract_UnionCardList.Model M_InterF = null;

    public P_UnionCardList(Context _myContext, Contract_UnionCardList.View V_InterF) {

        this.V_InterF = V_InterF;
        // The model gets this presenter, not the view, so both its UI calls and its chain steps
        // come back through here.
        M_InterF = new M_UnionCardList(_myContext,this);
    }

    @Override
    public void showToast(String message) {
        V_InterF.showToast(message);
    }

    @Override
    public void startProgressDialog() {
        V_InterF.startProgressDialog();
    }

    @Override
    public void stopProgressDialog() {
        V_InterF.stopProgressDialog();
    }

    /* 连接UPTsmService并查询SeAppList */
    @Override
    public void getSEAPPList(Context context) {
        M_InterF.getSEAPPList(context);
    }

    /* 初始化UpTsmAddon */
    @Override
    public void initUpTsmAddon(UPTsmAddon mUPTsmAddon) {
        M_InterF.initUpTsmAddon(mUPTsmAddon);
    }

    @Override
    public void getUpTsmSeAppList(UPTsmAddon mUPTsmAddon) {
        M_InterF.getUpTsmSeAppList(mUPTsmAddon);
    }

    /* 断开UPTsmService连接 */
    @Override
    public void unbindUpTsmAddon() {
        M_InterF.unbindUpTsmAddon();
    }

    @Override
    public void bindCard(String Token,String DeviceID) {
        M_InterF.bindCard(Token,DeviceID);
    }
}
