/*
 * Text watcher on the ID-number field that keeps the Next button's enabled state and background in
 * step with the input length. Only afterTextChanged does work; the other two callbacks are empty,
 * and every edit, whether typed, pasted or deleted, re-applies the rule.
 */
package enfc.metro.usercenter_security_code;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

import enfc.metro.R;

class ChangeSecurityCodeCheckIdCard$3 implements TextWatcher {
    final ChangeSecurityCodeCheckIdCard activity;

    static {
        fixHelper.fixfunc(new int[]{9814, 9815, 9816});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChangeSecurityCodeCheckIdCard$3(ChangeSecurityCodeCheckIdCard activity) {
        this.activity = activity;
    }

    /** Next is enabled at the 18 characters of an ID number. */
    @Override
    public void afterTextChanged(Editable s) {
        // Exactly 18 after trimming: 18 characters with a leading space still pass because trim
        // drops the space, while 17 or 19 non-space characters disable Next.
        boolean full = s.toString().trim().length() == 18;
        activity.ChangeSecurityCodeFgB_Next.setEnabled(full);
        // Background follows the same flag, so an enabled button shows pic_bg_btn and a disabled
        // one bg_color_bdc7ce.
        activity.ChangeSecurityCodeFgB_Next.setBackgroundResource(full ? R.drawable.pic_bg_btn : R.drawable.bg_color_bdc7ce);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
