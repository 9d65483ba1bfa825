/*
 * Keypad listener that drives the code screen's steps from the flag its owner holds. Each key
 * press first mirrors the keypad buffer into the grid boxes, then the current flag decides what a
 * complete six-digit entry does. Current-code entry sends a check request, and first new entry
 * schedules the switch to confirmation. Confirmation either submits the new code or, on a
 * mismatch, schedules a reset. Forgotten-code entry passes the code on and opens the ID check. All
 * state is read and written through the owner's package-level accessors.
 */
package enfc.metro.usercenter_security_code;

import android.content.Intent;
import android.view.View;

import java.util.Timer;

import enfc.metro.custom.numberkeyboard.NumKeyPad;
import enfc.metro.model.Metro_CheckSecurityCode;

class ChangeSecurityCodeCheckSecurityCode$5 implements NumKeyPad.NumKeyPadClickListener {
    final ChangeSecurityCodeCheckSecurityCode owner;

    ChangeSecurityCodeCheckSecurityCode$5(ChangeSecurityCodeCheckSecurityCode owner) {
        this.owner = owner;
    }

    @Override
    public void InputPwd(View view, StringBuffer psw) {
        owner.getPasswordView().setPassWord(psw.toString());
        if (owner.getFlag() == owner.getOldSecurityCodeFlag()) {
            if (psw.toString().length() == 6) {
                owner.setOldSecurityCode(psw.toString());
                // Only the check is sent here. The flag moves on when the reply calls checkPassed.
                owner.getPreChangeSecurityCode().Metro_CheckSecurityCode(new Metro_CheckSecurityCode(owner.getOldSecurityCode()));
            }
        } else if (owner.getFlag() == owner.getNewSecurityCodeFlag()) {
            owner.setNewSecurityCode1(psw.toString());
            if (owner.getNewSecurityCode1().length() == 6) {
                Runnable runnable = new ChangeSecurityCodeCheckSecurityCode$5$1(this);
                // The flag changes only when the scheduled task runs, about 1000 ms later.
                new Timer().schedule(new PassStrTask(runnable), 1000L);
            }
        } else if (owner.getFlag() == owner.getNewConfirmSecurityCodeFlag()) {
            owner.setNewSecurityCode2(psw.toString());
            if (owner.getNewSecurityCode2().length() == 6) {
                if (owner.getNewSecurityCode1().equals(owner.getNewSecurityCode2())) {
                    owner.setFlag(owner.getNewConfirmSecurityCodeFlag());
                    if (owner.isInitialSecurityCode()) {
                        owner.changeSecurityCodeModel.setNewSecurityCode(owner.getNewSecurityCode1());
                        owner.getPreChangeSecurityCode().Metro_SetSecurityCode(owner.changeSecurityCodeModel);
                    } else {
                        owner.changeSecurityCodeModel.setNewSecurityCode(owner.getNewSecurityCode1());
                        owner.getPreChangeSecurityCode().Metro_SetSecurityCode(owner.changeSecurityCodeModel);
                    }
                } else {
                    Runnable runnable = new ChangeSecurityCodeCheckSecurityCode$5$2(this);
                    new Timer().schedule(new PassStrTask(runnable), 1000L);
                    // The boxes are emptied at once, while the flag reset waits for the task.
                    owner.getPasswordView().setPassWord("");
                    return;
                }
            } else {
                // Any confirmation length other than six sends nothing yet.
                return;
            }
        } else if (owner.getFlag() == owner.getForgetOldSecurityCodeFlag() && psw.toString().length() == 6) {
            owner.getPreChangeSecurityCode().setSecurityCode(psw.toString());
            Intent intent = new Intent(owner, ChangeSecurityCodeCheckIdCard.class);
            // Tells the ID check it was opened to set a code.
            intent.putExtra("ForgetSecurityCode_Flag", ChangeSecurityCodeCheckIdCard.REGEISTSECRUITYCODE);
            owner.startActivity(intent);
            owner.finish();
        }
    }

    @Override
    public void DeletePwd(View view, StringBuffer psw) {
        owner.getPasswordView().setPassWord(psw.toString());
    }

    @Override
    public void ClearPwd(View view, StringBuffer psw) {
        owner.getPasswordView().setPassWord(psw.toString());
    }
}
