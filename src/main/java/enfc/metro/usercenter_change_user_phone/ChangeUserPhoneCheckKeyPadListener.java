package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import enfc.metro.custom.numberkeyboard.NumKeyPad;

/**
 * Description  数字点击监听事件
 */
class ChangeUserPhoneCheckKeyPadListener implements NumKeyPad.NumKeyPadClickListener {
    static {
        // Runs once at class load, before any keypad callback.
        fixHelper.fixfunc(new int[]{8719, 8720, 8721});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    final ChangeUserPhoneCheckSecuritycode activity;

    /**
     * Each callback receives the pressed view and the keypad's StringBuffer and acts on this
     * activity directly.
     */
    ChangeUserPhoneCheckKeyPadListener(ChangeUserPhoneCheckSecuritycode activity) {
        this.activity = activity;
    }
    //输入数字
    @Override
    public native void InputPwd(View v, StringBuffer nowPwd);

    //清除数字
    @Override
    public native void ClearPwd(View v, StringBuffer nowPwd);

    //删除数字
    @Override
    public native void DeletePwd(View v, StringBuffer nowPwd) ;
}
