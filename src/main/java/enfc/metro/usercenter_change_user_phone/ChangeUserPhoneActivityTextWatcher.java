/*
 * Decides after every edit to the phone field or the SMS code field whether
 * ChangeUserPhoneActivity's OK button may be used, looking up both fields by id on the activity.
 */
package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;

/**
 * Description  用于监控用户的输入
 */
class ChangeUserPhoneActivityTextWatcher implements TextWatcher {
    static {
        fixHelper.fixfunc(new int[]{9375, 9376, 9377});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final ChangeUserPhoneActivity activity;


    ChangeUserPhoneActivityTextWatcher(ChangeUserPhoneActivity activity) {
        this.activity = activity;
    }
    //对数据的输入进行监听
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    //内容发生变化后
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    //当EditText中的内容发生变化时: OK is enabled at an 11-digit phone and a 6-digit code
    @Override
    public void afterTextChanged(Editable s) {
        // Only the trimmed character count is compared. For example, an 11-character phone with a
        // 5-character code gives false, so the button stays off and gets the other background.
        boolean ready = length(R.id.etPhone) == 11 && length(R.id.etSMSVerify) == 6;
        activity.findViewById(R.id.btnOK).setEnabled(ready);
        activity.findViewById(R.id.btnOK).setBackgroundResource(ready ? R.drawable.pic_bg_btn : R.drawable.bg_color_bdc7ce);
    }

    /**
     * trim drops only leading and trailing spaces, so spaces inside the text still count toward
     * the length.
     */
    private int length(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim().length();
    }
}
