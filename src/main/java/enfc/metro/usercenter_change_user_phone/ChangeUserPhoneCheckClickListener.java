/*
 * Finishes ChangeUserPhoneCheckSecuritycode when the back icon in its title bar is tapped, which
 * leaves the phone change before the security code is checked.
 */
package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Description  验证修改手机的功能的按钮实现
 */
 @NBSInstrumented class ChangeUserPhoneCheckClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{8597,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    final ChangeUserPhoneCheckSecuritycode activity;

    ChangeUserPhoneCheckClickListener(ChangeUserPhoneCheckSecuritycode activity) {
        this.activity = activity;
    }
    //点击事件
    @Override
    public void onClick(View v) {
        // The tracing engine's enter and exit calls wrap the finish, so the click is recorded as
        // one event.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
