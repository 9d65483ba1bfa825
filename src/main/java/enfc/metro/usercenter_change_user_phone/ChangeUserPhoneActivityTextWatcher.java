package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Description  用于监控用户的输入
 */
class ChangeUserPhoneActivityTextWatcher implements TextWatcher {
    static {
        // Runs once at class load, before any watcher callback can run.
        fixHelper.fixfunc(new int[]{9375, 9376, 9377});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The watcher acts on this activity's live state, not on a copy.
     */
    final ChangeUserPhoneActivity activity;


    ChangeUserPhoneActivityTextWatcher(ChangeUserPhoneActivity activity) {
        this.activity = activity;
    }
    //对数据的输入进行监听
    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);
    //内容发生变化后
    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    //当EditText中的内容发生变化时
    @Override
    public native void afterTextChanged(Editable s);
}
