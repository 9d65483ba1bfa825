/*
 * Passes calls in both directions. The view's list request and message operations go to the model,
 * and the model's results go back to the view unchanged. No method here holds state or changes
 * arguments.
 */
package enfc.metro.metro_me_message.message_list;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.metro_me_message.model.MessageListResponseModel;

import java.util.ArrayList;

public class P_MessageList implements Contract_Message.Presenter{
    private Contract_Message.View V_InterF;
    private Contract_Message.Model M_InterF;

    static {
        fixHelper.fixfunc(new int[]{1454, 1455, 1456, 1457, 1458, 1459, 1460, 1461, 1462});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The presenter builds its own model and hands it this presenter. The result is one view, one
     * presenter and one model, with replies coming back through the methods below.
     */
    public P_MessageList(Contract_Message.View v_InterF) {
        V_InterF = v_InterF;
        M_InterF = new M_MessageList(this);
    }

    @Override
    public void showToast(String msg) {
        V_InterF.showToast(msg);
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
    public void adapterNotifyChange() {
        V_InterF.adapterNotifyChange();
    }

    @Override
    public void stopSwipeRefreshing() {
        V_InterF.stopSwipeRefreshing();
    }

    @Override
    public void stopSwipeLoading() {
        V_InterF.stopSwipeLoading();
    }

    @Override
    public void refreshCardList() {
        V_InterF.refreshCardList();
    }

    @Override
    public void getMessageList(String identify, ArrayList<MessageListResponseModel.ResDataBean> listDatas, int option) {
        // listDatas is the view's own list. The model fills it in place when the reply arrives,
        // after this call has returned.
        M_InterF.getMessageList(identify,listDatas, option);
    }

    @Override
    public void operateMess(String messId, String ifViewType) {
        // ifViewType is passed as is. M_MessageList shows a progress dialog and reloads only for
        // VIEW_TYPE_DELETE.
        M_InterF.operateMess(messId, ifViewType);
    }
}
