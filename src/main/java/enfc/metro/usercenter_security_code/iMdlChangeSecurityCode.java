/*
 * Declares the model side of changing a security code: checking the current code, checking an ID
 * card number, saving a new code, and unregistering from the event bus.
 */
package enfc.metro.usercenter_security_code;

import enfc.metro.model.Metro_ChangeSecurityCodeModel;
import enfc.metro.model.Metro_CheckIDCardNumModel;
import enfc.metro.model.Metro_CheckSecurityCode;

public interface iMdlChangeSecurityCode {
    void Metro_CheckSecurityCode(Metro_CheckSecurityCode checkSecurityCodeModel);
    void Metro_CheckIDCardNum(Metro_CheckIDCardNumModel checkIDCardNumModel);
    void Metro_SetSecurityCode(Metro_ChangeSecurityCodeModel changeSecurityCodeModel);
    void unRegisterEventBus();
}
