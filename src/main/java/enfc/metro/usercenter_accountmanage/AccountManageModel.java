/*
 * Model half of the account-manage screen: getUserRealNameInfo sends the real-name query through
 * HttpModel, and onEvent hands that query's result to the presenter set earlier through
 * setPresenter.
 */
package enfc.metro.usercenter_accountmanage;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.model.HttpModel;

public class AccountManageModel extends IModel {
    AccountManagePresenter presenter;

    @Override
    public void setPresenter(IPresenter presenter, boolean isActivity) {
        // The presenter must be an AccountManagePresenter, or the cast throws; isActivity is
        // ignored.
        this.presenter = (AccountManagePresenter) presenter;
    }

    @Override
    public void onEvent(HttpModel event) {
        // Results from any other interface are dropped.
        if (event.getInterfaceName().equals("queryRealNameInformation")) {
            presenter.resultGetUserInfo(event.isOk(),event.getMessage());
        }
    }

    /**
     * @说明 实名认证信息查询
     */
    public void getUserRealNameInfo() {
        new HttpModel(null).queryRealNameInformation();
    }
}
