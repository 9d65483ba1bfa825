/*
 * Declares the presenter contract for changing a security code: the same four model calls, plus
 * setSecurityCode and the view-facing calls for the progress dialog, toasts, hide and checkPassed.
 */
package enfc.metro.usercenter_security_code;

import enfc.metro.model.Metro_ChangeSecurityCodeModel;
import enfc.metro.model.Metro_CheckIDCardNumModel;
import enfc.metro.model.Metro_CheckSecurityCode;

public interface iPreChangeSecurityCode {
    void setSecurityCode(String code);
    void Metro_CheckSecurityCode(Metro_CheckSecurityCode checkSecurityCodeModel);
    void Metro_CheckIDCardNum(Metro_CheckIDCardNumModel checkIDCardNumModel);
    void Metro_SetSecurityCode(Metro_ChangeSecurityCodeModel changeSecurityCodeModel);
    void unRegisterEventBus();
    void startProgressDialog(String args);
    void stopProgressDialog();
    void showToast(String args);
    void hide();
    /**
     * Unlike the view's checkPassed, this one has no default body, so every implementing class
     * must define it.
     */
    void checkPassed();
}
