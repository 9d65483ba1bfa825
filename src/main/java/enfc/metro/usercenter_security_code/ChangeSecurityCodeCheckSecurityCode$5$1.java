/*
 * Runs once a first six-digit new code is typed. Through the keypad listener's owner, it switches
 * the screen to the confirmation step and shows a black prompt asking for the code again.
 */
package enfc.metro.usercenter_security_code;

import enfc.metro.R;

class ChangeSecurityCodeCheckSecurityCode$5$1 implements Runnable {
    final ChangeSecurityCodeCheckSecurityCode$5 owner;

    ChangeSecurityCodeCheckSecurityCode$5$1(ChangeSecurityCodeCheckSecurityCode$5 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.setFlag(owner.owner.getNewConfirmSecurityCodeFlag());
        owner.owner.getTipView().setText("请再次输入6位数字密码");
        owner.owner.getTipView().setTextColor(owner.owner.getResources().getColor(R.color.black));
    }
}
