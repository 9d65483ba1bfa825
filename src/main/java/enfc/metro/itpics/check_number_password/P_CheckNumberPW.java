/*
 * Connects the password-check view to its model, forwarding every view request down and every
 * model callback up.
 */
package enfc.metro.itpics.check_number_password;

import enfc.metro.application.MyApplication;

/**
 * 验证密码 presenter
 */
public class P_CheckNumberPW implements Contract_CheckNumberPw.Presenter{

    // 本接口
    private Contract_CheckNumberPw.View V_InterF;
    // 另一个接口
    private Contract_CheckNumberPw.Model M_InterF;

    /**
     * 构造方法
     * @param application
     * @param v_checkNumberPW_interface
     */
    public P_CheckNumberPW(MyApplication application, Contract_CheckNumberPw.View v_checkNumberPW_interface) {
        this.V_InterF = v_checkNumberPW_interface;
        // The model is given this presenter, so its asynchronous results come back through the
        // relay methods below.
        this.M_InterF = new M_CheckNumberPW(application, this);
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
    public void activityDestroyed() {
        V_InterF.activityDestroyed();
    }

    @Override
    public void checkNumberPassword(String numberPW, int operationType) {
        // The call returns at once, and the result reaches the view later through showToast, the
        // dialog methods or activityDestroyed.
        M_InterF.checkNumberPassword(numberPW, operationType);
    }


}
