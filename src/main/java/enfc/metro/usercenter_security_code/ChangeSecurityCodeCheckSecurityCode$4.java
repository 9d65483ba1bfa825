/*
 * Delayed task that moves the owning screen from first new-code entry to confirmation. It sets the
 * confirm flag and shows a black prompt asking for the six digits again.
 */
package enfc.metro.usercenter_security_code;

import enfc.metro.R;

class ChangeSecurityCodeCheckSecurityCode$4 implements Runnable {
    final ChangeSecurityCodeCheckSecurityCode owner;

    ChangeSecurityCodeCheckSecurityCode$4(ChangeSecurityCodeCheckSecurityCode owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setFlag(owner.getNewConfirmSecurityCodeFlag());
        owner.getTipView().setText("请再次输入6位数字密码");
        owner.getTipView().setTextColor(owner.getResources().getColor(R.color.black));
    }
}
