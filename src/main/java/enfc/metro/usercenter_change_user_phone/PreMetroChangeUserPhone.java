/*
 * Passes the view's requests to a MdlMetroChangeUserPhone and passes the model's results back to
 * the view, which it holds as an iViewChangeSecurityCode. It owns the model and creates it in the
 * constructor with itself as the callback target. Because the model field is private,
 * unRegisterEventBus here is the only way the view reaches the model's EventBus registration.
 */
package enfc.metro.usercenter_change_user_phone;

import enfc.metro.application.MyApplication;
import enfc.metro.model.Metro_ChangeUserPhoneModel;
import enfc.metro.usercenter_security_code.iViewChangeSecurityCode;

public class PreMetroChangeUserPhone implements iPreMetroChangeUserPhone {
    //V层的指针
    private iViewChangeSecurityCode activity;
    private iMdlMetroChangeUserPhone mdlMetroChangeUserPhone;

    private MyApplication application;

    //保存Mdl层地址指针
    public PreMetroChangeUserPhone(iViewChangeSecurityCode viewMetroChangeUserPhone){
        this.activity=viewMetroChangeUserPhone ;
        // Passing this rather than the view sends every model callback through this presenter
        // first.
        this.mdlMetroChangeUserPhone = new MdlMetroChangeUserPhone(this) ;
    }

    @Override
    public void hide() {
        activity.hide();
    }

    //开启ProgressDialog
    @Override
    public void startProgressDialog(String loadDes) {
        activity.startProgressDialog(loadDes);
    }

    //关闭ProgressDialog
    @Override
    public void stopProgressDialog() {
        activity.stopProgressDialog();
    }

    //View层的Toast
    @Override
    public void showToast(String Msg) {
        activity.showToast(Msg);
    }

    //连接Mdl层
    @Override
    public void Metro_ChangeUserPhone(Metro_ChangeUserPhoneModel metro_changeUserPhoneModel) {
        mdlMetroChangeUserPhone.Metro_ChangeUserPhone(metro_changeUserPhoneModel);
    }


    //注销EventBus
    @Override
    public void unRegisterEventBus() {
        mdlMetroChangeUserPhone.unRegisterEventBus();
    }
}
