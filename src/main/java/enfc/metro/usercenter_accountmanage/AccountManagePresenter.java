/*
 * Presenter for the account-manage screen, sitting between AccountManageView and
 * AccountManageModel. init must run first: it stores the view and builds the model by reflection.
 * getUserRealNameInfo then asks the model to query, and the model calls resultGetUserInfo back,
 * which turns the raw reply into the view's five-argument callback.
 */
package enfc.metro.usercenter_accountmanage;

import org.json.JSONObject;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.IView;
import enfc.metro.net.Logger;
import enfc.metro.tools.JudgeString;

public class AccountManagePresenter extends IPresenter {
    AccountManageView view;
    AccountManageModel model;

    @Override
    public void init(IView view, Class<? extends IModel> modelType, boolean isActivity) {
        this.view = (AccountManageView) view;
        try {
            // newInstance needs an accessible no-argument constructor; if it fails, the error is
            // only printed and model stays null.
            model = (AccountManageModel) modelType.newInstance();
            model.setPresenter(this, true);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param success
     * @param mess
     * @说明 实名认分信息
     */
    public void resultGetUserInfo(boolean success, String mess) {
        if (view != null && this.view.isValid()) {
            try {

                // On failure, the incoming message goes to the view unchanged as the last
                // argument.
                if (!success) {//显示失败信息
                    view.resultGetUserInfo(false, null, null,null, mess);
                } else {
                    // A successful call with an empty reply is reported as a failure with a fixed
                    // unknown-error text.
                    if (JudgeString.judgeStringEmpty(mess)) {
                        mess = "未知错误";
                        view.resultGetUserInfo(false, null, null,null, mess);
                    } else {
                        JSONObject jsonObject = new JSONObject(mess);
                        //response:'{"sign":"xxx","body":{"realName":"张三","isValid":"00","idCardNo":"xxxx","idCardType":"00"}}'

                        JSONObject body = jsonObject.getJSONObject("body");

                        String realName = body.getString("realName");
                        String isValid = body.getString("isValid");
                        String idCardNo = body.getString("idCardNo");
                        String idCardType = body.getString("idCardType");
                        // On success the last argument carries idCardType, not a message.
                        // getString throws if any of the four keys is missing, and that lands in
                        // the catch below.
                        view.resultGetUserInfo(true, realName, isValid,idCardNo, idCardType);
                    }

                }
            } catch (Exception e) {
                Logger.ee(e);
               // Any parse or lookup error is reported as a failure with a fixed retry-later text.
               view.resultGetUserInfo(false, null, null,null, "查询失败，请稍后重试");
            }

        }
    }

    /**
     * @说明 实名认证信息查询
     */
    public void getUserRealNameInfo() {
       model.getUserRealNameInfo();
    }
}
