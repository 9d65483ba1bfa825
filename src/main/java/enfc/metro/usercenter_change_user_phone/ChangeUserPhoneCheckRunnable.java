/*
 * Resets the security code entry of ChangeUserPhoneCheckSecuritycode after a six-digit code has
 * been submitted.
 */
package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class ChangeUserPhoneCheckRunnable implements Runnable {
    static {
        fixHelper.fixfunc(new int[]{8643,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    final ChangeUserPhoneCheckSecuritycode activity;

    ChangeUserPhoneCheckRunnable(ChangeUserPhoneCheckSecuritycode activity) {
        this.activity = activity;
    }
    //定时器runnable: empties the keypad's digits and the boxes
    @Override
    public void run() {
        // The keypad is reset as well as the boxes, so the two stay in step for the next try.
        activity.numKeyPad.formatNumber();
        activity.passWord_view.setPassWord("");
    }
}
