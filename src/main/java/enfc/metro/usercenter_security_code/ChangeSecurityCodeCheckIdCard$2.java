package enfc.metro.usercenter_security_code;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Second click listener on the ID-card screen.
 */
@NBSInstrumented
class ChangeSecurityCodeCheckIdCard$2 implements View.OnClickListener {
    final ChangeSecurityCodeCheckIdCard activity;

    static {
        // Runs at class load, so the native onClick is registered before its first click.
        fixHelper.fixfunc(new int[]{9821, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChangeSecurityCodeCheckIdCard$2(ChangeSecurityCodeCheckIdCard activity) {
        this.activity = activity;
    }

    @Override
    native public void onClick(View view);
}
