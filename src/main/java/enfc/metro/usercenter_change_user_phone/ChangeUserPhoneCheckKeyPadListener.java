/*
 * Mirrors the numeric keypad's digit buffer into the password boxes of
 * ChangeUserPhoneCheckSecuritycode, and submits the security code once six digits are in. Each of
 * the three callbacks first copies the current buffer to the boxes, and only the input callback
 * can start a check.
 */
package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import enfc.metro.custom.numberkeyboard.NumKeyPad;
import enfc.metro.model.Metro_CheckSecurityCode;

/**
 * Description  数字点击监听事件
 */
class ChangeUserPhoneCheckKeyPadListener implements NumKeyPad.NumKeyPadClickListener {
    static {
        fixHelper.fixfunc(new int[]{8719, 8720, 8721});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    final ChangeUserPhoneCheckSecuritycode activity;

    ChangeUserPhoneCheckKeyPadListener(ChangeUserPhoneCheckSecuritycode activity) {
        this.activity = activity;
    }
    //输入数字: the sixth digit sends the code for checking, and the boxes empty for another try
    @Override
    public void InputPwd(View v, StringBuffer nowPwd) {
        activity.passWord_view.setPassWord(nowPwd.toString());
        if (nowPwd.length() == 6) {
            activity.preMetroChangeUserPhone.Metro_CheckSecurityCode(new Metro_CheckSecurityCode(nowPwd.toString()));
            // The clearing runnable is posted 500 ms later on the screen's handler whatever the
            // check result is, so a submitted code does not stay in the boxes.
            activity.mHandler.postDelayed(new ChangeUserPhoneCheckRunnable(activity), 500);
        }
    }

    //清除数字
    @Override
    public void ClearPwd(View v, StringBuffer nowPwd) {
        activity.passWord_view.setPassWord(nowPwd.toString());
    }

    //删除数字
    @Override
    public void DeletePwd(View v, StringBuffer nowPwd) {
        activity.passWord_view.setPassWord(nowPwd.toString());
    }
}
