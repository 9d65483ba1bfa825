package enfc.metro.usercenter_security_code;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Text watcher bound to the ID-card screen.
 */
class ChangeSecurityCodeCheckIdCard$3 implements TextWatcher {
    final ChangeSecurityCodeCheckIdCard activity;

    static {
        // All three callbacks are native and have no Java body. This block registers them at class
        // load, before the first text change.
        fixHelper.fixfunc(new int[]{9814, 9815, 9816});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChangeSecurityCodeCheckIdCard$3(ChangeSecurityCodeCheckIdCard activity) {
        this.activity = activity;
    }

    @Override
    native public void afterTextChanged(Editable s);

    @Override
    native public void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    native public void onTextChanged(CharSequence s, int start, int before, int count);
}
