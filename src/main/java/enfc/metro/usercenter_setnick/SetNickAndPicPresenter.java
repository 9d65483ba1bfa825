/*
 * Presenter for the nickname upload. It passes the request to the SetNickAndPicModel and shows
 * loading. When the result arrives, it stops loading and shows the result text as a toast.
 */
package enfc.metro.usercenter_setnick;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.IView;

public class SetNickAndPicPresenter extends IPresenter {

    SetNickAndPicView view;

    @Override
    public void init(IView view, Class<? extends IModel> modelClz, boolean addEventBus) {
        super.init(view, modelClz, addEventBus);
        // The cast fails unless the view is a SetNickAndPicView, and view stays null until init
        // runs, so call init first.
        this.view = (SetNickAndPicView) view;
    }

    public void uploadNick(String UserID, String MacKey, String nickName) {
        ((SetNickAndPicModel) model).uploadNick(UserID, MacKey, nickName);
        view.startLoading();
    }

    public void uploadNickResult(boolean requestIsOK, String resultStr) {
        view.stopLoading(requestIsOK, resultStr);
        view.showToastMsg(resultStr);
    }
}
