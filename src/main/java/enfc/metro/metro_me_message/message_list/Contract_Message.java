/*
 * Three interfaces that split the message list into a model that makes the requests, a view that
 * shows the results, and a presenter between them. The presenter has all seven view calls and both
 * model calls, so the model reports only through the presenter and the view asks for data only
 * through the presenter.
 */
package enfc.metro.metro_me_message.message_list;

import a.does.not.Exists0;

import android.os.Build;

import enfc.metro.metro_me_message.model.MessageListResponseModel;

import java.util.ArrayList;

public class Contract_Message {
    public Contract_Message() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public interface Model{
        
        /**
         * In M_MessageList, option is OPTION_REFRESH or OPTION_MORE, and the reply fills listDatas
         * in place some time after the call returns.
         */
        void getMessageList(String identify, ArrayList<MessageListResponseModel.ResDataBean> listDatas, int option);

        void operateMess(String messId, String ifViewType);
    }

    public interface View{
        void showToast(String msg);

        void startProgressDialog();

        void stopProgressDialog();

        void adapterNotifyChange();

        void stopSwipeRefreshing();

        void stopSwipeLoading();

        /**
         * M_MessageList calls this only after a deletion succeeds.
         */
        void refreshCardList();
    }

    public interface Presenter{
        void showToast(String msg);

        void startProgressDialog();

        void stopProgressDialog();

        void adapterNotifyChange();

        void stopSwipeRefreshing();

        void stopSwipeLoading();

        void refreshCardList();

        void getMessageList(String identify, ArrayList<MessageListResponseModel.ResDataBean> listDatas, int option);

        void operateMess(String messId, String ifViewType);
    }
}
