/*
 * Runs after a mismatched confirmation. It sends the screen back to first new-code entry, shows a
 * red mismatch prompt and empties both stored entries, so the next six digits start a fresh pair.
 */
package enfc.metro.usercenter_security_code;

import enfc.metro.R;

class ChangeSecurityCodeCheckSecurityCode$5$2 implements Runnable {
    final ChangeSecurityCodeCheckSecurityCode$5 owner;

    ChangeSecurityCodeCheckSecurityCode$5$2(ChangeSecurityCodeCheckSecurityCode$5 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.setFlag(owner.owner.getNewSecurityCodeFlag());
        owner.owner.getTipView().setText("两次密码输入不一致,请重新输入");
        owner.owner.getTipView().setTextColor(owner.owner.getResources().getColor(R.color.red));
        owner.owner.setNewSecurityCode1("");
        owner.owner.setNewSecurityCode2("");
    }
}
